/*
 * Finds the ArqEvtComprovanteEntrega record whose idComprovanteEntrega equals the given id, using
 * the criteria, restrictions and toUnique helpers of the generic DAO base.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.model.ArqEvtComprovanteEntrega;

import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArqEvtComprovanteEntrega extends DaoBinaryGenericEntityImpl<ArqEvtComprovanteEntrega, Long> {

    public ArqEvtComprovanteEntrega findDocumentoByComprovante(Long idComprovante) {
        return toUnique(restrictions(criteria(), eq("idComprovanteEntrega", idComprovante)));
    }

}
