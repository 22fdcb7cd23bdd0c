/*
 * Serializable result of a partner benefit lookup. It pairs an outcome type with a token, the
 * partner's view of the person, any partner error code and message, and the eligible offers. The
 * constructor sets all six final fields and checks none of them, so which fields are filled for a
 * given type depends on the code that builds the result. Equality, hashing and toString all use
 * all six fields.
 */
package com.dorviren.clublead.server.partner;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;
import java.util.Objects;

/**
 * Result of a partner benefit lookup.
 */
public final class PartnerBenefitLookupResultDTO implements Serializable {

    /**
     * Each constant also serves as a localization key through getResourceKeyName, in the form
     * class prefix plus constant name.
     */
    public enum ResultType implements Localizable {
        
        /**
         * A benefit is offered to the consumer. The offers that are eligible are returned.
         */
        ELIGIBLE,
        /**
         * The consumer has not been found by the partner.
         */
        NOT_FOUND, 
        
        PARTNER_SIGNUP, 
        
        AWAIT_RENEWAL, 
        
        /**
         * An error occurred during the lookup.
         */
        ERROR,
        
        /**
         * The user already has an active partner benefit.
         */
        ALREADY_HAS_ACTIVE_BENEFIT
        ;
        
        /**
         * For example, NOT_FOUND gives PartnerBenefitLookupResultDTO.ResultType.NOT_FOUND.
         */
        public String getResourceKeyName() {
            return "PartnerBenefitLookupResultDTO.ResultType." + name();
        }
        
    }
    
    private final ResultType resultType;
    private final String authorizationToken;
    private final PartnerBenefitPersonDTO personDetails;
    private final String partnerErrorCode;
    private final String partnerErrorMessage;
    /**
     * Guava's ImmutableList cannot be modified, so the list handed out by getOffers cannot change
     * this result's contents.
     */
    private final ImmutableList<PartnerBenefitOfferDTO> offers;

    /**
     * Arguments are stored as given. A null offers list stays null, and getOffers then returns
     * null rather than an empty list.
     */
    public PartnerBenefitLookupResultDTO(final ResultType resultType,
                                         final String authorizationToken,
                                         final PartnerBenefitPersonDTO personDetails,
                                         final String partnerErrorCode,
                                         final String partnerErrorMessage,
                                         final ImmutableList<PartnerBenefitOfferDTO> offers) {
        this.resultType = resultType;
        this.authorizationToken = authorizationToken;
        this.personDetails = personDetails;
        this.partnerErrorCode = partnerErrorCode;
        this.partnerErrorMessage = partnerErrorMessage;
        this.offers = offers;
    }
    
    public ResultType getResultType() {
        return resultType;
    }

    public String getAuthorizationToken() {
        return authorizationToken;
    }
    
    public PartnerBenefitPersonDTO getPersonDetails() {
        return personDetails;
    }
    
    public String getPartnerErrorCode() {
        return partnerErrorCode;
    }
    
    public String getPartnerErrorMessage() {
        return partnerErrorMessage;
    }
    
    public ImmutableList<PartnerBenefitOfferDTO> getOffers() {
        return offers;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerBenefitLookupResultDTO)) {
            return false;
        }
        PartnerBenefitLookupResultDTO other = (PartnerBenefitLookupResultDTO) obj;
        // Offer lists match only when they hold equal offers in the same order, which follows List
        // equality. The person details are compared through PartnerBenefitPersonDTO.equals.
        return resultType == other.resultType
            && Objects.equals(authorizationToken, other.authorizationToken)
            && Objects.equals(personDetails, other.personDetails)
            && Objects.equals(partnerErrorCode, other.partnerErrorCode)
            && Objects.equals(partnerErrorMessage, other.partnerErrorMessage)
            && Objects.equals(offers, other.offers);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal results hash alike.
        return Objects.hash(
                resultType,
                authorizationToken,
                personDetails,
                partnerErrorCode,
                partnerErrorMessage,
                offers);
    }

    @Override
    public String toString() {
        // The offers list is printed under the label eligibleBenefitId rather than offers, so log
        // searches must use that label.
        return MoreObjects.toStringHelper(this)
            .add("resultType", resultType)
            .add("authorizationToken", authorizationToken)
            .add("personDetails", personDetails)
            .add("partnerErrorCode", partnerErrorCode)
            .add("partnerErrorMessage", partnerErrorMessage)
            .add("eligibleBenefitId", offers)
            .toString();
    }

}
