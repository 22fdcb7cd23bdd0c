/*
 * Stand-in for the outside partner benefit services (the partners' web services a partner plug-in looks benefits up
 * at and activates them with), which no registry serves. No partner service is connected: every look-up and every
 * activation is refused as not available (PartnerBenefitServiceNotAvailableException), so no benefit is ever found or
 * activated at a partner.
 */
package com.dorviren.clublead.standin.partner;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.plugins.partner.PartnerBenefitActivationResult;
import com.dorviren.clublead.plugins.partner.PartnerBenefitLookupResult;
import com.dorviren.clublead.plugins.partner.PartnerBenefitService;
import com.dorviren.clublead.plugins.partner.PartnerBenefitServiceNotAvailableException;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

public final class PartnerBenefitServiceStandIn implements PartnerBenefitService {

	private final String partnerName;

	/** The service of the partner with the name (the plug-in's name). */
	public PartnerBenefitServiceStandIn(String partnerName) {
		this.partnerName = partnerName;
	}

	@Override
	public PartnerBenefitLookupResult lookupBenefit(CenterKey center, PropertyConfiguration lookupRequestProperties)
			throws PartnerBenefitServiceNotAvailableException {
		throw new PartnerBenefitServiceNotAvailableException(partnerName);
	}

	@Override
	public PartnerBenefitActivationResult activatePartnerBenefit(CenterKey center, FederatedIntegerKey personKey, String partnerPersonId,
			String eligibleBenefitId, String companyAgreementExternalId, String subscriptionType, String membershipNo, SimpleDate startDate,
			String authorizationToken) throws PartnerBenefitServiceNotAvailableException {
		throw new PartnerBenefitServiceNotAvailableException(partnerName);
	}
}
