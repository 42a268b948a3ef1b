/*
 * Abstract Spring service that implements the generic entity contract by forwarding each call to
 * the DAO given at construction. Each call runs under the transaction manager bean named
 * transactionManagerBinary. Writes run in read-write transactions and lookups in read-only ones.
 * All of them use REQUIRED propagation, so they join a caller's transaction when one exists.
 * Subclasses supply the concrete DAO through the constructor.
 */
package com.fenrevio.basementorbinary.service;

import com.fenrevio.basementorbinary.dao.DaoBinaryGeneric;
import com.fenrevio.basementorbinary.dao.DaoBinaryGenericEntity;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional(transactionManager = "transactionManagerBinary")
public abstract class ServiceBinaryGenericEntityImpl<E, K extends Serializable> extends ServiceBinaryGenericImpl implements ServiceBinaryGenericEntity<E, K> {

    /**
     * Stored under the non-generic type; getDao casts it back to the typed DAO.
     */
    protected final DaoBinaryGeneric dao;

    public ServiceBinaryGenericEntityImpl(DaoBinaryGenericEntity<E, K> dao) {
        this.dao = dao;
    }

    /**
     * The unchecked cast holds because the constructor only accepts a DaoBinaryGenericEntity<E,
     * K>.
     */
    public DaoBinaryGenericEntity<E, K> getDao() {
        return (DaoBinaryGenericEntity<E, K>) dao;
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED)
    public E saveOrUpdate(E entity) {
        return getDao().saveOrUpdate(entity);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED)
    public List<E> saveOrUpdate(Collection<E> entity) {
        return getDao().saveOrUpdate(entity);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED, readOnly = true)
    public Long countOf() {
        return getDao().countOf();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED, readOnly = true)
    public List<E> getAll() {
        return getDao().getAll();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED, readOnly = true)
    public E get(K key) {
        return getDao().get(key);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED, readOnly = true)
    public E get(String key) {
        // Parses the text as a Long, so "42" becomes 42L, and passes it to get(K). Text that is
        // not a decimal long throws NumberFormatException. The self-call skips the Spring proxy
        // and runs inside this method's transaction.
        return get((K) Long.valueOf(key));
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED)
    public boolean delete(E entity) {
        return getDao().delete(entity);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED)
    public boolean delete(Collection<E> entity) {
        return getDao().delete(entity);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED)
    public boolean delete(K key) {
        return getDao().delete(key);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED, readOnly = true)
    public E getFirst() {
        return getDao().getFirst();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED, readOnly = true)
    public E getLast() {
        return getDao().getLast();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerBinary", propagation = Propagation.REQUIRED, readOnly = true)
    public E refresh(E entity) {
        return getDao().refresh(entity);
    }

}
