package com.dorviren.clublead.plugins.partner;

/**
 * Thrown by a client module when a microservice call fails due to authorization concerns.
 */
public class PartnerBenefitServiceNotAuthorizedException extends
                                                         PartnerBenefitException
{
    /**
     * The service name becomes both the partner name and part of the fixed message.
     */
    public PartnerBenefitServiceNotAuthorizedException(final String serviceName)
    {
        super(serviceName, "Service call not authorized for " + serviceName);
    }
}
