/*
 * Fetches ArqImagemBI images filtered by idDocumento and tipo, either all of them or a single one
 * picked by its position among the matches.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.model.ArqImagemBI;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArqImagemBI extends DaoBinaryGenericEntityImpl<ArqImagemBI, Long> {

    public ArqImagemBI getArqImagens(Long identificador, Short tipo, Integer indice) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idDocumento", identificador));
        c.add(Restrictions.eq("tipo", tipo));
        // indice is a zero-based offset among the matches, so with three images indice 2 returns
        // the third and indice 3 returns null; a null indice fails when unboxed.
        c.setFirstResult(indice);
        c.setMaxResults(1);
        return (ArqImagemBI) c.uniqueResult();
    }

    public List<ArqImagemBI> getImagens(Long identificador, Short tipo) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idDocumento", identificador));
        c.add(Restrictions.eq("tipo", tipo));
        return c.list();
    }

}
