/*
 * Maps one row of ARQ_EVT_COMPROVANTE_ENT, holding a delivery proof document as text with its
 * proof type and the id of the delivery proof it belongs to. Lombok generates accessors, toString,
 * equals and hashCode from all four fields, and the annotations on the fields give JPA field
 * access.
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
@Table(name = "ARQ_EVT_COMPROVANTE_ENT")
public class ArqEvtComprovanteEntrega implements Serializable {

    /**
     * Stays null on a new instance until persist draws a value from GEN_ARQ_EVT_COMPROV_ENT;
     * equals includes it, so an object compares differently before and after it is saved.
     */
    @Id
    @Column(name = "ID_ARQ_EVT_COMPROVANTE_ENT")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_ARQ_EVT_COMPROV_ENT", name = "sequence")
    private Long identificador;

    @Column(name = "ID_COMPROVANTE_ENTREGA")
    private Long idComprovanteEntrega;

    @Column(name = "DOCUMENTO")
    private String documento;

    @Column(name = "TIPO_COMPROVANTE")
    private Short tipoComprovante;

}
