/*
 * Maps one row of arq_fotos_item_check_list, holding a photo's content as text with the checklist
 * item it documents and a mobile id. JPA uses property access here because the annotations sit on
 * the getters. The key is drawn from the GEN_arq_fotos_item_check_list sequence on persist. equals
 * goes through ToolBaseMethodsVO.equalsVO, and hashCode and toString use only the checklist item
 * id.
 */
package com.fenrevio.basementorbinary.model;

import com.fenrevio.basementortools.tools.vo.ToolBaseMethodsVO;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "arq_fotos_item_check_list")
public class ArqFotosItemCheckList implements Serializable {

    /**
     * Serialization checks this value only against the same class name, so sharing the number with
     * ArqCheckListAssinaturas causes no conflict.
     */
    private static final long serialVersionUID = 7230802210949726611L;

    private Long idArquivamentoDoc;
    private Long idItemCheckList;
    private String conteudoArquivo;
    private BigInteger idMobile;

    /**
     * Under property access the key's property name comes from this getter, so JPQL refers to it
     * as idArquivamentoDoc even though the column is ID_arq_fotos_item_check_list.
     */
    @Id
    @Column(name = "ID_arq_fotos_item_check_list")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_arq_fotos_item_check_list", name = "sequence")
    public Long getIdArquivamentoDoc() {
        return idArquivamentoDoc;
    }

    public void setIdArquivamentoDoc(Long idArquivamentoDoc) {
        this.idArquivamentoDoc = idArquivamentoDoc;
    }

    @Column(name = "CONTEUDO_arquivo")
    public String getConteudoArquivo() {
        return conteudoArquivo;
    }

    public void setConteudoArquivo(String conteudoArquivo) {
        this.conteudoArquivo = conteudoArquivo;
    }

    @Column(name = "ID_item_check_list")
    public Long getIdItemCheckList() {
        return idItemCheckList;
    }

    public void setIdItemCheckList(Long idItemCheckList) {
        this.idItemCheckList = idItemCheckList;
    }

    /**
     * Precision 18 declares room for at most 18 digits, so 999999999999999999 is the largest value
     * the column is declared to hold.
     */
    @Column(name = "id_mobile", precision = 18)
    public BigInteger getIdMobile() {
        return idMobile;
    }

    public void setIdMobile(BigInteger idMobile) {
        this.idMobile = idMobile;
    }

    @Override
    public boolean equals(Object obj) {
        return ToolBaseMethodsVO.equalsVO(this, obj);
    }

    @Override
    public String toString() {
        return ToolBaseMethodsVO.toString("{0}", this.getIdItemCheckList());
    }

    /**
     * Only the checklist item id feeds the hash, so all photos of one item share a hash value.
     */
    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(this.getIdItemCheckList());
    }
}
