/*
 * Loads InfAdicionaisProduto records by idInfAdicional: one record for a single id, or all records
 * for a list of ids.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.model.InfAdicionaisProduto;
import com.fenrevio.basementortools.tools.methods.ToolMethods;

import java.util.LinkedList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryInfAdicionaisProdutoImpl extends DaoBinaryGenericEntityImpl<InfAdicionaisProduto, Long> {

    public InfAdicionaisProduto getInfAdicionaisProduto(Long idInfAdicionalProduto) {
        Criteria c = criteria();
        c.add(Restrictions.eq("idInfAdicional", idInfAdicionalProduto));
        // Capped at one row, so uniqueResult returns one match or null rather than throwing on
        // duplicates.
        c.setMaxResults(1);
        return (InfAdicionaisProduto) c.uniqueResult();
    }

    public List<InfAdicionaisProduto> getInfAdicionaisProduto(List<Long> idInfAdicionalProduto) {
        // A list without data, as judged by ToolMethods.isWithData, yields a new empty list
        // without querying, so no IN restriction with no values is built.
        if (!ToolMethods.isWithData(idInfAdicionalProduto)) {
            return new LinkedList<>();
        }
        Criteria c = criteria();
        c.add(Restrictions.in("idInfAdicional", idInfAdicionalProduto));
        return c.list();
    }

}
