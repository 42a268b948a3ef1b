/*
 * Maps one row of arq_foto_colaborador, holding a collaborator's photo as raw bytes keyed by its
 * own sequence-generated id. Lombok derives accessors, toString, equals and hashCode from the
 * three instance fields and skips the static serialVersionUID.
 */
package com.fenrevio.basementorbinary.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Entity
@Table(name = "arq_foto_colaborador")
public class ArqFotoColaborador implements Serializable {

    private static final long serialVersionUID = 6449359416706930678L;

    @Id
    @Column(name = "id_arq_foto_colaborador")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_arq_foto_colaborador", name = "sequence")
    private Long identificador;

    @Column(name = "ID_colaborador")
    private Long idColaborador;

    /**
     * Lombok compares and hashes this array by content through Arrays.equals and Arrays.hashCode,
     * so two entities holding equal bytes match even when the arrays are different objects.
     */
    @Column(name = "FOTO")
    private byte[] foto;

}
