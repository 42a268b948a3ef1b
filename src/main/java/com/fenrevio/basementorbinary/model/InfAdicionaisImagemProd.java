package com.fenrevio.basementorbinary.model;

import com.fenrevio.basementortools.tools.vo.ToolBaseMethodsVO;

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
import javax.persistence.Version;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.Generated;
import org.hibernate.annotations.GenerationTime;

@Entity
@Getter
@Setter
@NoArgsConstructor
@Table(name = "INF_ADICIONAIS_IMG_PRODUTO")
public class InfAdicionaisImagemProd implements Serializable {

    @Id
    @Column(name = "ID_INF_ADICIONAL_PROD_IMG")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(sequenceName = "GEN_INF_ADICIONAL_PROD_IMG", name = "sequence")
    private Long identificador;

    @Column(name = "ID_IMG_ECOMMERCE")
    private Long idImagemECommerce;

    @Column(name = "DESCRICAO", length = 500)
    private String descricao;

    @Column(name = "ID_INF_ADICIONAL")
    private Long idInfAdicional;

    @Column(name = "IMAGEM_PRODUTO")
    private String imagemProduto;

    @Temporal(TemporalType.TIMESTAMP)
    @Version
    @Generated(GenerationTime.ALWAYS)
    @Column(nullable = false, updatable = false, insertable = false, name = "DATA_ATUALIZACAO")
    private Date dataAtualizacao;

    @Override
    public boolean equals(Object object) {
        return ToolBaseMethodsVO.equalsVO(this, object);
    }

    @Override
    public String toString() {
        return ToolBaseMethodsVO.toString("{0}", getIdentificador());
    }

    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(getIdentificador());
    }
}
