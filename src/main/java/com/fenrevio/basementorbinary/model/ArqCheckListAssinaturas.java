/*
 * Maps one row of arq_check_list_assinaturas, holding a file's content as text together with a
 * checklist signature id and a mobile id. The mapping annotations sit on the getters, so JPA uses
 * property access and reads and writes state through these accessors. The identifier is filled
 * from the GEN_arq_check_list_assinaturas sequence when the entity is persisted. Equality is
 * delegated to ToolBaseMethodsVO.equalsVO, while hashCode and toString use only the checklist
 * signature id.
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
@Table(name = "arq_check_list_assinaturas")
public class ArqCheckListAssinaturas implements Serializable {

    private static final long serialVersionUID = 7230802210949726611L;
    private Long identificador;
    private Long idCheckListAssinatura;
    private String conteudoArquivo;
    private BigInteger idMobile;

    @Id
    @Column(name = "ID_arq_check_list_assinaturas")
    @GeneratedValue(generator="sequence",strategy=GenerationType.AUTO)
    @SequenceGenerator(sequenceName="GEN_arq_check_list_assinaturas",name="sequence")
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Column(name = "CONTEUDO_arquivo")
    public String getConteudoArquivo() {
        return conteudoArquivo;
    }

    public void setConteudoArquivo(String conteudoArquivo) {
        this.conteudoArquivo = conteudoArquivo;
    }

    @Column(name = "ID_check_list_assinatura")
    public Long getIdCheckListAssinatura() {
        return idCheckListAssinatura;
    }

    public void setIdCheckListAssinatura(Long idCheckListAssinatura) {
        this.idCheckListAssinatura = idCheckListAssinatura;
    }

    @Column(name = "id_mobile")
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
        return ToolBaseMethodsVO.toString("{0}", this.getIdCheckListAssinatura());
    }

    /**
     * Only the checklist signature id feeds the hash, so rows with the same signature id share a
     * hash whatever file content they carry.
     */
    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(this.getIdCheckListAssinatura());
    }

}
