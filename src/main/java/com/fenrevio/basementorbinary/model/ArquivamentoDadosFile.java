/*
 * JPA entity mapped to table arquivamento_dados_file, holding one String content column keyed by a
 * Long id; equality, hashing and string form all go through ToolBaseMethodsVO.
 */
package com.fenrevio.basementorbinary.model;

import com.fenrevio.basementortools.tools.vo.ToolBaseMethodsVO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "arquivamento_dados_file")
public class ArquivamentoDadosFile implements Serializable {

    private static final long serialVersionUID = -5583689192102507537L;
    private Long idArquivamentoDocItem;
    private String conteudoArquivo;

    @Column(name = "CONTEUDO_arquivo")
    public String getConteudoArquivo() {
        return conteudoArquivo;
    }

    public void setConteudoArquivo(String conteudoArquivo) {
        this.conteudoArquivo = conteudoArquivo;
    }

    @Id
    @Column(name = "ID_arquiv_dados_doc_item")
    public Long getIdArquivamentoDocItem() {
        return idArquivamentoDocItem;
    }

    public void setIdArquivamentoDocItem(Long idArquivamentoDocItem) {
        this.idArquivamentoDocItem = idArquivamentoDocItem;
    }

    @Override
    public boolean equals(Object other) {
        return ToolBaseMethodsVO.equalsVO(this, other);
    }

    @Override
    public String toString() {
        return ToolBaseMethodsVO.toString("{0}", getIdArquivamentoDocItem());
    }

    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(getIdArquivamentoDocItem());
    }
}
