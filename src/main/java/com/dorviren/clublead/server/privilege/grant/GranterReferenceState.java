/*
 * Reduces the states of definitions, subscription campaigns and company agreements to active or
 * deleted, with only an explicit DELETED state mapping to DELETED.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignState;

import dk.talnotia.eclub.person.CompanyAgreementState;

/**
 * Whether the thing a privilege granter refers to (a product, a campaign, an agreement) still exists.
 */
public enum GranterReferenceState
{
	ACTIVE,
	DELETED;

	public static GranterReferenceState convert(DefinitionState state)
	{
		// Every other state, null included, maps to ACTIVE.
		return state == DefinitionState.DELETED ? DELETED : ACTIVE;
	}

	/**
	 * A campaign is never deleted, only blocked.
	 */
	public static GranterReferenceState convert(SubscriptionCampaignState state)
	{
		// The state is not read, so blocked campaigns count as ACTIVE.
		return ACTIVE;
	}

	public static GranterReferenceState convert(CompanyAgreementState state)
	{
		return state == CompanyAgreementState.DELETED ? DELETED : ACTIVE;
	}
}
