/*
 * Passes one reference to setSubscriptions: an id of a stored subscription keeps it and changes
 * its reference, and a null id makes a new one. Both fields are final.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

/**
 * A subscription (product reference) a subscription campaign applies to; the id is null until stored.
 */
public class SubscriptionCampaignSubscriptionDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final Integer id;
	private final ProductPrivilegeRef ref;

	public SubscriptionCampaignSubscriptionDTO(Integer id, ProductPrivilegeRef ref)
	{
		this.id = id;
		this.ref = ref;
	}

	public Integer getId()
	{
		return id;
	}

	public ProductPrivilegeRef getRef()
	{
		return ref;
	}
}
