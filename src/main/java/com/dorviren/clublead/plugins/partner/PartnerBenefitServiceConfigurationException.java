package com.dorviren.clublead.plugins.partner;

/**
 * Thrown by a client module when a microservice call fails due to improper configuration.
 */
public class PartnerBenefitServiceConfigurationException extends
                                                         PartnerBenefitException
{
    /**
     * The service name is stored as the partner name of the base exception.
     */
    public PartnerBenefitServiceConfigurationException(final String serviceName, final String message)
    {
        super(serviceName, message);
    }
}
