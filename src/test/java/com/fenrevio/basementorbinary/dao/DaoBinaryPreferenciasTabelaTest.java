/*
 * Saves three sets of table preferences for one node and checks the lookups by key, node and user.
 * It then checks that a second row with a repeated key, node and user is refused. Each step runs
 * in its own transaction, so the rows are committed before they are read and the failing insert
 * rolls back on its own.
 */
package com.fenrevio.basementorbinary.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fenrevio.basementorbinary.dao.impl.DaoBinaryPreferenciasTabela;
import com.fenrevio.basementorbinary.example.Example;
import com.fenrevio.basementorbinary.model.PreferenciasTabela;

import javax.persistence.PersistenceException;

import org.hibernate.exception.ConstraintViolationException;
import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

class DaoBinaryPreferenciasTabelaTest {

    private static final ApplicationContext context = Example.start(Example.h2Url("preferences"));
    private static final DaoBinaryPreferenciasTabela dao = context.getBean(DaoBinaryPreferenciasTabela.class);
    private static final TransactionTemplate transaction
            = new TransactionTemplate(context.getBean("transactionManagerBinary", PlatformTransactionManager.class));

    @Test
    void keepsOneSetOfPreferencesPerTableNodeAndUser() {
        transaction.executeWithoutResult(status -> {
            dao.saveOrUpdate(preferences("grid", 1L, "a,b"));
            dao.saveOrUpdate(preferences("grid", 2L, "b,a"));
            dao.saveOrUpdate(preferences("totals", 1L, "c"));
        });

        transaction.executeWithoutResult(status -> {
            assertEquals("b,a", dao.getPreferenciasTabela("grid", "pedidos", 2L).getColunas());
            // User 3 has nothing saved for this key, so the single lookup returns null rather than
            // throwing.
            assertNull(dao.getPreferenciasTabela("grid", "pedidos", 3L));
            assertEquals(2, dao.getPreferenciasTabelasNodo("pedidos", 1L).size());
            // A null user drops the user filter, so the rows of both users on the node come back,
            // three in all.
            assertEquals(3, dao.getPreferenciasTabelasNodo("pedidos", null).size());
        });

        // Saving a new object with the same key, node and user as an existing row is an insert,
        // not an update, and it is refused. The Hibernate constraint error reaches the caller as
        // the cause of a PersistenceException.
        PersistenceException repeated = assertThrows(PersistenceException.class,
                () -> transaction.executeWithoutResult(status -> dao.saveOrUpdate(preferences("grid", 1L, "x"))));
        assertInstanceOf(ConstraintViolationException.class, repeated.getCause());
    }

    private static PreferenciasTabela preferences(String key, Long usuario, String colunas) {
        PreferenciasTabela preferences = new PreferenciasTabela();
        preferences.setKey(key);
        preferences.setControllerNodo("pedidos");
        preferences.setUsuarioIdentificador(usuario);
        preferences.setColunas(colunas);
        return preferences;
    }
}
