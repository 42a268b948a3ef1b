/*
 * Matches the CTe service for ArqEvtInsucessoEntregaNFe. It resolves the record for an event id
 * through the specific DAO and deletes it only when a record is found.
 */
package com.fenrevio.basementorbinary.service.impl.arqeventoinsucessoentreganfe;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntity;
import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArqEvtInsucessoEntregaNFe;
import com.fenrevio.basementorbinary.model.ArqEvtInsucessoEntregaNFe;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementortools.tools.methods.TMethods;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryArqEvtInsucessoEntregaNFe
        extends ServiceBinaryGenericEntityImpl<ArqEvtInsucessoEntregaNFe, Long> {

    @Autowired
    public ServiceBinaryArqEvtInsucessoEntregaNFe(DaoBinaryGenericEntity<ArqEvtInsucessoEntregaNFe, Long> dao) {
        super(dao);
    }

    public ArqEvtInsucessoEntregaNFe findComprovanteByEvento(Long idEvento) {
        // Depends on the DAO being a DaoBinaryArqEvtInsucessoEntregaNFe. If it is not, the cast
        // fails when this method is called.
        return ((DaoBinaryArqEvtInsucessoEntregaNFe) getDao()).findComprovanteByEvento(idEvento);
    }

    public void deleteComprovante(Long idEvento) {
        ArqEvtInsucessoEntregaNFe comprovante = findComprovanteByEvento(idEvento);
        // When the event has no record, nothing is deleted and no exception is raised.
        if (TMethods.isNull(comprovante)) {
            return;
        }
        delete(comprovante);
    }
}
