/*
 * Lists the lifecycle states of a clipcard, each tied to a resource key for localized display, and
 * splits the states into an inactive group and an active group.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.Localizable;

/**
 * The Clipcard state
 */
public enum ClipcardState implements Localizable{
    ACTIVE("_eClub_ACTIVE"),
    CANCELLED("_eClub_CANCELLED"),
    FINISHED("_eClub_FINISHED"),
    BLOCKED("_eClub_BLOCKED"),
    PENDING_ACTIVATION(  "_eClub_PENDING_ACTIVATION"),
    OVERDUE("_eClub_OVERDUE");

    private final String resourceKey;

    ClipcardState(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getResourceKeyName() {
        return this.resourceKey;
    }

    /**
     * Cancelled, finished and blocked are inactive. Because isActive is the plain negation,
     * pending activation and overdue count as active.
     */
    public boolean isInactive(){
        return this == CANCELLED || this == FINISHED || this == BLOCKED;
    }

    public boolean isActive(){
        return !isInactive();
    }
}
