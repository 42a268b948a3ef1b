/*
 * Abstract per-entity DAO: a subclass fixes the entity type E and key type K, the constructor
 * records E, and saving, deleting, loading and counting run on the current session of the
 * inherited base. Criteria made by criteria() carry the base alias, so the inherited helpers that
 * build joined paths apply to them.
 */
package com.fenrevio.basementorbinary.dao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.metadata.ClassMetadata;
import org.springframework.stereotype.Repository;

/**
 *
 * Implentação do Dao
 *
 * @param <E>
 * @param <K>
 */
@Repository
public abstract class DaoBinaryGenericEntityImpl<E, K extends Serializable>
        extends DaoBinaryGenericImpl implements DaoBinaryGenericEntity<E, K> {

    protected Class<? extends E> voClass;

    /**
     * Reads the first type argument of the direct superclass: for class FooDao extends
     * DaoBinaryGenericEntityImpl<Foo, Long> it stores Foo. A subclass that is not a direct
     * parameterized child fails the cast to ParameterizedType.
     */
    public DaoBinaryGenericEntityImpl() {
        Type t = getClass().getGenericSuperclass();
        ParameterizedType pt = (ParameterizedType) t;
        voClass = (Class) pt.getActualTypeArguments()[0];
    }

    /**
     * merge copies the state onto a managed instance and returns that instance; the argument
     * itself is not attached, so callers must keep the returned object.
     */
    @Override
    public E saveOrUpdate(E entity) {
        return (E) getSession().merge(entity);
    }

    @Override
    public List<E> saveOrUpdate(Collection<E> entity) {
        List<E> temp = new LinkedList<>();
        entity.forEach(i -> temp.add(saveOrUpdate(i)));
        return temp;
    }

    @Override
    public boolean delete(E entity) {
        getSession().delete(entity);
        return true;
    }

    @Override
    public boolean delete(Collection<E> entity) {
        entity.forEach(i -> delete(i));
        return true;
    }

    /**
     * Runs an HQL bulk delete on the property named id, so it skips session-level cascades, and
     * instances already loaded stay in the session.
     */
    @Override
    public boolean delete(K id) {
        String hql = "delete " + voClass.getCanonicalName() + " where id = :id";
        Query q = this.query(hql)
                .setParameter("id", id);
        q.executeUpdate();
        return true;
    }

    @Override
    public E get(K id) {
        if (id == null) {
            return null;
        }
        return (E) getSession().get(getVOClass(), id);
    }

    @Override
    public List<E> getAll() {
        return this.getSession()
                .createCriteria(getVOClass())
                .list();
    }

    @Override
    public Long countOf() {
        return (Long) this.criteria()
                .setProjection(Projections.rowCount())
                .uniqueResult();
    }

    @Override
    public Class<?> getVOClass() {
        return voClass;
    }

    /**
     * Limits the query to one row ordered by the identifier property read from metadata, so
     * uniqueResult returns the lowest id, or null for an empty table, instead of failing on
     * several rows.
     */
    @Override
    public E getFirst() {
        Criteria crit = criteria();
        crit.setMaxResults(1);
        ClassMetadata meta = this.getSessionFactory().getClassMetadata(getVOClass());
        crit.addOrder(Order.asc(meta.getIdentifierPropertyName()));
        return (E) crit.uniqueResult();
    }

    @Override
    public E getLast() {
        Criteria crit = criteria();
        crit.setMaxResults(1);
        ClassMetadata meta = this.getSessionFactory().getClassMetadata(getVOClass());
        crit.addOrder(Order.desc(meta.getIdentifierPropertyName()));
        return (E) crit.uniqueResult();
    }

    public List<E> toList(Criteria crit) {
        return crit.list();
    }

    @Override
    public E refresh(E entity) {
        getSession().refresh(entity);
        return entity;
    }

    @Override
    public Criteria criteria() {
        return super.criteria(getVOClass());
    }

    @Override
    public E toUnique(Criteria crit) {
        return (E) super.toUnique(crit);
    }

    @Override
    public E toUnique(Query crit) {
        return (E) super.toUnique(crit);
    }

}
