/*
 * Reads the InfAdicionaisImagemPes images of an idInfAdicional, either as identificador and
 * descricao pairs or as full entities, and loads one image by its identificador.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.model.InfAdicionaisImagemPes;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryInfAdicionalPesImgImpl extends DaoBinaryGenericEntityImpl<InfAdicionaisImagemPes, Long> {

    public List<Object[]> getImagensPessoa(Long idInfAdicional) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idInfAdicional", idInfAdicional));
        // Only two properties are selected, so each row is an Object[] holding identificador then
        // descricao, and the rest of the entity is not fetched.
        c.setProjection(Projections.projectionList()
                .add(Projections.property("identificador"), "identificador")
                .add(Projections.property("descricao"), "descricao")
        );
        return c.list();
    }

    public List<InfAdicionaisImagemPes> findImagensPessoa(Long idInfAdicional) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idInfAdicional", idInfAdicional));
        // Unlike the projected list, this returns whole entities with every mapped field.
        return c.list();
    }

    public InfAdicionaisImagemPes getInfAdicionaisImagemPes(Long idInfAdicionaisImagemPes) {
        return toUnique(restrictions(criteria(), eq("identificador", idInfAdicionaisImagemPes)));
    }

}
