/*
 * Loads the ArqFotoColaborador record whose idColaborador equals the given id, built with the
 * generic DAO's criteria, restrictions and toUnique helpers.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.model.ArqFotoColaborador;

import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArqFotoColaborador extends DaoBinaryGenericEntityImpl<ArqFotoColaborador, Long> {

    public ArqFotoColaborador getFotoColaborador(Long colaborador) {
        return toUnique(restrictions(criteria(), eq("idColaborador", colaborador)));
    }

}
