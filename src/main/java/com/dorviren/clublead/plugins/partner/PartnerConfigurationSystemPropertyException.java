/*
 * Partner exception that names the misconfigured system property key; the two-argument constructor
 * builds a standard message from that key. getResourceKeyArguments supplies the partner name and
 * then the key as arguments for a localized message.
 */
package com.dorviren.clublead.plugins.partner;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * This exception indicates that a partner system property key has been mis-configured
 * (or not configured at all) in the system settings.
 */
public class PartnerConfigurationSystemPropertyException extends PartnerBenefitException
{

    private final String systemPropertyKeyId;

    public PartnerConfigurationSystemPropertyException(final String partnerName,
                                                       final String message,
                                                       final String systemPropertyKeyId)
    {
        super(partnerName, message);
        this.systemPropertyKeyId = systemPropertyKeyId;
    }

    public PartnerConfigurationSystemPropertyException(final String partnerName,
                                                       final String systemPropertyKeyId)
    {
        super(partnerName,"System property with id " + systemPropertyKeyId + " not correctly configured.");
        this.systemPropertyKeyId = systemPropertyKeyId;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // The order matters: a localized message receives the partner name as its first argument
        // and the key as its second; the formatter parameter is not used.
        return new Object[]{ getPartnerName(), systemPropertyKeyId };
    }
}
