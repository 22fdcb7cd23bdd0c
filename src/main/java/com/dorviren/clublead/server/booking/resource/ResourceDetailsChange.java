/*
 * Change record for an edit of a resource's details. It holds the affected resource key plus
 * ResourceData snapshots from before and after, and reports itself as RESOURCE_UPDATED.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.Change;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class ResourceDetailsChange extends ResourceChange {
    private static final long serialVersionUID = 1L;

    private final ResourceData oldData;
    private final ResourceData newData;
    private final FederatedIntegerKey resourceKey;

    public ResourceDetailsChange(Scope newScope, ResourceData oldData, ResourceData newData, FederatedIntegerKey resourceKey) {
        // Only the new scope is passed to Change; the old scope is null.
        super(null, newScope);
        this.oldData = oldData;
        this.newData = newData;
        this.resourceKey = resourceKey;
    }

    @Override
    public Change.ChangeType getChangeType() {
        return Change.ChangeType.RESOURCE_UPDATED;
    }

    public ResourceData getOldData() {
        return oldData;
    }

    public ResourceData getNewData() {
        return newData;
    }

    public FederatedIntegerKey getResourceKey() {
        return resourceKey;
    }

    /**
     * Nests the parent's toString under "super", followed by both snapshots and the key.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("super", super.toString())
                .add("oldData", oldData)
                .add("newData", newData)
                .add("resourceKey", resourceKey)
                .toString();
    }
}
