/*
 * Maps one row of arq_rascunho_recurso: a dated text record with a description, its content, a
 * controller node string, an automatic-generation flag and optional company and user ids. Lombok's
 * @Data supplies getters, setters, toString, and an equals and hashCode built over every field.
 */
package com.fenrevio.basementorbinary.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@Entity
@FieldDefaults(level = AccessLevel.PRIVATE)
@Table(name = "arq_rascunho_recurso")
public class ArqRascunhoRecurso implements Serializable {

    @Id
    @Column(name = "id_arq_rascunho_recurso")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_arq_rascunho_recurso", name = "sequence")
    private Long identificador;

    /**
     * TemporalType.DATE keeps only the calendar date, so any time of day set on this Date is
     * dropped when the row is stored.
     */
    @Column(name = "DATA_CADASTRO", nullable = false)
    @Temporal(TemporalType.DATE)
    private Date dataCadastro;

    @Column(name = "DESCRICAO", nullable = false)
    private String descricao;

    @Column(name = "GERADO_AUTOMATICO", nullable = false)
    private Short geradoAutomatico;

    @Column(name = "EMPRESA_IDENTIFICADOR")
    private Long empresaIdentificador;

    @Column(name = "USUARIO_IDENTIFICADOR")
    private Long usuarioIdentificador;

    @Column(name = "CONTEUDO", nullable = false)
    private String conteudo;

    @Column(name = "CONTROLLER_NODO", nullable = false)
    private String controllerNodo;

}
