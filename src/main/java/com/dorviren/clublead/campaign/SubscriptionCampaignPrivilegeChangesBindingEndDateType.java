/*
 * The four binding end date rules. Each names a localization key built from the class's simple
 * name and the constant, e.g. SubscriptionCampaignPrivilegeChangesBindingEndDateType.FIXED_DATE.
 */
package com.dorviren.clublead.campaign;

import dk.talnotia.eclub.base.Localizable;

/**
 * How the binding end date of a subscription changes when a campaign privilege is granted: not
 * at all, extended by the privilege's period, set to a period after the start date, or set to a
 * fixed date.
 */
public enum SubscriptionCampaignPrivilegeChangesBindingEndDateType implements Localizable {
	NONE,
	EXTEND_BY_PRIVILEGE_PERIOD,
	RELATIVE_TO_START_DATE,
	FIXED_DATE;

	@Override
	public String getResourceKeyName() {
		return SubscriptionCampaignPrivilegeChangesBindingEndDateType.class.getSimpleName() + "." + name();
	}
}
