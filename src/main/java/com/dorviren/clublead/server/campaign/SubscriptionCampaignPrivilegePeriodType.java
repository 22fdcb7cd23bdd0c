/*
 * Period kinds that supply their own resource keys.
 */
package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.base.Localizable;

/**
 * The subscription campaign privilege period type values. Stored by name.
 */
public enum SubscriptionCampaignPrivilegePeriodType implements Localizable
{
	FIXED,
	RELATIVE;

	@Override
	public String getResourceKeyName()
	{
		// Gives e.g. "SubscriptionCampaignPrivilegePeriodType.FIXED"; getDeclaringClass keeps the
		// enum's name even for constants with bodies.
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
