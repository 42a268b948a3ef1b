/*
 * Manages ArqRascunhoRecurso drafts keyed by controllerNodo, user and company. It lists drafts by
 * their geradoAutomatico flag, fetches the automatic draft, and bulk-deletes drafts registered
 * before a cutoff date.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.model.ArqRascunhoRecurso;
import com.fenrevio.basementortools.tools.date.ToolDate;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArqRascunhoRecurso extends DaoBinaryGenericEntityImpl<ArqRascunhoRecurso, Long> {

    public List<ArqRascunhoRecurso> getRascunhos(String controllerNodo, Long usuario, Long empresa, Short filtrarPorAutomaticos) {
        Criteria c = criteria();
        c.add(eq("controllerNodo", controllerNodo));
        // A null usuario leaves the user unfiltered, so drafts of every user on this node match;
        // the same holds for empresa below.
        if (usuario != null) {
            c.add(eq("usuarioIdentificador", usuario));
        }
        if (empresa != null) {
            c.add(eq("empresaIdentificador", empresa));
        }
        // Only drafts whose automatic flag equals the one passed: SIM for autosaves, NAO for
        // drafts saved by hand.
        c.add(eq("geradoAutomatico", filtrarPorAutomaticos));
        return c.list();
    }

    public ArqRascunhoRecurso getRascunhoAutomatico(String controllerNodo, Long usuario, Long empresa) {
        // The automatic draft of this node, user and company.
        return toUnique(
                restrictions(criteria(),
                        eq("controllerNodo", controllerNodo),
                        eq("usuarioIdentificador", usuario),
                        eq("empresaIdentificador", empresa),
                        eq("geradoAutomatico", Short.valueOf(EnumConstantsMentorSimNao.SIM.getValue()))
                ));
    }

    public void deletarRascunhos(Integer prazo) {
        Query query = query("delete from ArqRascunhoRecurso a where a.dataCadastro < :data");
        // The cutoff is prazo days before now, per ToolDate.previousDays; with prazo 30, drafts
        // registered before that point are deleted.
        query.setParameter("data", ToolDate.previousDays(new Date(), prazo));
        // The bulk HQL delete runs directly in the database and does not update draft entities
        // already loaded in the session.
        query.executeUpdate();
    }

}
