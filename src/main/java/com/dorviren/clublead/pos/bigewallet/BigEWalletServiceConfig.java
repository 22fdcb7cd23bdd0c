/*
 * Holds a test and a live credential pair, and subclasses decide through isTest which pair
 * getAuthenticationInfo returns. BigEWalletService calls isTest separately to pick the WSDL, so
 * the two answers should agree within one query.
 */
package com.dorviren.clublead.pos.bigewallet;

import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.AuthenticationInfo;
import com.google.common.base.MoreObjects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BigEWalletServiceConfig {

    private static final Logger log = LoggerFactory.getLogger(BigEWalletServiceConfig.class);
    private final String testUsername;
    private final String testPassword;
    private final String liveUsername;
    private final String livePassword;

    protected BigEWalletServiceConfig(String testUsername, String testPassword, String liveUsername, String livePassword) {
        this.testUsername = testUsername;
        this.testPassword = testPassword;
        this.liveUsername = liveUsername;
        this.livePassword = livePassword;
    }

    public abstract boolean isTest();

    /**
     * Builds a new AuthenticationInfo on each call, so a caller that changes it does not affect
     * later calls. The trace log prints the login but replaces the password with a placeholder.
     */
    public AuthenticationInfo getAuthenticationInfo() {
        AuthenticationInfo info = new AuthenticationInfo();
        if (isTest()) {
            info.setLogin(testUsername);
            info.setPassword(testPassword);
        } else {
            info.setLogin(liveUsername);
            info.setPassword(livePassword);
        }
        if (log.isTraceEnabled()) {
            log.trace("Authentication info created " + MoreObjects.toStringHelper(info).add("login", info.getLogin()).add("password", "<hidden>").toString());
        }
        return info;
    }
}
