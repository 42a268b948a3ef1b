package com.fenrevio.basementorbinary.dao;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;

/**
 *
 * Interface base para os objetos VO.
 *
 * @param <E>
 * @param <K>
 */
public interface DaoBinaryGenericEntity<E, K extends Serializable> extends DaoBinaryGeneric {

    /**
     * Works through merge: the returned instance is the managed one, while the argument stays
     * detached.
     */
    E saveOrUpdate(E entity);

    List<E> saveOrUpdate(Collection<E> entity);

    boolean delete(Collection<E> entity);

    boolean delete(E entity);

    /**
     * Deletes by a property named id through a bulk statement, without loading the entity.
     */
    boolean delete(K id);

    E get(K id);

    List<E> getAll();

    /**
     * Number of rows in the entity's table.
     */
    Long countOf();

    /**
     * Criteria da classe VO com o alias base
     *
     * @return
     */
    Criteria criteria();

    /**
     * Retorna a classe que implementa a interface. Util para generics
     *
     * @return
     */
    Class<?> getVOClass();

    /**
     * Primeira instancia na tabela (ordem do indice)
     *
     * @return
     */
    E getFirst();

    /**
     * Última Instância na tabela (ordem do indice)
     *
     * @return
     */
    E getLast();

    /**
     * Dados atualizados da tabela para a instância
     *
     * @param e
     * @return
     */
    E refresh(E e);

}
