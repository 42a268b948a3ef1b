/*
 * Thin service for check-in/out visit photos. Each query method passes its arguments unchanged to
 * the concrete DAO and returns its result, with no validation or null handling of its own.
 */
package com.fenrevio.basementorbinary.service.impl.arqfotoscheckinoutvisita;

import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArqFotosCheckinoutVisitaImpl;
import com.fenrevio.basementorbinary.model.ArqFotosCheckinoutVisita;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.service.interfaces.ServiceBinaryArqFotosCheckinoutVisita;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryArqFotosCheckinoutVisitaImpl
        extends ServiceBinaryGenericEntityImpl<ArqFotosCheckinoutVisita, Long> implements ServiceBinaryArqFotosCheckinoutVisita {

    @Autowired
    public ServiceBinaryArqFotosCheckinoutVisitaImpl(DaoBinaryArqFotosCheckinoutVisitaImpl genericDao) {
        super(genericDao);
    }

    @Override
    public DaoBinaryArqFotosCheckinoutVisitaImpl getDao() {
        return (DaoBinaryArqFotosCheckinoutVisitaImpl) super.getDao();
    }

    public ArqFotosCheckinoutVisita getArqFotosCheckinoutVisita(Long id) {
        return getDao().getArqFotosCheckinoutVisita(id);
    }

    /**
     * Overload that adds idMobile as a second lookup key and passes it through as given.
     */
    public ArqFotosCheckinoutVisita getArqFotosCheckinoutVisita(Long id, Long idMobile) {
        return getDao().getArqFotosCheckinoutVisita(id, idMobile);
    }

    public Long getArqFotosCheckinoutVisitaIdentificador(Long id) {
        // Returns a Long instead of the entity. A null id reaches the DAO unchecked.
        return getDao().getArqFotosCheckinoutVisitaIdentificador(id);
    }
}
