/*
 * Looks up PreferenciasTabela entries by controllerNodo, either one entry for a key or all entries
 * of the node, narrowed to a user when one is given.
 */
package com.fenrevio.basementorbinary.dao.impl;

import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntityImpl;
import com.fenrevio.basementorbinary.model.PreferenciasTabela;

import java.util.List;

import org.hibernate.Criteria;
import org.springframework.stereotype.Repository;

@Repository
public class DaoBinaryPreferenciasTabela extends DaoBinaryGenericEntityImpl<PreferenciasTabela, Long> {

    public PreferenciasTabela getPreferenciasTabela(final String key, final String controller, final Long usuario) {
        Criteria criteria = criteria();
        criteria.add(eq("key", key));
        criteria.add(eq("controllerNodo", controller));
        // Without a usuario, entries of every user with this key and node match; uniqueResult then
        // throws if there is more than one, and returns null when none match.
        if (usuario != null) {
            criteria.add(eq("usuarioIdentificador", usuario));
        }
        return (PreferenciasTabela) criteria.uniqueResult();
    }

    public List<PreferenciasTabela> getPreferenciasTabelasNodo(final String controller, final Long usuario) {
        Criteria criteria = criteria();
        criteria.add(eq("controllerNodo", controller));
        if (usuario != null) {
            criteria.add(eq("usuarioIdentificador", usuario));
        }
        return criteria.list();
    }

}
