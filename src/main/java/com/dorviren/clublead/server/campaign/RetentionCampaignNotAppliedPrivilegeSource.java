/*
 * Represents a retention-campaign privilege for a subscription before any retention record exists,
 * so it has no reference id. It holds the owner, center scope, date range, subscription sub-state
 * and granter. The validity window is derived from these fields, and the name comes from the
 * granter. Once a record id is known, toAppliedPrivilegeSource copies every field into a
 * RetentionCampaignPrivilegeSource that carries that id.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.source.PrivilegeSourceType;

import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class RetentionCampaignNotAppliedPrivilegeSource implements PrivilegeSource<Integer, Integer> {
	private static final long serialVersionUID = -7563907150153204202L;

	private final PersonKey ownerKey;
	private final CenterScope centerScope;
	private final SimpleDate startDate;
	private final SimpleDate endDate;
	private final SubscriptionSubState subState;
	/**
	 * Supplies both the display name and the validity interval computed from the start and end
	 * dates.
	 */
	private final SubscriptionCampaignPrivilegeGranter granter;

	public RetentionCampaignNotAppliedPrivilegeSource(PersonKey ownerKey, CenterScope centerScope, SimpleDate startDate, SimpleDate endDate,
			SubscriptionSubState subState, SubscriptionCampaignPrivilegeGranter granter) {
		super();
		this.ownerKey = ownerKey;
		this.centerScope = centerScope;
		this.startDate = startDate;
		this.endDate = endDate;
		this.subState = subState;
		this.granter = granter;
	}

	@Override
	public @Nullable PersonKey getOwner() {
		return ownerKey;
	}

	@Override
	public Integer getReference() {
		// No retention record id exists yet, so callers must not ask for a reference until they
		// convert to the applied source.
		throw new IllegalStateException("Reference is asked for not applied retention campaign!");
	}

	@Override
	public Scope getScope() {
		return centerScope;
	}

	@Override
	public String getName() {
		return granter.getName();
	}

	@Override
	public Collection<? extends LimitedValidity> getValidPeriods() {
		// A cancelled or regretted subscription grants no privilege, whatever the dates.
		if (subState == SubscriptionSubState.CANCELLED || subState == SubscriptionSubState.REGRETTED)
			return Collections.emptyList();

		SimpleDateInterval period = granter.getValidityPeriod(startDate, endDate);
		// The granter may yield no interval for these dates, for example when none of the range
		// qualifies; then there is no valid period.
		if (period == null)
			return Collections.emptyList();

		// The single period runs from the start of the first day to the end of the last day, both
		// resolved against the center scope's key.
		return Collections.singleton(
				new ValidityPeriod(
						period.getFromDate().getStartOfDay(centerScope.getKey()),
						period.getToDate().getEndOfDay(centerScope.getKey())));
	}

	@Override
	public PrivilegeGranter<Integer> getGranter() {
		return granter;
	}

	@Override
	public PrivilegeSourceType getPrivilegeType() {
		return PrivilegeSourceType.RETENTION_CAMPAIGN;
	}
	
	/**
	 * The caller must supply the newly created record id; all other state passes over unchanged.
	 */
	public RetentionCampaignPrivilegeSource toAppliedPrivilegeSource(@NonNull Integer subscriptionRetentionId) {
		return new RetentionCampaignPrivilegeSource(subscriptionRetentionId,
				ownerKey,
				centerScope,
				startDate,
				endDate,
				subState,
				granter);
	}
}
