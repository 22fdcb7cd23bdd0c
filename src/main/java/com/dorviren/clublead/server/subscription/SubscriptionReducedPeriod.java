package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Core datamodel representation of SubscriptionReducedPeriod
 */
public interface SubscriptionReducedPeriod extends KeyedEntity<Integer> {

	/**
	 * This is the typed key for this period and is never null. KeyedEntity supplies the raw
	 * Integer key.
	 */
	@NonNull public SubscriptionReducedPeriodKey getFreePeriodKey();

	public FederatedIntegerKey getEmployeeKey();

	public FederatedIntegerKey getCancelEmployeeKey();

	@NonNull public SubscriptionReducedPeriodType getType();

	@NonNull public SubscriptionPeriodState getState();

	public Subscription getSubscription();

	public SubscriptionFreezePeriod getFreezePeriod();

	/**
	 * The text may be null. setText accepts null as well.
	 */
	@Nullable public String getText();

	/**
	 * Returns the timestamp in milliseconds since the epoch of when this period was entered
	 *
	 * @return long
	 */
	public long getEntryTime();

	// returns the interval that this free period represents
	@NonNull public SimpleDateInterval getInterval();

	/**
	 * The interval must not be null, because getInterval promises a non-null value.
	 */
	public void setInterval(@NonNull SimpleDateInterval interval);

	// Saves the free period as canceled
	public void cancel();

	// returns a SubscriptionReducedPeriodDTO representation of this SubscriptionReducedPeriod
	@NonNull public SubscriptionReducedPeriodDTO getDTO();

	public void setText(@Nullable String text);

	/**
	 * This links to the period this one belongs to. Its counterpart is getSubReducedPeriods, and
	 * the entity service can also look a period up by this main period.
	 */
	public SubscriptionReducedPeriod getMainReducedPeriod();

	public Collection<? extends SubscriptionReducedPeriod> getSubReducedPeriods();

	public Collection<? extends SubscriptionBlockedPeriod> getSubBlockedPeriods();

}
