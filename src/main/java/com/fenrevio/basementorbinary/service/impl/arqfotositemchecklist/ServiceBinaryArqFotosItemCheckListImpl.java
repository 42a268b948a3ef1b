/*
 * Service for checklist-item photos that forwards lookups to the concrete DAO. It offers
 * single-entity, list and id-list variants keyed by an identifier, which may be paired with a
 * mobile id. The constructor and getDao share the concrete DAO type, so the methods call it
 * without casting.
 */
package com.fenrevio.basementorbinary.service.impl.arqfotositemchecklist;

import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArqFotosItemCheckListImpl;
import com.fenrevio.basementorbinary.model.ArqFotosItemCheckList;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.service.interfaces.ServiceBinaryArqFotosItemCheckList;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryArqFotosItemCheckListImpl
        extends ServiceBinaryGenericEntityImpl<ArqFotosItemCheckList, Long> implements ServiceBinaryArqFotosItemCheckList {

    @Autowired
    public ServiceBinaryArqFotosItemCheckListImpl(DaoBinaryArqFotosItemCheckListImpl genericDao) {
        super(genericDao);
    }

    @Override
    public DaoBinaryArqFotosItemCheckListImpl getDao() {
        // Covariant override that relies on the constructor having received a
        // DaoBinaryArqFotosItemCheckListImpl.
        return (DaoBinaryArqFotosItemCheckListImpl) super.getDao();
    }

    public ArqFotosItemCheckList getArqFotosItemCheckList(Long identificador, Long idMobile) {
        return getDao().getArqFotosItemCheckList(identificador, idMobile);
    }

    public ArqFotosItemCheckList getIdentificadorArqFotosItemCheckList(Long identificador) {
        return getDao().getIdentificadorArqFotosItemCheckList(identificador);
    }

    /**
     * Shares its name with the two-argument lookup but returns a List. Java picks between them by
     * the number of arguments.
     */
    public List<ArqFotosItemCheckList> getArqFotosItemCheckList(Long identificador) {
        return getDao().getArqFotosItemCheckList(identificador);
    }

    public List<Long> getArqFotosItemCheckListIdentificador(Long id) {
        // Returns Long ids instead of entities, for callers that need only the keys.
        return getDao().getArqFotosItemCheckListIdentificador(id);
    }

}
