/*
 * Maps a privilege granter to a new instance of the service that handles its kind, by testing the
 * granter's runtime type against a fixed chain of instanceof checks. The first type that matches
 * decides the result. Subscription campaign granters are split once more by their apply-for value.
 * A granter that matches none of the types, including null, causes an IllegalArgumentException, so
 * callers never get null back.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeGranter;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPrivilegeGranter;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPrivilegeGranterService;

import dk.talnotia.eclub.gl.ic.priv.AccessProductPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.AddonPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.GlobalCardPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.GlobalSubscriptionPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.LocalCardPrivilegeGranter;
import dk.talnotia.eclub.gl.ic.priv.LocalSubscriptionPrivilegeGranter;
import dk.talnotia.eclub.person.CompanyAgreementPrivilegeGranter;

public class GranterServiceUtil {

	public static <G, S> PrivilegeGranterService<G, S> getService(final PrivilegeGranter<G> granter) {

		// Held as a raw type, so returning it as PrivilegeGranterService<G, S> is an unchecked
		// conversion: the caller's G and S are not checked against the service actually created.
		PrivilegeGranterService service = null;

		// A new service object is built on every call. The order of the checks matters only for a
		// granter that implements more than one of these types, where the earlier check wins.
		if (granter instanceof AccessProductPrivilegeGranter)
			service = new AccessProductPrivilegeGranterService();
		else if (granter instanceof AddonPrivilegeGranter)
			service = new AddonPrivilegeGranterService();
		else if (granter instanceof GlobalCardPrivilegeGranter)
			service = new GlobalCardPrivilegeGranterService();
		else if (granter instanceof LocalCardPrivilegeGranter)
			service = new LocalCardPrivilegeGranterService();
		else if (granter instanceof LocalSubscriptionPrivilegeGranter)
			service = new LocalSubscriptionPrivilegeGranterService();
		else if (granter instanceof GlobalSubscriptionPrivilegeGranter)
			service = new GlobalSubscriptionPrivilegeGranterService();
		else if (granter instanceof ReceiverGroupPrivilegeGranter)
			service = new ReceiverGroupPrivilegeGranterService();
		else if (granter instanceof CompanyAgreementPrivilegeGranter)
			service = new CompanyAgreementPrivilegeGranterService();
		else if (granter instanceof SubscriptionCampaignPrivilegeGranter) {
			SubscriptionCampaignPrivilegeGranter subscriptionCampaignPrivilegeGranter = (SubscriptionCampaignPrivilegeGranter) granter;
			// Only RETENTION selects the retention service; every other apply-for value, null
			// included, gets the general subscription campaign service.
			if (subscriptionCampaignPrivilegeGranter.getApplyFor() == SubscriptionCampaignApplyFor.RETENTION)
				service = new RetentionCampaignPrivilegeGranterService();
			else
				service = new SubscriptionCampaignPrivilegeGranterService();
		}

		// Reached with a null service when no branch matched, which also covers a null granter,
		// since instanceof is false for null.
		if (service == null)
			throw new IllegalArgumentException("Cannot find service for granter: " + granter);

		return service;
	}
}
