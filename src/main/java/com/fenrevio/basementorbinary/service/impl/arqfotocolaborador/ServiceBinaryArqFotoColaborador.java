/*
 * Reads and removes a collaborator's photo. getDao is narrowed once to the specific DAO type, so
 * the methods below call it without casting. Both entry points ignore null or non-positive ids.
 * Deletion goes through the lookup, so it deletes only a record that exists.
 */
package com.fenrevio.basementorbinary.service.impl.arqfotocolaborador;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntity;
import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArqFotoColaborador;
import com.fenrevio.basementorbinary.model.ArqFotoColaborador;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementortools.tools.methods.ToolMethods;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryArqFotoColaborador extends ServiceBinaryGenericEntityImpl<ArqFotoColaborador, Long> {

    @Autowired
    public ServiceBinaryArqFotoColaborador(DaoBinaryGenericEntity<ArqFotoColaborador, Long> dao) {
        super(dao);
    }

    @Override
    public DaoBinaryArqFotoColaborador getDao() {
        // Throws ClassCastException if the underlying DAO is of some other type.
        return (DaoBinaryArqFotoColaborador) super.getDao();
    }

    public ArqFotoColaborador getFotoColaborador(Long colaborador) {
        // An id such as 0 or -1 returns null without a query.
        if (colaborador != null && colaborador > 0) {
            return getDao().getFotoColaborador(colaborador);
        }
        return null;
    }

    public void deleteImagemColaborador(Long idColaborador) {
        if ((ToolMethods.isNull(idColaborador)) || (idColaborador <= 0)) {
            return;
        }

        final ArqFotoColaborador arqFotoColaborador = getFotoColaborador(idColaborador);
        // If no photo is found, there is nothing to delete and the method just returns.
        if (ToolMethods.isNotNull(arqFotoColaborador)) {
            delete(arqFotoColaborador);
        }
    }
}
