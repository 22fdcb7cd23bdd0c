/*
 * Three kinds of availability period, each mapped to a localization resource key.
 */
package com.dorviren.clublead.server.configuration;

import dk.talnotia.eclub.base.Localizable;

public enum AvailabilityPeriodType implements Localizable {
                     
    DAILY, 

    BUSINESS,

    WEEKLY;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getResourceKeyName() {
        // No constant has a body, so getClass() is the enum itself and DAILY yields
        // "AvailabilityPeriodType.DAILY".
        return getClass().getSimpleName() + "." + name();
    }
    
}
