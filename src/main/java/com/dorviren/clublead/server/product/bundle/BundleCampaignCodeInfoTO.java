/*
 * Immutable serializable pair of a bundle campaign id and name whose equality and hash code use
 * only the id, so two instances with the same id but different names are equal.
 */
package com.dorviren.clublead.server.product.bundle;

/**
 * The bundle campaign a basket item price was rebated by.
 */
public final class BundleCampaignCodeInfoTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final int campaignId;
	private final String campaignName;

	public BundleCampaignCodeInfoTO(int campaignId, String campaignName)
	{
		this.campaignId = campaignId;
		this.campaignName = campaignName;
	}

	public int getCampaignId()
	{
		return campaignId;
	}

	public String getCampaignName()
	{
		return campaignName;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The name is ignored here, matching hashCode.
		return obj instanceof BundleCampaignCodeInfoTO && ((BundleCampaignCodeInfoTO) obj).campaignId == campaignId;
	}

	@Override
	public int hashCode()
	{
		return campaignId;
	}
}
