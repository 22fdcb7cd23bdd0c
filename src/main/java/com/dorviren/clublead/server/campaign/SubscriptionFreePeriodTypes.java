package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.base.Localizable;

public enum SubscriptionFreePeriodTypes implements Localizable {
    /**
     * Free period start date set before date from
     */
    BEFORE_BINDING,

    /**
     * Free period start date set after binding end date
     */
    AFTER_BINDING;

    public boolean isBeforeBindingEndDate() {
        return this.equals(BEFORE_BINDING);
    }

    public boolean isAfterBindingEndDate() {
        return this.equals(AFTER_BINDING);
    }

    @Override
    public String getResourceKeyName() {
        // Resource key is class name, a dot and the constant, e.g.
        // "SubscriptionFreePeriodTypes.AFTER_BINDING".
        return this.getClass().getSimpleName() + "." + this.name();
    }
}
