/*
 * Abstract base for resource change records; it only forwards the old and new scope to Change.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.Change;

import dk.talnotia.eclub.base.scope.Scope;

public abstract class ResourceChange extends Change {
    private static final long serialVersionUID = 1L;

    public ResourceChange(Scope oldScope, Scope newScope) {
        super(oldScope, newScope);
    }
}
