/*
 * Maps one row of ARQ_EVT_INSUCESSO_ENTREGA_CTE, storing a proof as text for the failed-delivery
 * event that idEvtInsucessoEntregaCte refers to. Lombok builds accessors, toString, equals and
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
@Table(name = "ARQ_EVT_INSUCESSO_ENTREGA_CTE")
public class ArqEvtInsucessoEntregaCTe implements Serializable {

    /**
     * Drawn from the GEN_ARQ_EVT_INSUCESSO_ENTREGA_C sequence on persist; because Lombok's equals
     * includes it, the same entity compares differently before and after it is saved.
     */
    @Id
    @Column(name = "ID_ARQ_EVT_INSUCESSO_ENTREGA_CT")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_ARQ_EVT_INSUCESSO_ENTREGA_C", name = "sequence")
    private Long identificador;

    @Column(name = "ID_EVT_INSUCESSO_ENTREGA_CTE")
    private Long idEvtInsucessoEntregaCte;

    @Column(name = "COMPROVANTE")
    private String comprovante;

}
