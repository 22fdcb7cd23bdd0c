/*
 * Client exception that also records which partner failed; each subclass passes the partner name
 * through this constructor, and getPartnerName returns it.
 */
package com.dorviren.clublead.plugins.partner;

import dk.talnotia.eclub.util.ClientException;

public class PartnerBenefitException extends ClientException
{
    private final String partnerName;

    public PartnerBenefitException(final String partnerName, final String message)
    {
        super(message);
        this.partnerName = partnerName;
    }

    /**
     * Returns the partnerName.
     *
     * @return the partnerName
     */
    public String getPartnerName()
    {
        return partnerName;
    }
}
