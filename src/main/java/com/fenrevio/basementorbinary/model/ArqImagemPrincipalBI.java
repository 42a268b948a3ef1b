/*
 * Maps one row of ARQ_IMAGEM_PRINCIPAL_BI, holding an image as text together with a document id
 * and a type code. Lombok generates the getters, the private field modifiers and the no-argument
 * constructor JPA needs, while the setters are written out below. Because @Id sits on a field, JPA
 * uses field access, so the provider does not go through these setters.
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

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@Entity
@Getter
@NoArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
@Table(name = "ARQ_IMAGEM_PRINCIPAL_BI")
public class ArqImagemPrincipalBI implements Serializable {

    @Id
    @Column(name = "ID_ARQ_IMG_PRINCIPAL_BI")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_ARQ_IMG_PRINCIPAL_BI", name = "sequence")
    Long identificador;

    @Column(name = "DOCUMENTO")
    Long documento;

    @Column(name = "HEX_IMAGEM")
    String hexImagem;

    @Column(name = "TIPO")
    Short tipo;


    @Override
    public boolean equals(Object object) {
        return ToolBaseMethodsVO.equalsVO(this, object);
    }

    @Override
    public String toString() {
        return ToolBaseMethodsVO.toString("{0}", getIdentificador());
    }

    /**
     * Hashes on the generated id, which stays null until the first persist, so the value taken
     * before saving can differ from the one taken after.
     */
    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(getIdentificador());
    }


    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public void setDocumento(Long documento) {
        this.documento = documento;
    }

    public void setHexImagem(String hexImagem) {
        this.hexImagem = hexImagem;
    }

    public void setTipo(Short tipo) {
        this.tipo = tipo;
    }
}
