/*
 * Partner exception whose message is built from the partner name alone.
 */
package com.dorviren.clublead.plugins.partner;

public class PartnerPluginConfigurationNotValidException extends PartnerBenefitException
{
    public PartnerPluginConfigurationNotValidException(String partnerName)
    {
        super(partnerName, "Partner plugin configuration is not valid for " + partnerName);
    }
}
