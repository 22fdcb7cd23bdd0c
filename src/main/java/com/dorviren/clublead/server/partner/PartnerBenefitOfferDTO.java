/*
 * Serializable description of one partner benefit offer: the external company agreement id, the
 * offer id, and a start window given by an earliest and a latest start date. All four fields are
 * final and stored exactly as passed, and no check ties the two dates together or rejects nulls.
 * Equality, hash code and toString cover all four fields, so lookup results that carry equal offer
 * lists compare equal.
 */
package com.dorviren.clublead.server.partner;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

public final class PartnerBenefitOfferDTO implements Serializable {
    
    private final String companyAgreementExternalId;
    private final String benefitOfferId;
    /**
     * Both ends of the window are optional as far as this class is concerned. A null bound is
     * stored and returned unchanged.
     */
    private final SimpleDate earliestStartDate;
    private final SimpleDate latestStartDate;

    public PartnerBenefitOfferDTO(final String companyAgreementExternalId,
                                  final String benefitOfferId,
                                  final SimpleDate earliestStartDate,
                                  final SimpleDate latestStartDate) {
        this.companyAgreementExternalId = companyAgreementExternalId;
        this.benefitOfferId = benefitOfferId;
        this.earliestStartDate = earliestStartDate;
        this.latestStartDate = latestStartDate;
    }
    
    public String getCompanyAgreementExternalId() {
        return companyAgreementExternalId;
    }
    
    public String getBenefitOfferId() {
        return benefitOfferId;
    }

    public SimpleDate getEarliestStartDate() {
        return earliestStartDate;
    }

    public SimpleDate getLatestStartDate() {
        return latestStartDate;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerBenefitOfferDTO)) {
            return false;
        }
        PartnerBenefitOfferDTO other = (PartnerBenefitOfferDTO) obj;
        // Two offers are equal only when all four fields match, with null matching null. Date
        // comparison is delegated to SimpleDate.equals.
        return Objects.equals(companyAgreementExternalId, other.companyAgreementExternalId)
            && Objects.equals(benefitOfferId, other.benefitOfferId)
            && Objects.equals(earliestStartDate, other.earliestStartDate)
            && Objects.equals(latestStartDate, other.latestStartDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, in the same order.
        return Objects.hash(
                companyAgreementExternalId,
                benefitOfferId,
                earliestStartDate,
                latestStartDate);
    }

    @Override
    public String toString() {
        // Labels each value with its field name, which makes logged offers easy to match to the
        // constructor's parameters.
        return MoreObjects.toStringHelper(this)
            .add("companyAgreementExternalId", companyAgreementExternalId)
            .add("benefitOfferId", benefitOfferId)
            .add("earliestStartDate", earliestStartDate)
            .add("latestStartDate", latestStartDate)
            .toString();
    }
    
    
}
