/*
 * Delivery states, each carrying the resource bundle key that getBundleKey returns for looking up
 * its label.
 */
package com.dorviren.clublead.server.inventory;

public enum DeliveryState
{
	PAID("_eClub_PAID"), 
	DELIVERED("_eClub_DELIVERED");

	private final String resourceBundleKey;


	private DeliveryState(String resourceBundleKey)
	{
		this.resourceBundleKey = resourceBundleKey;
	}


	public String getBundleKey()
	{
		return resourceBundleKey;
	}

}
