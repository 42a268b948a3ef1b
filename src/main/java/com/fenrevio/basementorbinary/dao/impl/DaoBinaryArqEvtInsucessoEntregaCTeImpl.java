/*
 * Fetches the ArqEvtInsucessoEntregaCTe record whose idEvtInsucessoEntregaCte equals the given
 * event id, using the criteria, restrictions and toUnique helpers of the generic DAO base.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.model.ArqEvtInsucessoEntregaCTe;

import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArqEvtInsucessoEntregaCTeImpl extends DaoBinaryGenericEntityImpl<ArqEvtInsucessoEntregaCTe, Long> {

    public ArqEvtInsucessoEntregaCTe findComprovanteByEvento(Long idEvento) {
        return toUnique(restrictions(criteria(), eq("idEvtInsucessoEntregaCte", idEvento)));
    }

}
