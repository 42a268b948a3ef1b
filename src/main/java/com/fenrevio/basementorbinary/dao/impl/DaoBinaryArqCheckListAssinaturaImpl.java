/*
 * Reads ArqCheckListAssinaturas records by idCheckListAssinatura through Hibernate queries,
 * optionally also by mobile id, or fetches just the matching record's identificador.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.dao.interfaces.DaoBinaryArqCheckListAssinatura;
import com.fenrevio.basementorbinary.model.ArqCheckListAssinaturas;

import java.math.BigInteger;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArqCheckListAssinaturaImpl extends DaoBinaryGenericEntityImpl<ArqCheckListAssinaturas, Long> implements DaoBinaryArqCheckListAssinatura {

    public ArqCheckListAssinaturas getArqCheckListAssinatura(Long identificador, Long idMobile) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idCheckListAssinatura", identificador));
        // Converts the Long through its text into a BigInteger, so 42L is compared as 42; a null
        // idMobile throws NullPointerException.
        c.add(Restrictions.eq("idMobile", new BigInteger(idMobile.toString())));
        // One row at most, so uniqueResult returns that row or null instead of throwing on several
        // matches.
        c.setMaxResults(1);
        return (ArqCheckListAssinaturas) c.uniqueResult();
    }

    public ArqCheckListAssinaturas getArqCheckListAssinatura(Long idItemCheckListAssinatura) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idCheckListAssinatura", idItemCheckListAssinatura));
        c.setMaxResults(1);
        return (ArqCheckListAssinaturas) c.uniqueResult();
    }

    public Long getAssinaturasCheckListIdentificador(Long id) {
        String query = "SELECT a.identificador FROM ArqCheckListAssinaturas a WHERE a.idCheckListAssinatura = :id";
        Query q = query(query);
        // setLong unboxes id, so a null id fails here; uniqueResult throws if several records
        // share the id.
        q.setLong("id", id);
        return (Long) q.uniqueResult();
    }

}
