/*
 * Maps one row of ARQ_EVT_INSUCESSO_ENTREGA_NFE, storing a proof as text for the failed-delivery
 * event that idEvtInsucessoEntregaNFe refers to. Lombok builds accessors, toString, equals and
 * hashCode over all three fields, and JPA reads the fields directly because @Id sits on a field.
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
@Table(name = "ARQ_EVT_INSUCESSO_ENTREGA_NFE")
public class ArqEvtInsucessoEntregaNFe implements Serializable {

    @Id
    @Column(name = "ID_ARQ_EVT_INSUCESSO_ENTREGA_NF")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_ARQ_EVT_INSUCESSO_ENTREGA_N", name = "sequence")
    private Long identificador;

    @Column(name = "ID_EVT_INSUCESSO_ENTREGA_NFE")
    private Long idEvtInsucessoEntregaNFe;

    /**
     * Lombok names the accessors getComprovante and setComprovante from this field, and it is
     * mapped to the COMPROVANTE column.
     */
    @Column(name = "COMPROVANTE")
    private String Comprovante;

}
