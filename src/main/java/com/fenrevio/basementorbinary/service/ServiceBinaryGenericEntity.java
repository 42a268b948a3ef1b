/*
 * Contract for a generic service over entity type E and Serializable key K, covering save, delete,
 * lookup, count, first, last and refresh.
 */
package com.fenrevio.basementorbinary.service;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public interface ServiceBinaryGenericEntity<E, K extends Serializable> extends ServiceBinaryGeneric{

    E saveOrUpdate(E entity);

    List<E> saveOrUpdate(Collection<E> entity);
    
    boolean delete(E entity);
    
    boolean delete(Collection<E> entity);
    
    boolean delete(K key);

    E get(K key);
    
    /**
     * Variant that takes the key as text instead of as K.
     */
    E get(String key);
    
    List<E> getAll();

    Long countOf();
    
    E getFirst();
    
    E getLast();

    E refresh(E entity);
}
