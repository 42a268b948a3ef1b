/*
 * Service contract for ArqFotosItemCheckList records keyed by Long, adding two overloaded lookups
 * to the inherited generic entity operations.
 */
package com.fenrevio.basementorbinary.service.interfaces;

import com.fenrevio.basementorbinary.model.ArqFotosItemCheckList;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntity;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface ServiceBinaryArqFotosItemCheckList extends ServiceBinaryGenericEntity<ArqFotosItemCheckList, Long> {

    /**
     * Takes two ids and returns one record, while the one-argument overload below returns a List.
     */
    ArqFotosItemCheckList getArqFotosItemCheckList(Long id,Long idMobile);
    
    List<ArqFotosItemCheckList> getArqFotosItemCheckList(Long identificador);

}
