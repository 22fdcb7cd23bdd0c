package com.dorviren.clublead.server.campaign;

/**
 * SubscriptionCampaignSubscriptionDTO
 */
public class SubscriptionCampaignSubscriptionDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
