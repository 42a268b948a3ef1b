/*
 * Base implementation of the DAO contract. Every operation uses getCurrentSession of the factory
 * injected by the sessionFactoryBinary qualifier, so callers need a session bound to the current
 * context, normally through a transaction on the matching manager. Criteria made from a class or
 * entity name carry the root alias aux, which createAliasField uses as the start of each dotted
 * path it turns into left outer join aliases. The addField and addOrder helpers share a
 * caller-owned alias list, so one Criteria never gets the same alias twice. Result helpers set a
 * map transformer and a one-row limit on the query passed in, changing it in place.
 */
package com.fenrevio.basementorbinary.dao;

import com.fenrevio.basementortools.constants.ConstBaseEnumCriteria;

import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.hibernate.transform.AliasToEntityMapResultTransformer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

/**
 *
 * Implementação genérica
 *
 */
@Repository
public abstract class DaoBinaryGenericImpl implements DaoBinaryGeneric {

    /**
     * Selects the session factory bean by name, so any other SessionFactory in the context is not
     * used here.
     */
    @Autowired
    @Qualifier(value = "sessionFactoryBinary")
    private SessionFactory sessionFactoryBinary;
    /**
     * Uses the runtime subclass, so log entries carry the concrete DAO name.
     */
    private final Logger logger = Logger.getLogger(getClass());
    /**
     * Root alias for criteria() queries. createAliasField builds every path from it, so its paths
     * resolve only on a Criteria created with this alias.
     */
    public final String BASE_ALIAS = "aux";

    @Override
    public SessionFactory getSessionFactory() {
        return sessionFactoryBinary;
    }

    @Override
    public Criteria criteria(Class voClass) {
        return this.getSession().createCriteria(voClass, BASE_ALIAS);
    }

    @Override
    public Criteria criteria(final String voClass) {
        return this.getSession().createCriteria(voClass, BASE_ALIAS);
    }

    @Override
    public Criteria criteria(final String voClass, final String alias) {
        return this.getSession().createCriteria(voClass, alias);
    }

    /**
     * Projects each path under an alias equal to the path, so toHashList returns maps keyed by
     * those paths; for example, fields(c, "name", "age") gives rows like {name=..., age=...}.
     * setProjection replaces any projection set before.
     */
    @Override
    public Criteria fields(Criteria crit, String... fields) {
        ProjectionList list = Projections.projectionList();
        for (String str : fields) {
            list.add(Projections.alias(Projections.property(str), str));
        }
        crit.setProjection(list);
        return crit;
    }

    /**
     * Sort keys are added in argument order, so the first field is the primary sort.
     */
    @Override
    public Criteria order(Criteria crit, String... fields) {
        for (String str : fields) {
            crit.addOrder(Order.asc(str));
        }
        return crit;
    }

    /**
     * Each array must hold at least an association path and an alias, e.g. {"owner", "o"}; a
     * shorter array throws ArrayIndexOutOfBoundsException. Criteria.createAlias uses an inner
     * join, unlike createAliasField.
     */
    @Override
    public Criteria alias(Criteria crit, String[]... alias) {
        for (String[] str : alias) {
            crit.createAlias(str[0], str[1]);
        }
        return crit;
    }

    /**
     * Restrictions added to one Criteria are combined with AND.
     */
    @Override
    public Criteria restrictions(Criteria crit, Criterion... crits) {
        for (Criterion cr : crits) {
            crit.add(cr);
        }
        return crit;
    }

    @Override
    public Criteria orderDesc(Criteria crit, String... fields) {
        for (String str : fields) {
            crit.addOrder(Order.desc(str));
        }
        return crit;
    }

    @Override
    public Query query(String query) {
        return this.getSession().createQuery(query);
    }

    @Override
    public SQLQuery sqlQuery(String query) {
        return this.getSession().createSQLQuery(query);
    }

    /**
     * Throws HibernateException when no session is bound to the current context, such as a call
     * made outside any transaction.
     */
    @Override
    public Session getSession() {
        return sessionFactoryBinary.getCurrentSession();
    }

    @Override
    public void doLogError(Throwable t) {
        logger.error(t.getClass(), t);
    }

    /**
     * Each result row becomes a map from alias to value, for instance the aliases set by fields.
     */
    @Override
    public List<Map<String, Object>> toHashList(Criteria crit) {
        crit.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        return crit.list();
    }

    @Override
    public List<Map<String, Object>> toHashList(Query query) {
        query.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        return query.list();
    }

    @Override
    public List<Map<String, Object>> toHashList(SQLQuery query) {
        query.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        return query.list();
    }

