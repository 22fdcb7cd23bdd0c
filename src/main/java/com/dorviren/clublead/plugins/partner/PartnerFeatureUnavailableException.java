package com.dorviren.clublead.plugins.partner;

/**
 * Indicates that a feature from a partner benefit is currently unavailable, but might be in the future.
 * For instance because the partner institution does not currently accept the type of client (the private person)
 */
public class PartnerFeatureUnavailableException extends PartnerBenefitException
{

    /**
     * The message passes through unchanged, so callers supply the wording themselves.
     */
    public PartnerFeatureUnavailableException(final String partnerName, final String message)
    {
        super(partnerName, message);
    }
}
