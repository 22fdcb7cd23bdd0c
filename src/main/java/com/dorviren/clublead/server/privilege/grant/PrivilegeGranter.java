package com.dorviren.clublead.server.privilege.grant;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * Source entity from which {@link PrivilegeGrant}s can be created
 */
public interface PrivilegeGranter<G> extends Serializable {
    /**
     * @return Reference used to identify this granter in context of {@link PrivilegeGranterService}.
     */
    G getReference();

    Scope getScope();

    /**
     * @return scopelist where privileges granted by this granter can be held.
     */
    ScopeList getAvailability();

    String getName();

    String getWebText();

    FederatedIntegerKey getProductReference(int channel);

    /**
     * Returns a snapshot of the state of referenced object for tracking whether released privileges should be
     * reclaimed.
     *
     * @return {@link GranterReferenceState}
     */

    GranterReferenceState getReferenceState();

    /**
     * Returns a Localizable. This is separate from getPrivilegeGranterService, which yields the
     * owning PrivilegeGranterService.
     */
    Localizable getService();

    /**
     * Resolved from the granter itself through GranterServiceUtil, so an implementation need not
     * hold its service.
     */
    default
    PrivilegeGranterService getPrivilegeGranterService() {
        return GranterServiceUtil.getService(this);
    }
}
