/*
 * Immutable value that wraps one e-mail address string and is equal to another only when the
 * strings match.
 */
package com.dorviren.clublead.plugins.partner;

import java.util.Objects;

/**
 * An e-mail address as the partner gives it.
 */
public final class PartnerBenefitPersonEmailAddress
{
    private final String address;

    public PartnerBenefitPersonEmailAddress(final String address)
    {
        this.address = address;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The text is compared exactly, so addresses differing only in letter case are not equal;
        // a null address equals only another null address.
        return obj instanceof PartnerBenefitPersonEmailAddress
                && Objects.equals(this.address, ((PartnerBenefitPersonEmailAddress) obj).address);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(address);
    }

    @Override
    public String toString()
    {
        // Returns the raw address, which is null when the object was built with null.
        return address;
    }
}
