/*
 * Finds ArqImagemPrincipalBI records by documento and the value of an EnumConstTipoRepositorioBI
 * tipo, either for one document or for a batch of documents.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementor.constants.enums.bi.EnumConstTipoRepositorioBI;
import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.model.ArqImagemPrincipalBI;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArqImagemPrincipalBI extends DaoBinaryGenericEntityImpl<ArqImagemPrincipalBI, Long> {

    public ArqImagemPrincipalBI search(Long documento, EnumConstTipoRepositorioBI tipo) {
        Criteria c = criteria();
        c.add(Restrictions.eq("documento", documento));
        // Compares against tipo.getValue(), not the enum itself, so a null tipo throws
        // NullPointerException.
        c.add(Restrictions.eq("tipo", tipo.getValue()));
        c.setMaxResults(1);
        return (ArqImagemPrincipalBI) c.uniqueResult();
    }

    public List<ArqImagemPrincipalBI> search(Long[] ids, EnumConstTipoRepositorioBI tipo) {
        Criteria c = criteria();
        // The cast hands the array over as the varargs value list, so each id becomes one element
        // of the IN clause.
        c.add(Restrictions.in("documento", (Object[]) ids));
        c.add(Restrictions.eq("tipo", tipo.getValue()));
        return c.list();
    }

}