    /**
     * The one-row limit makes uniqueResult return the first row instead of failing when several
     * match, and no row gives null. The limit and transformer stay on crit afterwards.
     */
    @Override
    public Map<String, Object> toHashUnique(Criteria crit) {
        crit.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        crit.setMaxResults(1);
        return (Map<String, Object>) crit.uniqueResult();
    }

    @Override
    public Map<String, Object> toHashUnique(Query query) {
        query.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        query.setMaxResults(1);
        return (Map<String, Object>) query.uniqueResult();
    }

    @Override
    public Map<String, Object> toHashUnique(SQLQuery query) {
        query.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        query.setMaxResults(1);
        return (Map<String, Object>) query.uniqueResult();
    }

    /**
     * Applies the same one-row limit as toHashUnique but returns the row as Hibernate builds it;
     * the limit stays on the criteria.
     */
    @Override
    public Object toUnique(Criteria crit) {
        crit.setMaxResults(1);
        return crit.uniqueResult();
    }

    @Override
    public Object toUnique(Query query) {
        query.setMaxResults(1);
        return query.uniqueResult();
    }

    /**
     * value2 is passed as null, so this form suits every filter except BETWEEN.
     */
    @Override
    public Criterion getExpression(String field, ConstBaseEnumCriteria filter, Object value1) {
        return getExpression(field, filter, value1, null);
    }

    /**
     * A filter not listed falls to the default equality. The like forms add % wildcards: for
     * value1 "ab", LIKE gives "%ab%", LIKE_RIGHT gives "ab%" (starts with) and LIKE_LEFT gives
     * "%ab" (ends with); the ILIKE forms do the same while ignoring case. A null filter throws
     * NullPointerException at the switch.
     */
    @Override
    public Criterion getExpression(String field, ConstBaseEnumCriteria filter, Object value1, Object value2) {
        Criterion ret;
        switch (filter) {
            case BETWEEN:
                ret = Restrictions.between(field, value1, value2);
                break;
            case EQUAL:
                ret = Restrictions.eq(field, value1);
                break;
            case EMPTY:
                ret = Restrictions.isEmpty(field);
                break;
            case GREATER:
                ret = Restrictions.gt(field, value1);
                break;
            case GREATER_EQUAL:
                ret = Restrictions.ge(field, value1);
                break;
            case IS_NOT_NULL:
                ret = Restrictions.isNotNull(field);
                break;
            case IS_NULL:
                ret = Restrictions.isNull(field);
                break;
            case LESS:
                ret = Restrictions.lt(field, value1);
                break;
            case LESS_EQUAL:
                ret = Restrictions.le(field, value1);
                break;
            case LIKE:
                // Without this, concatenation would produce "%null%"; with it the pattern is "%%",
                // which matches any non-null value.
                if (value1 == null) {
                    value1 = "";
                }
                ret = Restrictions.like(field, "%" + value1 + "%");
                break;
            case LIKE_RIGHT:
                if (value1 == null) {
                    value1 = "";
                }
                ret = Restrictions.like(field, value1 + "%");
                break;
            case LIKE_LEFT:
                if (value1 == null) {
                    value1 = "";
                }
                ret = Restrictions.like(field, "%" + value1);
                break;
            case ILIKE:
                if (value1 == null) {
                    value1 = "";
                }
                ret = Restrictions.ilike(field, "%" + value1 + "%");
                break;
            case ILIKE_RIGTH:
                if (value1 == null) {
                    value1 = "";
                }
                ret = Restrictions.ilike(field, value1 + "%");
                break;
            case ILIKE_LEFT:
                if (value1 == null) {
                    value1 = "";
                }
                ret = Restrictions.ilike(field, "%" + value1);
                break;
            case NOT_EMPTY:
                ret = Restrictions.isNotEmpty(field);
                break;
            case NOT_EQUAL:
                ret = Restrictions.ne(field, value1);
                break;
            default:
                ret = Restrictions.eq(field, value1);
                break;
        }
        return ret;
    }

    /**
     * Resolves the dotted path into joins, projects the resolved property under aliasField, and
     * returns the resolved path. String.valueOf turns a null aliasField into the text "null".
     */
    protected String addField(Criteria c, String basePath, String aliasField, List<String> aliases, ProjectionList list) {
        String aux = createAliasField(c, basePath, aliases);
        list.add(Projections.alias(Projections.property(aux), String.valueOf(aliasField)));

        return aux;
    }

    protected String addField(Criteria c, String pathField, List<String> aliases, ProjectionList list) {
        String aux = createAliasField(c, pathField, aliases);
        list.add(Projections.property(aux));
        return aux;
    }

