/*
 * Reads ArqFotosItemCheckList records by idItemCheckList with idMobile, by idArquivamentoDoc, or
 * as every record of an item. It can also list only the idArquivamentoDoc values of an item's
 * records without loading the entities. The single lookups cap the result at one row, while the
 * list methods return all matches.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.dao.interfaces.DaoBinaryArqFotosItemCheckList;
import com.fenrevio.basementorbinary.model.ArqFotosItemCheckList;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryArqFotosItemCheckListImpl extends DaoBinaryGenericEntityImpl<ArqFotosItemCheckList, Long> implements DaoBinaryArqFotosItemCheckList {

    public ArqFotosItemCheckList getArqFotosItemCheckList(Long identificador, Long idMobile) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idItemCheckList", identificador));
        // idMobile is compared as a BigInteger made from the Long's text, e.g. 7L becomes 7; a
        // null idMobile throws NullPointerException.
        c.add(Restrictions.eq("idMobile", new BigInteger(idMobile.toString())));
        c.setMaxResults(1);
        return (ArqFotosItemCheckList) c.uniqueResult();
    }

    public ArqFotosItemCheckList getIdentificadorArqFotosItemCheckList(Long identificador) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idArquivamentoDoc", identificador));
        c.setMaxResults(1);
        return (ArqFotosItemCheckList) c.uniqueResult();
    }

    public List<ArqFotosItemCheckList> getArqFotosItemCheckList(Long identificador) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idItemCheckList", identificador));
        // Returns an empty list, not null, when the item has no records.
        return c.list();
    }

    public List<Long> getArqFotosItemCheckListIdentificador(Long id) {
        String query = "SELECT a.idArquivamentoDoc FROM ArqFotosItemCheckList a WHERE a.idItemCheckList = :id";
        Query q = query(query);
        q.setLong("id", id);
        // setLong unboxes id, so a null id throws NullPointerException before any query runs.
        return q.list();
    }

}
