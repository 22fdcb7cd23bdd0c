package com.dorviren.clublead.plugins.partner;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * This class is final, so the instanceof check in equals cannot break symmetry with a subclass.
 */
public final class PartnerBenefitLookupResult
{
    private final ResultType resultType;
    private final String authorizationToken;
    private final PartnerBenefitPerson personDetails;
    private final String partnerErrorCode;
    private final String partnerErrorMessage;
    private final ImmutableList<PartnerBenefitOffer> offers;

    /**
     * No argument is checked. Offers may be null, and the list is stored as given.
     */
    public PartnerBenefitLookupResult(final ResultType resultType,
                                      final String authorizationToken,
                                      final PartnerBenefitPerson personDetails,
                                      final String partnerErrorCode,
                                      final String partnerErrorMessage,
                                      final ImmutableList<PartnerBenefitOffer> offers)
    {
        this.resultType = resultType;
        this.authorizationToken = authorizationToken;
        this.personDetails = personDetails;
        this.partnerErrorCode = partnerErrorCode;
        this.partnerErrorMessage = partnerErrorMessage;
        this.offers = offers;
    }

    public ResultType getResultType()
    {
        return resultType;
    }

    public String getAuthorizationToken()
    {
        return authorizationToken;
    }

    public PartnerBenefitPerson getPersonDetails()
    {
        return personDetails;
    }

    public String getPartnerErrorCode()
    {
        return partnerErrorCode;
    }

    public String getPartnerErrorMessage()
    {
        return partnerErrorMessage;
    }

    public ImmutableList<PartnerBenefitOffer> getOffers()
    {
        return offers;
    }

    /**
     * Person details are compared through PartnerBenefitPerson.equals, which ignores the partner
     * person id. So two results that differ only in that id are equal. Offers compare element by
     * element and in order.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof PartnerBenefitLookupResult))
        {
            return false;
        }
        PartnerBenefitLookupResult other = (PartnerBenefitLookupResult) obj;
        // The result types are enum constants, so comparing by identity is enough.
        return this.resultType == other.resultType
                && Objects.equals(this.authorizationToken, other.authorizationToken)
                && Objects.equals(this.personDetails, other.personDetails)
                && Objects.equals(this.partnerErrorCode, other.partnerErrorCode)
                && Objects.equals(this.partnerErrorMessage, other.partnerErrorMessage)
                && Objects.equals(this.offers, other.offers);
    }

    /**
     * This must hash exactly the six fields that equals compares. Keep both in step when adding a
     * field.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash(resultType,
                            authorizationToken,
                            personDetails,
                            partnerErrorCode,
                            partnerErrorMessage,
                            offers);
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                .add("resultType", resultType)
                .add("authorizationToken", authorizationToken)
                .add("personDetails", personDetails)
                .add("partnerErrorCode", partnerErrorCode)
                .add("partnerErrorMessage", partnerErrorMessage)
                .add("offers", offers)
                .toString();
    }

    public enum ResultType
    {
        // Person has a valid membership agreement and can be offered an activation of the benefit.
        ELIGIBLE,
        /*
            Person either has no valid membership product at all
            or the activation fails. In addition, no further information is available
         */
        NOT_FOUND,
        /*
            Person is available at the partner but has not signed up for that specific benefit.
            This is an indication that the user should be asked to signup for the offer at the partner.
         */
        PARTNER_SIGNUP,
        /*
            Person has signed up for the benefit at the partner but has an expired membership product.
            Person can be offered an upgrade to a new membership product.
         */
        AWAIT_RENEWAL,
        /*
            Something went wrong.
         */
        ERROR,
        /*
            The person has an active offer from the partner at the club as best offer
         */
        ALREADY_HAS_ACTIVE_BENEFIT
    }
}
