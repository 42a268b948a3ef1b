/*
 * Contract for data access on the binary session factory: it hands out the current Hibernate
 * session and its factory, creates Criteria, HQL and native SQL queries, builds Criterion
 * restrictions, and reads results as single objects or as maps keyed by alias. Methods that take a
 * Criteria add to it and return the same object, so a query can be built by chaining them and then
 * read with toUnique, toHashList or toHashUnique. DaoBinaryGenericImpl supplies the behaviour, and
 * DaoBinaryGenericEntity extends the contract per entity type.
 */
package com.fenrevio.basementorbinary.dao;

import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;

import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;

/**
 *
 * Base para utilização do hibernate. Gerenciamento de sessões e linguagem HQL
 * com a ou SqlQuery
 *
 */
public interface DaoBinaryGeneric {

    Session getSession();

    SessionFactory getSessionFactory();

    Criteria criteria(Class<?> voClass);

    Query query(String query);

    SQLQuery sqlQuery(String query);

    /**
     * Turns a filter constant into a restriction; value2 is read only by BETWEEN.
     */
    public Criterion getExpression(String field, ConstBaseEnumCriteria filter, Object value1, Object value2);

    public Criterion getExpression(String field, ConstBaseEnumCriteria filter, Object value1);

    public <E> E toUnique(Criteria crit);

    public Object toUnique(Query query);

    public void doLogError(Throwable t);

    public List<Map<String, Object>> toHashList(Criteria crit);

    public List<Map<String, Object>> toHashList(Query query);

    public List<Map<String, Object>> toHashList(SQLQuery query);

    /**
     * Reads at most the first row as an alias-to-value map, or null when there is no row.
     */
    public Map<String, Object> toHashUnique(Criteria crit);

    public Map<String, Object> toHashUnique(Query query);

    public Map<String, Object> toHashUnique(SQLQuery query);

    public Criteria criteria(final String voClass);

    public Criteria criteria(final String voClass, final String alias);

    public Criteria fields(Criteria crit, String... fields);

    public Criteria order(Criteria crit, String... fields);

    /**
     * Each array is a pair of association path and alias.
     */
    public Criteria alias(Criteria crit, String[]... alias);

    public Criteria restrictions(Criteria crit, Criterion... crits);

    public Criteria orderDesc(Criteria crit, String... fields);

    public Criterion eq(String field, Object value);

    public Criterion between(String field, Object value1, Object value2);

    public Criterion isEmpty(String field);

    public Criterion greather(String field, Object value);

    public Criterion greatherEqual(String field, Object value);

    public Criterion isNotNull(String field);

    public Criterion isNull(String field);

    public Criterion less(String field, Object value);

    public Criterion lessEqual(String field, Object value);

    public Criterion like(String field, Object value);

    public Criterion likeRight(String field, Object value);

    public Criterion likeLeft(String field, Object value);

    public Criterion ilike(String field, Object value);

    public Criterion ilikeRight(String field, Object value);

    public Criterion ilikeLeft(String field, Object value);

    public Criterion isNotEmpty(String field);

    public Criterion notEqual(String field, Object value);

    public Criterion or(Criterion... crit);

    public Criterion and(Criterion... crit);
}
