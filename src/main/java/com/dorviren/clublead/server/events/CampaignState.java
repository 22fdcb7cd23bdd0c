/*
 * Campaign states, each carrying the external name that CampaignChanged writes to templates
 * through getExternalName rather than name(); each external name equals its constant name.
 */
package com.dorviren.clublead.server.events;

public enum CampaignState {

    ACTIVE("ACTIVE"),
    BLOCKED("BLOCKED");

    private final String externalName;

    private CampaignState(final String externalName) {
        this.externalName = externalName;
    }

    public String getExternalName() {
        return externalName;
    }
}
