/*
 * States of a data-cleaning agency, each with a localizable resource key.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.base.Localizable;

public enum DatacleaningAgencyState implements Localizable {
    ACTIVE,
    INACTIVE,
    DELETED;

    @Override
    public String getResourceKeyName(  ) {
        // For ACTIVE this yields DatacleaningAgencyState.ACTIVE.
        return getClass(  ).getSimpleName(  ) + "." + this.name(  );
    }
}
