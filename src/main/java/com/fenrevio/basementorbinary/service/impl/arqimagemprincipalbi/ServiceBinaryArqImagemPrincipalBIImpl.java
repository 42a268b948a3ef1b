/*
 * Finds the main image records for documents in a given repository type. The constructor hands the
 * DAO to the generic base service, and both searches are cast back to the specific DAO type.
 */
package com.fenrevio.basementorbinary.service.impl.arqimagemprincipalbi;

import com.fenrevio.basementor.constants.enums.bi.EnumConstTipoRepositorioBI;
import com.fenrevio.basementorbinary.dao.impl.DaoBinaryArqImagemPrincipalBI;
import com.fenrevio.basementorbinary.model.ArqImagemPrincipalBI;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntityImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceBinaryArqImagemPrincipalBIImpl extends ServiceBinaryGenericEntityImpl<ArqImagemPrincipalBI, Long> {

    @Autowired
    public ServiceBinaryArqImagemPrincipalBIImpl(DaoBinaryArqImagemPrincipalBI dao) {
        super(dao);
    }

    /**
     * Single-document form: returns one record, or whatever the DAO gives when none matches.
     */
    public ArqImagemPrincipalBI search(Long documento, EnumConstTipoRepositorioBI tipo) {
        return ((DaoBinaryArqImagemPrincipalBI) getDao()).search(documento, tipo);
    }

    /**
     * Batch form for many documents, all under the same tipo, returned as one list.
     */
    public List<ArqImagemPrincipalBI> search(Long[] documentos, EnumConstTipoRepositorioBI tipo) {
        return ((DaoBinaryArqImagemPrincipalBI) getDao()).search(documentos, tipo);
    }
}
