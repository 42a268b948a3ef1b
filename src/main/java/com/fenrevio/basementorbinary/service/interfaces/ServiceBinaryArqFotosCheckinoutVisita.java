/*
 * Declares a Spring service contract for ArqFotosCheckinoutVisita records keyed by Long, adding
 * one single-record lookup to the inherited generic entity operations.
 */
package com.fenrevio.basementorbinary.service.interfaces;

import com.fenrevio.basementorbinary.model.ArqFotosCheckinoutVisita;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceBinaryArqFotosCheckinoutVisita extends ServiceBinaryGenericEntity<ArqFotosCheckinoutVisita, Long> {

    /**
     * Fetches one ArqFotosCheckinoutVisita by the check-in/out visit id.
     */
    ArqFotosCheckinoutVisita getArqFotosCheckinoutVisita(Long id);

}
