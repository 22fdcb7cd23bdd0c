/*
 * Immutable value that holds a partner-supplied postal address and is compared by value. equals,
 * hashCode and toString all cover the same five fields. Two addresses are therefore equal only
 * when every line, the zip code and the country all match, with null counting as equal to null.
 */
package com.dorviren.clublead.plugins.partner;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.util.CountryCode;

import java.util.Objects;

/**
 * A postal address as the partner gives it: up to three address lines, the zip code and the
 * country.
 */
public final class PartnerBenefitPersonAddress
{
    private final String line1;
    private final String line2;
    private final String line3;
    private final String zipCode;
    private final CountryCode country;

    /**
     * Stores the arguments exactly as given; nothing is checked, so any of the five may be null.
     */
    public PartnerBenefitPersonAddress(final String line1,
                                       final String line2,
                                       final String line3,
                                       final String zipCode,
                                       final CountryCode country)
    {
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.zipCode = zipCode;
        this.country = country;
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof also rejects null, and because the class is final no subclass can make equals
        // asymmetric.
        if (!(obj instanceof PartnerBenefitPersonAddress))
        {
            return false;
        }
        PartnerBenefitPersonAddress other = (PartnerBenefitPersonAddress) obj;
        return Objects.equals(this.line1, other.line1)
                && Objects.equals(this.line2, other.line2)
                && Objects.equals(this.line3, other.line3)
                && Objects.equals(this.zipCode, other.zipCode)
                && Objects.equals(this.country, other.country);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same fields that equals compares, so equal addresses always produce the same
        // hash; null fields are accepted.
        return Objects.hash(line1, line2, line3, zipCode, country);
    }

    @Override
    public String toString()
    {
        // Guava's helper renders the simple class name followed by the five fields in braces, e.g.
        // PartnerBenefitPersonAddress{line1=..., zipCode=...}.
        return MoreObjects.toStringHelper(this)
                .add("line1", line1)
                .add("line2", line2)
                .add("line3", line3)
                .add("zipCode", zipCode)
                .add("country", country)
                .toString();
    }
}
