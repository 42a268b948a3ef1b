/*
 * Adds a lookup by item identifier to the generic service for archived data files. The DAO is
 * injected through the constructor, and an overridden getDao returns it with its specific type so
 * that calls need no cast.
 */
package com.fenrevio.basementorbinary.service.impl.arquivamentodadosfile;

import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArquivamentoDadosFileImpl;
import com.fenrevio.basementorbinary.model.ArquivamentoDadosFile;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.service.interfaces.ServiceBinaryArquivamentoDadosFile;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryArquivamentoDadosFileImpl extends ServiceBinaryGenericEntityImpl<ArquivamentoDadosFile, Long> implements ServiceBinaryArquivamentoDadosFile {

    @Autowired
    public ServiceBinaryArquivamentoDadosFileImpl(DaoBinaryArquivamentoDadosFileImpl genericDao) {
        super(genericDao);
    }

    /**
     * The covariant return type gives callers and subclasses the specific DAO. This only holds if
     * the DAO given to the constructor is of that type, which the constructor's parameter
     * guarantees.
     */
    @Override
    public DaoBinaryArquivamentoDadosFileImpl getDao() {
        return (DaoBinaryArquivamentoDadosFileImpl) super.getDao();
    }

    /**
     * Looks up by the item's identifier, which is also this entity's key.
     */
    public ArquivamentoDadosFile getArqDadosDocFileByIdItem(Long identificador) {
        // Passes the call through unchanged, so any null or empty result comes straight from the
        // DAO.
        return getDao().getArqDadosDocFileByIdItem(identificador);
    }


}
