/*
 * Maps one row of INF_ADICIONAIS_IMG_PES, linking the id held in ID_INF_ADICIONAL to a picture
 * stored as text plus an optional description of up to 500 characters. Lombok generates the
 * accessors and the no-argument constructor JPA requires. Equality and text form are handed to
 * ToolBaseMethodsVO.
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

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Getter
@Setter
@NoArgsConstructor
@Table(name = "INF_ADICIONAIS_IMG_PES")
public class InfAdicionaisImagemPes implements Serializable {

    @Id
    @Column(name = "ID_INF_ADICIONAIS_IMG_PES")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_INF_ADICIONAIS_IMG_PES",name = "sequence")
    private Long identificador;

    @Column(name = "ID_INF_ADICIONAL", nullable = false)
    private Long idInfAdicional;

    @Column(name = "HEX_FOTO_PESSOA", nullable = false)
    private String hexFotoPessoa;

    @Column(name = "DESCRICAO", length = 500)
    private String descricao;

    @Override
    public boolean equals(Object object) {
        return ToolBaseMethodsVO.equalsVO(this, object);
    }

    @Override
    public String toString() {
        return ToolBaseMethodsVO.toString("{0}", getIdentificador());
    }

    /**
     * Hashes on the generated id, which is null until the first persist.
     */
    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(getIdentificador());
    }
}
