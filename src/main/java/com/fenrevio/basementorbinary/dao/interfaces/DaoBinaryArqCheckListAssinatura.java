/*
 * Declares data access for ArqCheckListAssinaturas records keyed by Long, adding two
 * getArqCheckListAssinatura lookups, by id with idMobile or by id alone, to the inherited generic
 * operations.
 */
package com.fenrevio.basementorbinary.dao.interfaces;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntity;
import com.fenrevio.basementorbinary.model.ArqCheckListAssinaturas;

public interface DaoBinaryArqCheckListAssinatura extends DaoBinaryGenericEntity<ArqCheckListAssinaturas, Long> {

    ArqCheckListAssinaturas getArqCheckListAssinatura(Long id, Long idMobile);

    ArqCheckListAssinaturas getArqCheckListAssinatura(Long id);
}
