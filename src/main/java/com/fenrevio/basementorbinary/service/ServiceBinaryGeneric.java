/*
 * Empty marker interface that the generic entity service extends.
 */
package com.fenrevio.basementorbinary.service;

public interface ServiceBinaryGeneric {
    
}
