/*
 * Maps one row of PREFERENCIAS_TABELA, which stores a column setting string for a table key under
 * a controller node and a user. The unique constraint rejects a second row with the same node, key
 * and user, so saving preferences for an existing combination has to update that row rather than
 * insert a new one. Lombok's @Data supplies the accessors, and because equals, hashCode and
 * toString are written here, Lombok leaves those three alone.
 */
package com.fenrevio.basementorbinary.model;

import com.fenrevio.basementortools.tools.vo.ToolBaseMethodsVO;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import lombok.Data;

@Data
@Entity
@Table(
        name = "PREFERENCIAS_TABELA",
        uniqueConstraints = @UniqueConstraint(
                name = "UNQ1_PREFERENCIAS_TABELA",
                columnNames = {"CONTROLLER_NODO", "KEY_TABLE", "USUARIO_IDENTIFICADOR"}
        )
)
public class PreferenciasTabela {

    @Id
    @Column(name = "id_preferencias_tabela")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_preferencias_tabela", name = "sequence")
    private Long identificador;

    // Together with KEY_TABLE and USUARIO_IDENTIFICADOR this is unique, so each user keeps one
    // set of preferences per table.
    @Column(name = "CONTROLLER_NODO", nullable = false)
    private String controllerNodo;

    // Stored in column KEY_TABLE and limited to 100 characters; the field name key differs from
    // the column name.
    @Column(name = "KEY_TABLE", nullable = false, length = 100)
    private String key;

    @Column(name = "USUARIO_IDENTIFICADOR")
    private Long usuarioIdentificador;

    @Column(name = "COLUNAS", nullable = false)
    private String colunas;

    @Override
    public boolean equals(Object object) {
        return ToolBaseMethodsVO.equalsVO(this, object);
    }

    @Override
    public String toString() {
        return ToolBaseMethodsVO.toString("{0} - {1}", getIdentificador(), getKey());
    }

    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(getIdentificador());
    }
}
