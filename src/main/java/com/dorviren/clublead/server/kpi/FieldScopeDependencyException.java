/*
 * Client-facing error that relates a field and its scope to another field and that field's scope.
 * The message arguments put the keys and scope names in the order key, scope name, other key,
 * other scope name.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class FieldScopeDependencyException extends ClientRuntimeException {

    private final String key;
    private final Scope scope;
    private final String otherKey;
    private final Scope otherScope;

    public FieldScopeDependencyException(String key, Scope scope, String otherKey, Scope otherScope) {
        this.key = key;
        this.scope = scope;
        this.otherKey = otherKey;
        this.otherScope = otherScope;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{ key, scope.getName(), otherKey, otherScope.getName() };
    }

}
