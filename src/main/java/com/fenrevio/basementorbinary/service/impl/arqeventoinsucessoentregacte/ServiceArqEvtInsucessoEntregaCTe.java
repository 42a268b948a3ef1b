/*
 * Finds the ArqEvtInsucessoEntregaCTe record linked to an event id through the specific DAO, and
 * deletes it through the generic entity service when it exists.
 */
package com.fenrevio.basementorbinary.service.impl.arqeventoinsucessoentregacte;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntity;
import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArqEvtInsucessoEntregaCTeImpl;
import com.fenrevio.basementorbinary.model.ArqEvtInsucessoEntregaCTe;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementortools.tools.methods.TMethods;

import org.springframework.stereotype.Service;

@Service
public class ServiceArqEvtInsucessoEntregaCTe
        extends ServiceBinaryGenericEntityImpl<ArqEvtInsucessoEntregaCTe, Long> {

    public ServiceArqEvtInsucessoEntregaCTe(DaoBinaryGenericEntity<ArqEvtInsucessoEntregaCTe, Long> dao) {
        super(dao);
    }

    public ArqEvtInsucessoEntregaCTe findComprovanteByEvento(Long idEvento) {
        return ((DaoBinaryArqEvtInsucessoEntregaCTeImpl) getDao()).findComprovanteByEvento(idEvento);
    }

    public void deleteComprovante(Long idEvento) {
        ArqEvtInsucessoEntregaCTe comprovante = findComprovanteByEvento(idEvento);
        // A missing record turns the deletion into a quiet no-op instead of an error.
        if (TMethods.isNull(comprovante)) {
            return;
        }
        delete(comprovante);
    }
}
