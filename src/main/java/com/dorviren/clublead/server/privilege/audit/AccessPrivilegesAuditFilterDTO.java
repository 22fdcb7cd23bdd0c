/*
 * Mutable, serializable set of filter values for a privileges audit: a center, an access group id,
 * an activity id and a resource key, each read and written through plain bean accessors with no
 * checks. The id fields are Integer wrappers, so each stays null when a caller never sets it.
 */
package com.dorviren.clublead.server.privilege.audit;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public class AccessPrivilegesAuditFilterDTO
        implements
        Serializable {
    private CenterInfo center;
    private Integer accessGroupId;
    private Integer activityId;
    private FederatedIntegerKey resourceKey;

    public CenterInfo getCenter() {
        return center;
    }

    public void setCenter(CenterInfo center) {
        this.center = center;
    }

    public Integer getAccessGroupId() {
        return accessGroupId;
    }

    public void setAccessGroupId(Integer accessGroupId) {
        this.accessGroupId = accessGroupId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setResourceKey(FederatedIntegerKey resourceKey) {
        this.resourceKey = resourceKey;
    }

    public FederatedIntegerKey getResourceKey() {
        return resourceKey;
    }
}
