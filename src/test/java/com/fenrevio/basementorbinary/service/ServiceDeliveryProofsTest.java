/*
 * Checks the extra lookups of three services for delivery proof documents. The first service finds
 * a proof document by its proof id. The other two find and delete the proof of a failed CTe or NFe
 * delivery by event id. All three tests share one context and database, and each test saves and
 * reads its own entity type.
 */
package com.fenrevio.basementorbinary.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fenrevio.basementorbinary.example.Example;
import com.fenrevio.basementorbinary.model.ArqEvtComprovanteEntrega;
import com.fenrevio.basementorbinary.model.ArqEvtInsucessoEntregaCTe;
import com.fenrevio.basementorbinary.model.ArqEvtInsucessoEntregaNFe;
import com.fenrevio.basementorbinary.service.impl.arqeventocomprovanteentrega.ServiceBinaryArqEvtComprovanteEntrega;
import com.fenrevio.basementorbinary.service.impl.arqeventoinsucessoentregacte.ServiceArqEvtInsucessoEntregaCTe;
import com.fenrevio.basementorbinary.service.impl.arqeventoinsucessoentreganfe.ServiceBinaryArqEvtInsucessoEntregaNFe;

import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;

class ServiceDeliveryProofsTest {

    private static final ApplicationContext context = Example.start(Example.h2Url("proofs"));

    @Test
    void findsTheDocumentOfADeliveryProof() {
        ServiceBinaryArqEvtComprovanteEntrega service = context.getBean(ServiceBinaryArqEvtComprovanteEntrega.class);
        ArqEvtComprovanteEntrega document = new ArqEvtComprovanteEntrega();
        document.setIdComprovanteEntrega(7L);
        document.setDocumento("signed proof");
        document.setTipoComprovante((short) 1);
        service.saveOrUpdate(document);

        assertEquals("signed proof", service.findDocumentoByComprovante(7L).getDocumento());
        // A proof id with nothing saved for it returns null.
        assertNull(service.findDocumentoByComprovante(8L));
    }

    @Test
    void findsAndDeletesTheProofOfACteDeliveryFailure() {
        ServiceArqEvtInsucessoEntregaCTe service = context.getBean(ServiceArqEvtInsucessoEntregaCTe.class);
        ArqEvtInsucessoEntregaCTe proof = new ArqEvtInsucessoEntregaCTe();
        proof.setIdEvtInsucessoEntregaCte(5L);
        proof.setComprovante("photo of the closed door");
        service.saveOrUpdate(proof);

        assertEquals("photo of the closed door", service.findComprovanteByEvento(5L).getComprovante());
        // Deleting by an event that has no proof does nothing and leaves event 5's proof in place;
        // only the delete for the matching event removes it.
        service.deleteComprovante(6L);
        assertNotNull(service.findComprovanteByEvento(5L));
        service.deleteComprovante(5L);
        assertNull(service.findComprovanteByEvento(5L));
    }

    @Test
    void findsAndDeletesTheProofOfAnNfeDeliveryFailure() {
        ServiceBinaryArqEvtInsucessoEntregaNFe service = context.getBean(ServiceBinaryArqEvtInsucessoEntregaNFe.class);
        ArqEvtInsucessoEntregaNFe proof = new ArqEvtInsucessoEntregaNFe();
        proof.setIdEvtInsucessoEntregaNFe(5L);
        proof.setComprovante("nobody home");
        service.saveOrUpdate(proof);

        assertEquals("nobody home", service.findComprovanteByEvento(5L).getComprovante());
        // Same check as for CTe: the delete for event 6 leaves event 5's proof alone, and the
        // delete for event 5 removes it.
        service.deleteComprovante(6L);
        assertNotNull(service.findComprovanteByEvento(5L));
        service.deleteComprovante(5L);
        assertNull(service.findComprovanteByEvento(5L));
    }
}
