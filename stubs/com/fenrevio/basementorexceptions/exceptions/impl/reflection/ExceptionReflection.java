package com.fenrevio.basementorexceptions.exceptions.impl.reflection;

/**
 * Stand-in for the maker's exceptions library: a class lookup by reflection failed.
 */
public class ExceptionReflection extends Exception {

    public ExceptionReflection(Throwable cause) {
        super(cause);
    }
}
