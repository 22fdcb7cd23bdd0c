/*
 * Immutable holder for one delivery line: product, quantities, total cost price, a
 * manual-cost-price flag, a comment and an error flag. It keeps Object identity for equals and
 * hashCode, and DeliveryLineDTO extends it with a stored line key.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

public class CreateDeliveryLineDTO implements Serializable
{

	private final FederatedIntegerKey productKey;
	private final String productName;
	private final int quantity;
	private final int numberOfParcels;
	private final int itemsPerParcel;
	private final BigDecimal totalCostPrice;
	private final boolean manualCostPrice;
	private final String comment;
	private final boolean error;


	/**
	 * Values are stored as given. No relation among quantity, numberOfParcels and itemsPerParcel
	 * is checked, and no argument is checked for null.
	 */
	public CreateDeliveryLineDTO(FederatedIntegerKey productKey,
								 String productName,
								 int quantity,
								 int numberOfParcels, 
								 int itemsPerParcel, 
								 BigDecimal totalCostPrice,
								 boolean manualCostPrice,
								 String comment,
								 boolean error)
	{
		this.productKey = productKey;
		this.productName = productName;
		this.quantity = quantity;
		this.numberOfParcels = numberOfParcels;
		this.itemsPerParcel = itemsPerParcel;
		this.totalCostPrice = totalCostPrice;
		this.manualCostPrice = manualCostPrice;
		this.comment = comment;
		this.error = error;
	}


	public FederatedIntegerKey getProductKey()
	{
		return productKey;
	}

	public String getProductName()
	{
		return productName;
	}
	
	public int getQuantity()
	{
		return quantity;
	}
	
	public int getNumberOfParcels()
	{
		return numberOfParcels;
	}
	
	public int getItemsPerParcel()
	{
		return itemsPerParcel;
	}

	public BigDecimal getTotalCostPrice()
	{
		return totalCostPrice;
	}
	
	public boolean getManualCostPrice()
	{
		return manualCostPrice;
	}

	public String getComment()
	{
		return comment;
	}


	/**
	 * DeliveryDTO.isError reports true as soon as any of its lines returns true here.
	 */
	public boolean isError()
	{
		return error;
	}
	
}
