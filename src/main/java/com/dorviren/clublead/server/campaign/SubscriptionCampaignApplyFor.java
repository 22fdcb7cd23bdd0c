/*
 * How a subscription campaign is applied; the entity stores the name, so renaming a constant
 * breaks stored rows.
 */
package com.dorviren.clublead.server.campaign;

/**
 * The subscription campaign apply for values. Stored by name.
 */
public enum SubscriptionCampaignApplyFor
{
	MEMBERSHIP_CHANGE,
	NEW_SALE,
	RETENTION;
}
