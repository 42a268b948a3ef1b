/*
 * Maps one row of arq_fotos_check_inout_visita, keeping a photo's content as text together with
 * the check-in/out visit it belongs to and a mobile id. The mapping annotations are on the
 * getters, so JPA uses property access and each mapped column goes through its getter and setter
 * pair. The key comes from the GEN_ARQ_FOTOS_CHECK_INOUT_VISIT sequence on persist. equals
 * delegates to ToolBaseMethodsVO.equalsVO, while hashCode and toString are built from the visit id
 * alone.
 */
package com.fenrevio.basementorbinary.model;

import com.fenrevio.basementortools.tools.vo.ToolBaseMethodsVO;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "arq_fotos_check_inout_visita")
public class ArqFotosCheckinoutVisita implements Serializable {

    private static final long serialVersionUID = 1421014622068190476L;

    private Long idArqFotosCheckinoutVisita;
    private Long idCheckinoutVisita;
    private Long idMobile;
    private String conteudoArquivo;

    @Id
    @Column(name = "ID_arq_fotos_check_inout_visita")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_ARQ_FOTOS_CHECK_INOUT_VISIT", name = "sequence")
    public Long getIdArqFotosCheckinoutVisita() {
        return idArqFotosCheckinoutVisita;
    }

    public void setIdArqFotosCheckinoutVisita(Long idArqFotosCheckinoutVisita) {
        this.idArqFotosCheckinoutVisita = idArqFotosCheckinoutVisita;
    }

    @Column(name = "CONTEUDO_arquivo")
    public String getConteudoArquivo() {
        return conteudoArquivo;
    }

    public void setConteudoArquivo(String conteudoArquivo) {
        this.conteudoArquivo = conteudoArquivo;
    }

    @Column(name = "ID_check_inout_visita")
    public Long getIdCheckinoutVisita() {
        return idCheckinoutVisita;
    }

    public void setIdCheckinoutVisita(Long idCheckinoutVisita) {
        this.idCheckinoutVisita = idCheckinoutVisita;
    }

    /**
     * Precision 18 allows up to 18 decimal digits, which always fits in a Long, whose maximum of
     * 9223372036854775807 has 19 digits.
     */
    @Column(name = "ID_MOBILE", precision = 18)
    public Long getIdMobile() {
        return idMobile;
    }

    public void setIdMobile(Long idMobile) {
        this.idMobile = idMobile;
    }

    @Override
    public boolean equals(Object obj) {
        return ToolBaseMethodsVO.equalsVO(this, obj);
    }

    @Override
    public String toString() {
        return ToolBaseMethodsVO.toString("ID: {0}", this.getIdCheckinoutVisita());
    }

    /**
     * Only the visit id feeds the hash, so every photo of one visit lands on the same hash value.
     */
    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(this.getIdCheckinoutVisita());
    }
}
