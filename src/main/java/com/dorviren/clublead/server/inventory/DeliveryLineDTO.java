/*
 * Adds the stored sub key of a delivery line to the fields of CreateDeliveryLineDTO, which all
 * pass to the parent constructor unchanged. The key takes no part in equality, which stays Object
 * identity.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;

public class DeliveryLineDTO extends CreateDeliveryLineDTO
{

	private final FederatedIntegerSubKey key;


	public DeliveryLineDTO(FederatedIntegerSubKey key,
						   FederatedIntegerKey productKey, 
						   String productName, 
						   int quantity, 
						   int numberOfParcels, 
						   int itemsPerParcel,
						   BigDecimal totalCostPrice, 
						   boolean manualCostPrice,
						   String comment,
						   boolean error)
	{
		super(productKey, productName, quantity, numberOfParcels, itemsPerParcel, totalCostPrice, manualCostPrice, comment, error);

		this.key = key;
	}


	public FederatedIntegerSubKey getKey()
	{
		return key;
	}
}
