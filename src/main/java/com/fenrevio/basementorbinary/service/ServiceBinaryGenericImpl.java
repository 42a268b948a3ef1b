/*
 * Base service that gives each subclass a logger and a helper that logs throwables.
 */
package com.fenrevio.basementorbinary.service;

import com.fenrevio.basementorlogger.TLogger;

public abstract class ServiceBinaryGenericImpl implements ServiceBinaryGeneric {

    /**
     * Because this.getClass() resolves to the concrete subclass, the logger is named after that
     * subclass.
     */
    protected final TLogger logger = TLogger.get(this.getClass());

    public TLogger getLogger() {
        return logger;
    }

    public void doLogError(Throwable throwable) {
        getLogger().error(throwable.getClass(), throwable);
    }
}
