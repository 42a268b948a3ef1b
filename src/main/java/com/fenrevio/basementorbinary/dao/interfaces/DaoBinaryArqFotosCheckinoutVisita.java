/*
 * Declares the DAO for ArqFotosCheckinoutVisita entities keyed by Long, adding a single lookup by
 * id.
 */
package com.fenrevio.basementorbinary.dao.interfaces;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntity;
import com.fenrevio.basementorbinary.model.ArqFotosCheckinoutVisita;

public interface DaoBinaryArqFotosCheckinoutVisita extends DaoBinaryGenericEntity<ArqFotosCheckinoutVisita, Long> {

    ArqFotosCheckinoutVisita getArqFotosCheckinoutVisita(Long id);

}
