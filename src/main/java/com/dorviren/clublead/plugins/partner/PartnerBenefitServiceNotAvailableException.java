package com.dorviren.clublead.plugins.partner;

/**
 * Thrown by a client module when a microservice call fails due to service unavailability.
 */
public class PartnerBenefitServiceNotAvailableException extends PartnerBenefitException
{
    public PartnerBenefitServiceNotAvailableException(final String partnerName)
    {
        // For a partner named X the message reads "The service X is not available".
        super(partnerName, "The service " + partnerName + " is not available");
    }
}