    /**
     * Joins the path's associations as needed and sorts ascending on the resolved property;
     * addOrderDesc does the same in descending order.
     */
    protected void addOrder(Criteria c, String pathField, List<String> repoAliases) {
        String aux = createAliasField(c, pathField, repoAliases);
        c.addOrder(Order.asc(aux));
    }

    protected void addOrderDesc(Criteria c, String pathField, List<String> repoAliases) {
        String aux = createAliasField(c, pathField, repoAliases);
        c.addOrder(Order.desc(aux));
    }

    /**
     * Walks all but the last dot-separated segment and creates a left outer join alias for each
     * one not yet in aliases, then returns the last segment prefixed by the deepest alias. Example
     * with an empty list: "a.b.c" creates aux_0_a on aux.a and aux_0_a_1_b on aux_0_a.b, returns
     * aux_0_a_1_b.c and leaves both aliases in the list, so a later "a.b.d" reuses them. "name"
     * alone returns aux.name. An empty path throws NoSuchElementException.
     */
    protected String createAliasField(Criteria c, String pathField, List<String> aliases) {

        String baseAlias = BASE_ALIAS;
        StringTokenizer sk = new StringTokenizer(pathField, ".");
        int count = sk.countTokens();
        if (count > 1) {

            for (int i = 0; i < count - 1; i++) {
                String token = sk.nextToken();
                String alias = baseAlias + "_" + i + "_" + token;
                // Each alias embeds its full prefix, so every distinct association path gets its
                // own name. Using one Criteria with a fresh list would register the same alias
                // again, which Hibernate rejects.
                if (!aliases.contains(alias)) {
                    // A left outer join keeps rows whose association is null, so projecting or
                    // ordering on a path does not filter them out.
                    c.createAlias(baseAlias + "." + token, alias, JoinType.LEFT_OUTER_JOIN);
                    aliases.add(alias);
                }
                baseAlias = alias;
            }
        }
        String token = sk.nextToken();
        return baseAlias + "." + token;
    }

    @Override
    public Criterion notEqual(String field, Object value) {
        return Restrictions.ne(field, value);
    }

    @Override
    public Criterion isNotEmpty(String field) {
        return Restrictions.isNotEmpty(field);
    }

    /**
     * Builds the same pattern as the ILIKE_LEFT case of getExpression, with null treated as empty.
     */
    @Override
    public Criterion ilikeLeft(String field, Object value) {
        if (value == null) {
            value = "";
        }
        return Restrictions.ilike(field, "%" + value);
    }

    @Override
    public Criterion ilikeRight(String field, Object value) {
        if (value == null) {
            value = "";
        }
        return Restrictions.ilike(field, value + "%");
    }

    @Override
    public Criterion ilike(String field, Object value) {
        if (value == null) {
            value = "";
        }
        return Restrictions.ilike(field, "%" + value + "%");
    }

    @Override
    public Criterion likeLeft(String field, Object value) {
        if (value == null) {
            value = "";
        }
        return Restrictions.like(field, "%" + value);

    }

    @Override
    public Criterion likeRight(String field, Object value) {
        if (value == null) {
            value = "";
        }
        return Restrictions.like(field, value + "%");
    }

    /**
     * Builds the same pattern as the LIKE case: for "ab" the pattern is "%ab%".
     */
    @Override
    public Criterion like(String field, Object value) {
        if (value == null) {
            value = "";
        }
        return Restrictions.like(field, "%" + value + "%");
    }

    @Override
    public Criterion lessEqual(String field, Object value) {
        return Restrictions.le(field, value);
    }

    @Override
    public Criterion less(String field, Object value) {
        return Restrictions.lt(field, value);
    }

    @Override
    public Criterion isNull(String field) {
        return Restrictions.isNull(field);
    }

    @Override
    public Criterion isNotNull(String field) {
        return Restrictions.isNotNull(field);
    }

    @Override
    public Criterion greatherEqual(String field, Object value) {
        return Restrictions.ge(field, value);
    }

    @Override
    public Criterion greather(String field, Object value) {
        return Restrictions.gt(field, value);
    }

    @Override
    public Criterion isEmpty(String field) {
        return Restrictions.isEmpty(field);
    }

    @Override
    public Criterion between(String field, Object value1, Object value2) {
        return Restrictions.between(field, value1, value2);
    }

    @Override
    public Criterion eq(String field, Object value) {
        return Restrictions.eq(field, value);
    }

    /**
     * Combines the given restrictions into one disjunction.
     */
    @Override
    public Criterion or(Criterion... crit) {
        return Restrictions.or(crit);
    }

    /**
     * Combines the given restrictions into one conjunction, which can be nested inside or.
     */
    @Override
    public Criterion and(Criterion... crit) {
        return Restrictions.and(crit);
    }
}
