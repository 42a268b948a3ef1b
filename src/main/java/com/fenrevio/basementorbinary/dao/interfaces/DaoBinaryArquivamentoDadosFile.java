/*
 * Declares the DAO for ArquivamentoDadosFile entities keyed by Long, adding a single-result lookup
 * by item identifier.
 */
package com.fenrevio.basementorbinary.dao.interfaces;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntity;
import com.fenrevio.basementorbinary.model.ArquivamentoDadosFile;

public interface DaoBinaryArquivamentoDadosFile extends DaoBinaryGenericEntity<ArquivamentoDadosFile, Long> {

    ArquivamentoDadosFile getArqDadosDocFileByIdItem(Long identificador);

}
