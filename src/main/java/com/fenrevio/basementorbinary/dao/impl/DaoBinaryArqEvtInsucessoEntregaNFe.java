/*
 * Fetches the ArqEvtInsucessoEntregaNFe record whose idEvtInsucessoEntregaNFe equals the given
 * event id, using the criteria, restrictions and toUnique helpers of the generic DAO base.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.model.ArqEvtInsucessoEntregaNFe;

import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArqEvtInsucessoEntregaNFe extends DaoBinaryGenericEntityImpl<ArqEvtInsucessoEntregaNFe, Long> {

    public ArqEvtInsucessoEntregaNFe findComprovanteByEvento(Long idEvento) {
        return toUnique(restrictions(criteria(), eq("idEvtInsucessoEntregaNFe", idEvento)));
    }

}
