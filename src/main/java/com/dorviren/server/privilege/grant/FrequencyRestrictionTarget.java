package com.dorviren.server.privilege.grant;

import dk.talnotia.eclub.base.Localizable;

/**
 * The target to use when calculating usage by {@link FrequencyRestrictionDTO}.
 */
public enum FrequencyRestrictionTarget implements Localizable {

    /**
     * Track restriction by grantee of the {@link GrantOfPrivilegeTO}. In the case of subscriptions, the portfolio
     * responsible for the subscription is determined and is used for the purposes of tracking.
     * <p/>
     * Note that this also includes any other grants with the same granted privilege on the same grantee.
     */
    GRANTER,

    /**
     * Track restriction by target, i.e. the targeted purchaser.
     */
    PERSON;

    @Override
    public String getResourceKeyName() {
        // Gives keys such as "FrequencyRestrictionTarget.granter". Renaming the class or a
        // constant changes the key.
        return getClass().getSimpleName() + "." + name().toLowerCase();
    }

}
