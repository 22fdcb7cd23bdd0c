/*
 * Two campaign states whose resource keys join the simple class name and the lowercase constant
 * name, such as BundleCampaignState.blocked.
 */
package com.dorviren.clublead.server.product.bundle;

import dk.talnotia.eclub.base.Localizable;

public enum BundleCampaignState implements Localizable {
    ACTIVE, BLOCKED;

    @Override
    public String getResourceKeyName() {
        return getClass().getSimpleName() + "." + name().toLowerCase();
    }
}
