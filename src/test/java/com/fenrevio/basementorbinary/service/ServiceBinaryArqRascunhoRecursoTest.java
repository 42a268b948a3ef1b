/*
 * Checks how the draft service saves drafts made by hand and automatically, which list each kind
 * appears in, and which drafts deletarRascunhos removes. Both tests share the "drafts" database
 * but use different nodes, so neither test's lists see the other's rows, whichever order they run
 * in. The first test's drafts are new, so the age-based delete in the second test leaves them.
 */
package com.fenrevio.basementorbinary.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementorbinary.example.Example;
import com.fenrevio.basementorbinary.model.ArqRascunhoRecurso;
import com.fenrevio.basementorbinary.service.impl.arq_rascunho_recurso.ServiceBinaryArqRascunhoRecurso;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ServiceBinaryArqRascunhoRecursoTest {

    private static final Short SIM = EnumConstantsMentorSimNao.SIM.getValue();
    private static final Short NAO = EnumConstantsMentorSimNao.NAO.getValue();
    private static final ServiceBinaryArqRascunhoRecurso drafts = Example.start(Example.h2Url("drafts"))
            .getBean(ServiceBinaryArqRascunhoRecurso.class);

    @Test
    void savesByHandAndAutomaticallyAndListsEachKindApart() {
        ArqRascunhoRecurso byHand = drafts.save("nodo", 1L, 2L, "d", NAO, "{}");
        ArqRascunhoRecurso automatic = drafts.save("nodo", 1L, 2L, "auto", SIM, "{a}");
        // A second automatic save for the same node, user and company updates the existing
        // automatic draft instead of adding one, so its id stays and its content becomes {b}. A
        // different user gets a new draft.
        ArqRascunhoRecurso updated = drafts.save("nodo", 1L, 2L, "auto", SIM, "{b}");
        ArqRascunhoRecurso otherUser = drafts.save("nodo", 3L, 2L, "auto", SIM, "{c}");

        assertEquals(automatic.getIdentificador(), updated.getIdentificador());
        assertEquals("{b}", drafts.get(automatic.getIdentificador()).getConteudo());
        assertNotEquals(automatic.getIdentificador(), otherUser.getIdentificador());
        // The hand-saved draft appears only in getRascunhos, and the automatic one only in
        // getRascunhosSalvosAutomatico.
        assertEquals(List.of(byHand.getIdentificador()), keys(drafts.getRascunhos("nodo", 1L, 2L)));
        assertEquals(List.of(automatic.getIdentificador()), keys(drafts.getRascunhosSalvosAutomatico("nodo", 1L, 2L)));
        assertEquals(List.of(otherUser.getIdentificador()), keys(drafts.getRascunhosSalvosAutomatico("nodo", 3L, 2L)));
    }

    @Test
    void deletesOnlyDraftsOlderThanAPositiveDeadline() {
        ArqRascunhoRecurso old = drafts.save("antigo", 1L, 2L, "old", NAO, "{}");
        // Backdates the draft by 864,000,000 ms, ten days, and saves it again so the deadline
        // below can tell it apart from the recent one.
        old.setDataCadastro(new Date(System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000));
        drafts.saveOrUpdate(old);
        ArqRascunhoRecurso recent = drafts.save("antigo", 1L, 2L, "recent", NAO, "{}");

        // A null, zero or negative number of days deletes nothing.
        drafts.deletarRascunhos(null);
        drafts.deletarRascunhos(0);
        drafts.deletarRascunhos(-1);
        assertNotNull(drafts.get(old.getIdentificador()));

        // With five days, the ten-day-old draft is removed and the new one stays.
        drafts.deletarRascunhos(5);
        assertNull(drafts.get(old.getIdentificador()));
        assertNotNull(drafts.get(recent.getIdentificador()));
    }

    private static List<Long> keys(List<ArqRascunhoRecurso> list) {
        return list.stream().map(ArqRascunhoRecurso::getIdentificador).collect(Collectors.toList());
    }
}
