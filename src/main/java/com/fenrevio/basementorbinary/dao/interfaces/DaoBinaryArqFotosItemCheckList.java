/*
 * Declares the DAO for ArqFotosItemCheckList entities keyed by Long, adding two overloads of
 * getArqFotosItemCheckList.
 */
package com.fenrevio.basementorbinary.dao.interfaces;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntity;
import com.fenrevio.basementorbinary.model.ArqFotosItemCheckList;

import java.util.List;

public interface DaoBinaryArqFotosItemCheckList extends DaoBinaryGenericEntity<ArqFotosItemCheckList, Long> {

    /**
     * Single-result overload that needs an idMobile as well as the identificador.
     */
    ArqFotosItemCheckList getArqFotosItemCheckList(Long identificador, Long idMobile);

    /**
     * Lists every photo of a checklist item.
     */
    List<ArqFotosItemCheckList> getArqFotosItemCheckList(Long identificador);

}
