/*
 * Maps one row of ARQ_IMAGEM_BI: an image body kept as text, the document id it belongs to and a
 * short type code. The mapping annotations sit on the getters, so JPA uses property access and
 * reads and writes the row through these getter and setter pairs. Each mapped getter therefore
 * needs its matching setter. Equality, hashing and text form are handed to ToolBaseMethodsVO.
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
@Table(name = "ARQ_IMAGEM_BI")
public class ArqImagemBI implements Serializable {

    private Long idImagemBI;

    private Long idDocumento;

    private String conteudoArquivo;

    private Short tipo;

    /**
     * Left null until the entity is first persisted, when the provider assigns it through the
     * generator named here.
     */
    @Id
    @Column(name = "ID_ARQ_IMAGEM_BI")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_ID_ARQ_IMAGEM_BI", name = "sequence")
    public Long getIdImagemBI() {
        return idImagemBI;
    }

    public void setIdImagemBI(Long idImagemBI) {
        this.idImagemBI = idImagemBI;
    }

    @Column(name = "ID_DOCUMENTO")
    public Long getIdDocumento() {
        return idDocumento;
    }

    public void setIdDocumento(Long idDocumento) {
        this.idDocumento = idDocumento;
    }

    @Column(name = "CONTEUDO_ARQUIVO")
    public String getConteudoArquivo() {
        return conteudoArquivo;
    }

    public void setConteudoArquivo(String conteudoArquivo) {
        this.conteudoArquivo = conteudoArquivo;
    }

    @Column(name = "TIPO")
    public Short getTipo() {
        return tipo;
    }

    public void setTipo(Short tipo) {
        this.tipo = tipo;
    }



    @Override
    public boolean equals(Object object) {
        return ToolBaseMethodsVO.equalsVO(this, object);
    }

    @Override
    public String toString() {
        return ToolBaseMethodsVO.toString("{0}", getIdDocumento());
    }

    /**
     * Hashes on the document id rather than the row id, so every image of one document gets the
     * same hash value.
     */
    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(getIdDocumento());
    }
}
