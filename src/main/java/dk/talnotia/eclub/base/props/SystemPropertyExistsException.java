/*
 * Checked exception reporting that a system property already exists. It carries the key and either
 * a scope or a client.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

public final class SystemPropertyExistsException extends Exception {

    private static final long serialVersionUID = -3797626833108869628L;

    private final SystemPropertyKey<?> systemPropertyKey;
    private final Scope scope;
    private final ClientRef client;

    /**
     * Each constructor sets only one of scope and client, so the getter for the other binding
     * always returns null.
     */
    public SystemPropertyExistsException(SystemPropertyKey<?> systemPropertyKey, Scope scope) {
        this.systemPropertyKey = systemPropertyKey;
        this.scope = scope;
        this.client = null;
    }

    public SystemPropertyExistsException(SystemPropertyKey<?> systemPropertyKey, ClientRef client) {
        this.systemPropertyKey = systemPropertyKey;
        this.scope = null;
        this.client = client;
    }

    public SystemPropertyKey<?> getSystemPropertyKey() {
        return systemPropertyKey;
    }

    public ClientRef getClient() {
        return client;
    }

    public Scope getScope() {
        return scope;
    }

}
