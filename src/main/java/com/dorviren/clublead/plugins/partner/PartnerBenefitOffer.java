/*
 * Immutable value for one offer a partner makes: the company agreement it belongs to, the offer
 * id, and a window of allowed start dates. Equality and hash code cover all four fields through
 * Objects.equals and Objects.hash, so nulls are accepted, and two offers with the same values are
 * interchangeable as list elements or map keys. PartnerBenefitLookupResult relies on this when it
 * compares its offer lists.
 */
package com.dorviren.clublead.plugins.partner;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.Objects;

public final class PartnerBenefitOffer
{
    private final String companyAgreementExternalId;
    private final String benefitOfferId;
    /**
     * Together with latestStartDate this bounds the start date; nothing here checks that earliest
     * is not after latest, and either may be null.
     */
    private final SimpleDate earliestStartDate;
    private final SimpleDate latestStartDate;

    public PartnerBenefitOffer(final String companyAgreementExternalId,
                               final String benefitOfferId,
                               final SimpleDate earliestStartDate,
                               final SimpleDate latestStartDate)
    {
        this.companyAgreementExternalId = companyAgreementExternalId;
        this.benefitOfferId = benefitOfferId;
        this.earliestStartDate = earliestStartDate;
        this.latestStartDate = latestStartDate;
    }

    public String getCompanyAgreementExternalId()
    {
        return companyAgreementExternalId;
    }

    public String getBenefitOfferId()
    {
        return benefitOfferId;
    }

    public SimpleDate getEarliestStartDate()
    {
        return earliestStartDate;
    }

    public SimpleDate getLatestStartDate()
    {
        return latestStartDate;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; because the class is final,
        // equality cannot turn asymmetric through a subclass.
        if (!(obj instanceof PartnerBenefitOffer))
        {
            return false;
        }
        PartnerBenefitOffer other = (PartnerBenefitOffer) obj;
        return Objects.equals(this.companyAgreementExternalId, other.companyAgreementExternalId)
                && Objects.equals(this.benefitOfferId, other.benefitOfferId)
                && Objects.equals(this.earliestStartDate, other.earliestStartDate)
                && Objects.equals(this.latestStartDate, other.latestStartDate);
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the fields equals compares, so equal offers always get the same hash
        // code.
        return Objects.hash(companyAgreementExternalId,
                            benefitOfferId,
                            earliestStartDate,
                            latestStartDate);
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                .add("companyAgreementExternalId", companyAgreementExternalId)
                .add("benefitOfferId", benefitOfferId)
                .add("earliestStartDate", earliestStartDate)
                .add("latestStartDate", latestStartDate)
                .toString();
    }
}
