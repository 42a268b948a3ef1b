/*
 * Service for delivery-receipt event documents. On top of the generic entity operations it adds
 * one lookup by receipt id, which it passes straight to the specific DAO.
 */
package com.fenrevio.basementorbinary.service.impl.arqeventocomprovanteentrega;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntity;
import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArqEvtComprovanteEntrega;
import com.fenrevio.basementorbinary.model.ArqEvtComprovanteEntrega;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryArqEvtComprovanteEntrega extends ServiceBinaryGenericEntityImpl<ArqEvtComprovanteEntrega, Long> {

    @Autowired
    public ServiceBinaryArqEvtComprovanteEntrega(DaoBinaryGenericEntity<ArqEvtComprovanteEntrega, Long> dao) {
        super(dao);
    }

    public ArqEvtComprovanteEntrega findDocumentoByComprovante(Long idComprovante) {
        // The cast expects the DAO to be a DaoBinaryArqEvtComprovanteEntrega. Any other
        // implementation makes this call throw ClassCastException.
        return ((DaoBinaryArqEvtComprovanteEntrega) getDao()).findDocumentoByComprovante(idComprovante);
    }
}
