package com.dorviren.clublead.server.product.bundle;

/**
 * BundleCampaignCodeInfoTO
 */
public class BundleCampaignCodeInfoTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
