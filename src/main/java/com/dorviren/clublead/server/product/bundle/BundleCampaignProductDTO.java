package com.dorviren.clublead.server.product.bundle;

/**
 * BundleCampaignProductDTO
 */
public class BundleCampaignProductDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
