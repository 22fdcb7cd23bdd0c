package com.dorviren.clublead.plugins.partner;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * A service interface for subscribing to a partner benefit at company level on behalf of a particular club/club-chain.
 */
public interface PartnerBenefitService
{
    /**
     * Attempts to lookup benefit for a person either by providing a person id or person attributes or both.
     *
     * @param clubChainAndClubId       The id of the club chain and the club to which the lookup request belongs
     * @param lookupRequestProperties  properties needed for the lookup request
     * @return a {@linkplain PartnerBenefitLookupResult result} of the lookup request
     * @throws PartnerBenefitException if something in the request is incorrect from the partner,
     *                                       for instance the club locator Id
     * @throws PropertyParseException if anything goes wrong during mapping of provided property values to request object
     */
    PartnerBenefitLookupResult lookupBenefit(CenterKey clubChainAndClubId, PropertyConfiguration lookupRequestProperties) throws
                                                                                                                     PartnerBenefitException,
                                                                                                                     PropertyParseException;

    /**
     *
     * @param authorizationToken The token which follows a successful call for an activation/authorization request
     *                           and is consumed by or tied to the activation service call
     * @return an {@linkplain PartnerBenefitActivationResult result} of an activation request
     * @throws PartnerBenefitException in case the call was syntactically valid but not processable by the
     *         partner benefit backend. This might be due to the given club not having a valid
     *         contract, membership not being eligible for Benefit. Note that technical failure due to
     *         expired / already consumed authorizationToken values also manifest themselves as such exceptions.
     */
    PartnerBenefitActivationResult activatePartnerBenefit(CenterKey clubChainAndClubId,
                                                          FederatedIntegerKey personKey,
                                                          String partnerBenefitBenefitCode,
                                                          String subcode,
                                                          String membershipNumber,
                                                          String entityNumber,
                                                          String benefitId,
                                                          SimpleDate startDate,
                                                          String authorizationToken) throws
                                                                                                       PartnerBenefitException;
}
