/*
 * Declares the service contract for ArqCheckListAssinaturas keyed by Long, offering
 * getAssinaturasCheckList by id with idMobile or by id alone, alongside the inherited generic
 * service operations.
 */
package com.fenrevio.basementorbinary.service.interfaces;

import com.fenrevio.basementorbinary.model.ArqCheckListAssinaturas;
import com.fenrevio.basementorbinary.service.ServiceBinaryGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceBinaryArqCheckListAssinatura extends ServiceBinaryGenericEntity<ArqCheckListAssinaturas, Long> {

    ArqCheckListAssinaturas getAssinaturasCheckList(Long id, Long idMobile);

    ArqCheckListAssinaturas getAssinaturasCheckList(Long id);
}
