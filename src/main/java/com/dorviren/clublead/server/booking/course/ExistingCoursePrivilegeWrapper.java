/*
 * Pairs a name with a subscription key and end date that may each be null. Callers receive the key
 * and date as Guava Optionals rather than as raw nulls.
 */
package com.dorviren.clublead.server.booking.course;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

public class ExistingCoursePrivilegeWrapper
{
	private final String name;
	private final SubscriptionKey subscriptionKey;
	private final SimpleDate subscriptionEndDate;
	
	public ExistingCoursePrivilegeWrapper(String name, SubscriptionKey subscriptionKey, SimpleDate subscriptionEndDate)
	{
		this.name = name;
		this.subscriptionKey = subscriptionKey;
		this.subscriptionEndDate = subscriptionEndDate;
	}
	
	public String getName()
	{
		return this.name;
	}
	
	/**
	 * A null key stored by the constructor comes back as Optional.absent().
	 */
	public Optional<SubscriptionKey> getSubscriptionKey()
	{
		return Optional.fromNullable(this.subscriptionKey);
	}
	
	public Optional<SimpleDate> getSubscriptionEndDate()
	{
		// The end date is wrapped the same way, so a null date reads as absent.
		return Optional.fromNullable(subscriptionEndDate);
	}
	
	@Override
	public String toString()
	{
		// The raw fields are printed, so an unset key or date appears as null here.
		return MoreObjects.toStringHelper(this)
				.add("name", name)
				.add("subscriptionKey", subscriptionKey)
				.add("subscriptionEndDate", subscriptionEndDate)
				.toString();
	}
}
