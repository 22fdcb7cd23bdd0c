/*
 * Runs a Callable under a fixed username, either as a WildFly Elytron run-as identity or directly
 * when no security domain is available. Every failure from the task or from the identity switch
 * reaches the caller as an EJBException. The username is required at construction and never
 * changes.
 */
package com.dorviren.clublead.server.security;

import dk.talnotia.eclub.security.Username;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Objects;
import java.util.concurrent.Callable;

import javax.ejb.EJBException;

import org.wildfly.security.auth.server.SecurityDomain;
import org.wildfly.security.auth.server.SecurityIdentity;

/**
 * Runs server code as a fixed user (e.g. the administrator), for work started outside a caller's
 * request such as web service and control messages. In the application server the task runs under
 * a run-as identity of the user in the current security domain; outside one it simply runs.
 */
public final class LoginUtil {

    private final Username username;

    public LoginUtil(Username username) {
        this.username = Objects.requireNonNull(username, "username");
    }

    public Username getUsername() {
        return username;
    }

    /**
     * Runs the task as the user and returns its result.
     *
     * @throws EJBException wrapping any exception the task throws
     */
    public <T> T runAs(Callable<T> task) {
        Objects.requireNonNull(task, "task");
        // This is resolved on every call, so the same instance works both inside and outside the
        // server.
        SecurityDomain domain = currentDomain();
        try {
            if (domain == null) {
                // Without a domain the task runs under whatever identity the thread already has.
                return task.call();
            }
            // The run-as identity derives from the current identity. Passing false as the second
            // argument skips the check that the current identity may run as that user.
            SecurityIdentity identity = domain.getCurrentSecurityIdentity().createRunAsIdentity(username.get(), false);
            return identity.runAs((PrivilegedExceptionAction<T>) task::call);
        } catch (PrivilegedActionException e) {
            // The wrapper is unwrapped so the task's own exception is what gets wrapped, not the
            // PrivilegedActionException.
            throw wrap(e.getException());
        } catch (Exception e) {
            throw wrap(e);
        }
    }

    private static SecurityDomain currentDomain() {
        try {
            return SecurityDomain.getCurrent();
        } catch (SecurityException | LinkageError e) {
            return null;
        }
    }

    private static EJBException wrap(Exception e) {
        // An EJBException is passed through unchanged, so it is never wrapped twice.
        return e instanceof EJBException ? (EJBException) e : new EJBException(e);
    }
}
