/*
 * Represents a retention-campaign privilege that is tied to a stored record, whose id is returned
 * as the reference. The owner, scope, dates, sub-state and granter are fixed at construction. The
 * validity window is derived from them in the same way as in
 * RetentionCampaignNotAppliedPrivilegeSource, which builds instances of this class once a record
 * id exists.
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

import org.eclipse.jdt.annotation.Nullable;

public class RetentionCampaignPrivilegeSource implements PrivilegeSource<Integer, Integer> {

	private static final long serialVersionUID = 7597433809207986876L;

	/**
	 * Id of the record this privilege comes from; getReference returns it.
	 */
	private final Integer key;
	private final PersonKey ownerKey;
	private final CenterScope centerScope;
	private final SimpleDate startDate;
	private final SimpleDate endDate;
	private final SubscriptionSubState subState;
	private final SubscriptionCampaignPrivilegeGranter granter;

	public RetentionCampaignPrivilegeSource(Integer key,
			PersonKey ownerKey,
			CenterScope centerScope,
			SimpleDate startDate,
			SimpleDate endDate,
			SubscriptionSubState subState,
			SubscriptionCampaignPrivilegeGranter granter) {
		super();
		this.key = key;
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
		return key;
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
		// Cancelled or regretted subscriptions yield no valid period, so the privilege never
		// applies for them.
		if (subState == SubscriptionSubState.CANCELLED || subState == SubscriptionSubState.REGRETTED)
			return Collections.emptyList();

		SimpleDateInterval period = granter.getValidityPeriod(startDate, endDate);
		// A null interval from the granter means the dates give no valid window.
		if (period == null)
			return Collections.emptyList();

		// The granter's dates become one period, from the start of the first day to the end of the
		// last, resolved against the center scope's key.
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

}
