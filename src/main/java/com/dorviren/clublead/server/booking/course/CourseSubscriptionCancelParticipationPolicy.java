/*
 * Gives two participation-cancel policies, each tied to the resource key that the Localizable
 * interface exposes for display text.
 */
package com.dorviren.clublead.server.booking.course;

import dk.talnotia.eclub.base.Localizable;

public enum CourseSubscriptionCancelParticipationPolicy implements Localizable
{
	WHEN_END_DATE_IS_SET("policyWhenEndDateIsSet"),
	WHEN_SUBSCRIPTION_IS_ENDED("policyWhenSubscriptionIsEnded");
	
	/**
	 * The key is fixed per constant by its constructor argument.
	 */
	private final String resourceKey;
	
	private CourseSubscriptionCancelParticipationPolicy(String resourceKey)
	{
		this.resourceKey = resourceKey;
	}
	
	@Override
	public String getResourceKeyName()
	{
		return this.resourceKey;
	}
}
