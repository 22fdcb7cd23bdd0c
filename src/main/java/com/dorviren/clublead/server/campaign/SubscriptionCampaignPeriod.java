package com.dorviren.clublead.server.campaign;

/**
 * SubscriptionCampaignPeriod
 */
public class SubscriptionCampaignPeriod implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
