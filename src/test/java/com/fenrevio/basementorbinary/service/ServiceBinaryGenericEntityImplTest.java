/*
 * Runs the generic entity service methods through the BI image service, on a database used by no
 * other test class. Everything is in one test because each step depends on the rows the previous
 * step left.
 */
package com.fenrevio.basementorbinary.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fenrevio.basementorbinary.example.Example;
import com.fenrevio.basementorbinary.model.ArqImagemBI;
import com.fenrevio.basementorbinary.service.impl.arqimagembi.ServiceBinaryArqImagemBIImpl;

import java.util.List;

import org.junit.jupiter.api.Test;

class ServiceBinaryGenericEntityImplTest {

    private static final ServiceBinaryArqImagemBIImpl service = Example.start(Example.h2Url("generic"))
            .getBean(ServiceBinaryArqImagemBIImpl.class);

    @Test
    void savesFindsRefreshesAndDeletes() {
        ArqImagemBI first = service.saveOrUpdate(image(1L, "one"));
        // The list version returns the saved entities in the order given, so index 1 is "three".
        List<ArqImagemBI> more = service.saveOrUpdate(List.of(image(2L, "two"), image(3L, "three")));
        assertNotNull(first.getIdImagemBI());
        assertEquals("three", more.get(1).getConteudoArquivo());
        assertEquals(3L, service.countOf());
        assertEquals(3, service.getAll().size());

        assertEquals(first, service.get(first.getIdImagemBI()));
        // get also accepts the key as a string, and a null Long key returns null.
        assertEquals(first, service.get(String.valueOf(first.getIdImagemBI())));
        assertNull(service.get((Long) null));
        // With these rows, getFirst and getLast return the first and the last saved row.
        assertEquals(first.getIdImagemBI(), service.getFirst().getIdImagemBI());
        assertEquals(more.get(1).getIdImagemBI(), service.getLast().getIdImagemBI());

        // The change exists only in memory; refresh reloads the row, so the saved value "one"
        // comes back.
        first.setConteudoArquivo("changed here only");
        assertEquals("one", service.refresh(first).getConteudoArquivo());

        service.delete(first);
        assertNull(service.get(first.getIdImagemBI()));
        service.delete(List.of(more.get(0)));
        assertEquals(1L, service.countOf());
        // Deletes by entity, by list and by key. Once no rows are left, getFirst returns null.
        service.delete(more.get(1).getIdImagemBI());
        assertEquals(0L, service.countOf());
        assertNull(service.getFirst());
    }

    private static ArqImagemBI image(Long documento, String conteudo) {
        ArqImagemBI image = new ArqImagemBI();
        image.setIdDocumento(documento);
        image.setTipo((short) 1);
        image.setConteudoArquivo(conteudo);
        return image;
    }
}
