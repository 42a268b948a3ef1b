package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.dao.interfaces.DaoBinaryArquivamentoDadosFile;
import com.fenrevio.basementorbinary.model.ArquivamentoDadosFile;

import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArquivamentoDadosFileImpl extends DaoBinaryGenericEntityImpl<ArquivamentoDadosFile, Long> implements DaoBinaryArquivamentoDadosFile {

    /**
     * Matches idArquivamentoDocItem, so the argument is the archive item's id, not this file's
     * key.
     */
    public ArquivamentoDadosFile getArqDadosDocFileByIdItem(Long identificador) {
        return toUnique(restrictions(criteria(), eq("idArquivamentoDocItem", identificador)));
    }

}
