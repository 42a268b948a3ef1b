package com.fenrevio.basementorexceptions.exceptions.impl.ioexception;

/**
 * Stand-in for the maker's exceptions library: reading or writing a file or an image failed.
 */
public class ExceptionIO extends Exception {

    public ExceptionIO(String message) {
        super(message);
    }

    public ExceptionIO(Throwable cause) {
        super(cause);
    }
}
