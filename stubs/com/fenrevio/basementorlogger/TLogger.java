package com.fenrevio.basementorlogger;

import org.apache.log4j.Logger;

/**
 * Stand-in for the maker's logger library: hands on to log4j.
 */
public class TLogger {

    private final Logger logger;

    private TLogger(Class<?> clazz) {
        this.logger = Logger.getLogger(clazz);
    }

    public static TLogger get(Class<?> clazz) {
        return new TLogger(clazz);
    }

    public void error(Object message, Throwable throwable) {
        logger.error(message, throwable);
    }
}
