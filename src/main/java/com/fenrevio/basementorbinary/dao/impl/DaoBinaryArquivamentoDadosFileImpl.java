/*
 * Loads the ArquivamentoDadosFile record for an archive item by matching idArquivamentoDocItem
 * through the generic DAO's criteria and toUnique helpers. It is registered as a Spring repository
 * and implements DaoBinaryArquivamentoDadosFile.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.dao.interfaces.DaoBinaryArquivamentoDadosFile;
import com.fenrevio.basementorbinary.model.ArquivamentoDadosFile;

import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArquivamentoDadosFileImpl extends DaoBinaryGenericEntityImpl<ArquivamentoDadosFile, Long> implements DaoBinaryArquivamentoDadosFile {

    /**
     * Matches idArquivamentoDocItem, the archive item's id, which is also this file's key.
     */
    public ArquivamentoDadosFile getArqDadosDocFileByIdItem(Long identificador) {
        return toUnique(restrictions(criteria(), eq("idArquivamentoDocItem", identificador)));
    }

}
