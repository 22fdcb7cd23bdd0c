/*
 * Lists three privilege kinds, each carrying the resource key under which its localized display
 * text is found through the Localizable interface.
 */
package com.dorviren.clublead.client.subscription;

import dk.talnotia.eclub.base.Localizable;

public enum PrivilegeType implements Localizable {

    NONE( "_eClub_NONE" ),
    TARGET_GROUP( "_eClub_TARGET_GROUP" ),
    COMPANY_AGREEMENT( "_eClub_COMPANY_AGREEMENT" );

    private final String resourceKeyName;

    private PrivilegeType( final String resourceKeyName ) {
        this.resourceKeyName = resourceKeyName;
    }

    @Override
    public String getResourceKeyName() {
        return resourceKeyName;
    }

}
