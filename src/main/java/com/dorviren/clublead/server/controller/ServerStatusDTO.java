/*
 * Serializable carrier of a server status report: three flags and a retry delay, set once through
 * the constructor and exposed through getters.
 */
package com.dorviren.clublead.server.controller;

import java.io.Serializable;

/**
 * General Server Status DTO. Used to report various information.
 */
public final class ServerStatusDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across builds as long as the
     * fields stay the same.
     */
    private static final long serialVersionUID = -435532592242L;

    private boolean serverOK;
    private boolean serverBusy;
    private boolean databaseUnavailable;
    private long tryAgainInSeconds;

    public ServerStatusDTO(boolean serverOK, boolean serverBusy, boolean databaseUnavailable, long tryAgainInSeconds) {
        this.serverOK = serverOK;
        this.serverBusy = serverBusy;
        this.databaseUnavailable = databaseUnavailable;
        this.tryAgainInSeconds = tryAgainInSeconds;
    }

    public boolean isServerOK() {
        return serverOK;
    }

    public boolean isServerBusy() {
        return serverBusy;
    }

    public boolean isDatabaseUnavailable() {
        return databaseUnavailable;
    }

    public long getTryAgainInSeconds() {
        return tryAgainInSeconds;
    }
}
