/*
 * Wraps a SOAP fault from the partner benefit service. The fault string goes both into the
 * exception message and into a separate field that localized messages can use.
 */
package com.dorviren.clublead.plugin.partner.pruhealth;

import com.dorviren.clublead.plugins.partner.PartnerBenefitException;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception used to indicate the Pruhealth benefit service returned a SOAP fault.
 */
public class PruhealthBenefitServiceFaultException extends PartnerBenefitException {

    private final String faultString;

    public PruhealthBenefitServiceFaultException(String faultString) {
        super(PruhealthPlugin.NAME, "SOAP fault from Pruhealth service: " + faultString);
        this.faultString = faultString;
    }

    public String getFaultString() {
        return faultString;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter localizableArgumentsFormatter) {
        // Supplies the resource-key arguments in a fixed order: the partner name first, then the
        // fault string. The formatter argument is not used.
        return new Object[] { getPartnerName(), faultString };
    }
}
