/*
 * Enumerates resource-usage modes, each naming its own localization key.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.Localizable;

public enum UsagePointActionResourceUsage implements Localizable {

    NONE,
    ATTEND,
    ATTEND_WITH_EXTERNAL_PRIVILEGE,
    SHOW_UP,
    PARTICIPATE_AND_SHOW_UP;

    @Override
    public String getResourceKeyName() {
        // For SHOW_UP this yields UsagePointActionResourceUsage.show_up.
        return getClass().getSimpleName() + "." + name().toLowerCase();
    }

}
