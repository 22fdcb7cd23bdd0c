/*
 * Declares an Integer-keyed entity that exposes a DTO and a product privilege reference, which
 * update replaces.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import dk.talnotia.eclub.base.KeyedEntity;

public interface CampaignSubscription extends KeyedEntity<Integer> {

	public SubscriptionCampaignSubscriptionDTO getDTO();
	
	public ProductPrivilegeRef getRef();
	
	public void update(ProductPrivilegeRef ref);
	
}
