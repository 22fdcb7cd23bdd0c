/*
 * Localizable choices for when a contract is printed or generated around a sale. Each resource key
 * equals the constant's own name.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.base.Localizable;

public enum PrintContractPolicy implements Localizable
{
    AFTER_SALE( "AFTER_SALE" ),
    BEFORE_SALE( "BEFORE_SALE" ),
    NO_PRINT( "NO_PRINT" ),
    GENERATE_AND_SIGN_AFTER_SALE( "GENERATE_AND_SIGN_AFTER_SALE" ),
    GENERATE_SIGN_AND_PRINT_AFTER_SALE( "GENERATE_SIGN_AND_PRINT_AFTER_SALE" );

    private final String resourceKey;

    PrintContractPolicy( String resourceKey )
    {
        this.resourceKey = resourceKey;
    }

    @Override
    public String getResourceKeyName()
    {
        return resourceKey;
    }

    /**
     * Only the two GENERATE_ variants return true. AFTER_SALE returns false here.
     */
    public boolean isGenerateAfterSale()
    {
        return this == GENERATE_AND_SIGN_AFTER_SALE || this == GENERATE_SIGN_AND_PRINT_AFTER_SALE;
    }
}
