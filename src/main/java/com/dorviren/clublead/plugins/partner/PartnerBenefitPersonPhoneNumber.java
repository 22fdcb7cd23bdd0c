/*
 * Immutable value that wraps one phone number string and is equal by that exact text.
 */
package com.dorviren.clublead.plugins.partner;

import java.util.Objects;

/**
 * A phone number as the partner gives it, already formatted (for example "(01234) 567890").
 */
public final class PartnerBenefitPersonPhoneNumber
{
    private final String number;

    public PartnerBenefitPersonPhoneNumber(final String number)
    {
        this.number = number;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The comparison is on the exact text, so the same number in a different format is not
        // equal; null equals only null.
        return obj instanceof PartnerBenefitPersonPhoneNumber
                && Objects.equals(this.number, ((PartnerBenefitPersonPhoneNumber) obj).number);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(number);
    }

    @Override
    public String toString()
    {
        // Returns the stored text unchanged, which is null if the value was constructed with null.
        return number;
    }
}
