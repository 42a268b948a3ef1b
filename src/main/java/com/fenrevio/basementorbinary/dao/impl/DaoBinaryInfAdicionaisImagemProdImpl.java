/*
 * Reads the InfAdicionaisImagemProd images of an idInfAdicional, either as identificador and
 * descricao pairs or as full entities. It also fetches a single image's imagemProduto text by
 * identificador. The projected listing and the single-field lookup let callers list or pick images
 * without loading the content of every image.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.model.InfAdicionaisImagemProd;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryInfAdicionaisImagemProdImpl extends DaoBinaryGenericEntityImpl<InfAdicionaisImagemProd, Long> {

    public List<Object[]> getImagensProduto(Long idInfAdicional) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idInfAdicional", idInfAdicional));
        // Each row comes back as an Object[] holding identificador then descricao, e.g. {5L,
        // "front"}.
        c.setProjection(Projections.projectionList()
                .add(Projections.property("identificador"), "identificador")
                .add(Projections.property("descricao"), "descricao")
        );
        return c.list();
    }

    public List<InfAdicionaisImagemProd> findImagensProduto(Long idInfAdicional) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idInfAdicional", idInfAdicional));
        return c.list();
    }

    public String getImagemProduto(Long identificador) {
        Criteria c = criteria();
        c.add(Restrictions.eq("identificador", identificador));
        c.setProjection(Projections.property("imagemProduto"));
        c.setMaxResults(1);
        return (String) c.uniqueResult();
    }

}
