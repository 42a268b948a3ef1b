/*
 * Reads ArqFotosCheckinoutVisita records matched by idCheckinoutVisita, either alone or together
 * with idMobile. It can also return only the matching record's idArqFotosCheckinoutVisita through
 * an HQL query, without loading the entity.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.dao.interfaces.DaoBinaryArqFotosCheckinoutVisita;
import com.fenrevio.basementorbinary.model.ArqFotosCheckinoutVisita;

import org.hibernate.Query;
import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArqFotosCheckinoutVisitaImpl extends DaoBinaryGenericEntityImpl<ArqFotosCheckinoutVisita, Long> implements DaoBinaryArqFotosCheckinoutVisita {

    public ArqFotosCheckinoutVisita getArqFotosCheckinoutVisita(Long id) {
        return toUnique(restrictions(criteria(), eq("idCheckinoutVisita", id)));
    }

    public ArqFotosCheckinoutVisita getArqFotosCheckinoutVisita(Long id, Long idMobile) {
        return toUnique(
                restrictions(criteria(),
                        eq("idCheckinoutVisita", id),
                        eq("idMobile", idMobile)
                )
        );
    }

    public Long getArqFotosCheckinoutVisitaIdentificador(Long id) {
        String query = "SELECT a.idArqFotosCheckinoutVisita FROM ArqFotosCheckinoutVisita a WHERE a.idCheckinoutVisita = :id";
        Query q = query(query);
        // setLong unboxes id, so a null id throws NullPointerException; uniqueResult gives null
        // when no record matches and throws when more than one does.
        q.setLong("id", id);
        return (Long) q.uniqueResult();
    }

}
