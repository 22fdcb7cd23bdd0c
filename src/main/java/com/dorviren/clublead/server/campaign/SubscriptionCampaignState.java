/*
 * The two states a campaign can have; listings skip BLOCKED unless asked to include it.
 */
package com.dorviren.clublead.server.campaign;

/**
 * The subscription campaign state values. Stored by name.
 */
public enum SubscriptionCampaignState
{
	ACTIVE,
	BLOCKED;
}
