/*
 * Signals that a privilege set refers to an access group it may not use, and keeps the group's
 * scope and name so the caller can build its own message.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * An access group cannot be used by the privilege set: it is not visible from the set's scope or
 * not active. Carries the group's scope and name for the message.
 */
public class InvalidAccessGroupException extends Exception {

    private static final long serialVersionUID = 1L;

    private final Scope scope;
    private final String name;

    public InvalidAccessGroupException(Scope scope, String name) {
        // The message names only the group; the scope is available through getScope.
        super("Access group " + name + " cannot be used");
        this.scope = scope;
        this.name = name;
    }

    public Scope getScope() {
        return scope;
    }

    public String getName() {
        return name;
    }
}
