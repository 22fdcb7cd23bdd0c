/*
 * Event for an activity tree changing scope. It hands the old scope, the new scope and the top
 * node key to ActivityChange, and identifies itself by the SCOPE_CHANGED change type.
 */
package com.dorviren.clublead.server.booking.group.activity;

import com.dorviren.clublead.booking.activity.ActivityKey;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * Raised when an activity tree moves from one scope to another, e.g. from a center to its area.
 * Centers that lose the activity get it deleted, centers that gain it get it created.
 */
public class ActivityScopeChange extends ActivityChange {

    private static final long serialVersionUID = 1L;

    public ActivityScopeChange(Scope oldScope, Scope newScope, ActivityKey topNodeActivityKey) {
        super(oldScope, newScope, topNodeActivityKey);
    }

    @Override
    public ChangeType getChangeType() {
        return ChangeType.SCOPE_CHANGED;
    }
}
