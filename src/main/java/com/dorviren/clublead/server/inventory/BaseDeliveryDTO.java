/*
 * Holds the header fields shared by a delivery being created and a stored delivery, as immutable
 * values set once in the constructor. Subclasses pass their arguments up through this constructor
 * and add their own fields. Equality and hashing here cover every header field except inventoryId.
 * Because equals compares getClass, an instance can only equal an instance of the exact same
 * subclass.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

public abstract class BaseDeliveryDTO implements Serializable
{
	private final int inventoryId;
	private final FederatedIntegerKey supplierKey;
	private final String invoiceNo;
	private final String orderNo;
	private final SimpleDate deliveryDate;
	private final BigDecimal shippingCost;
	private final String comment;
	private final BigDecimal deliveryAmount;
	
	
	/**
	 * Stores each argument as given, with no validation. supplierKey and deliveryDate must be
	 * non-null for hashCode and equals to work, since both methods dereference them directly.
	 */
	public BaseDeliveryDTO(int inventoryId, 
							  FederatedIntegerKey supplierKey, 
							  String invoiceNo,
							  String orderNo, 
							  SimpleDate deliveryDate, 
							  BigDecimal shippingCost,
							  BigDecimal deliveryAmount,
							  String comment)
	{
		this.inventoryId = inventoryId;
		this.supplierKey = supplierKey;
		this.invoiceNo = invoiceNo;
		this.orderNo = orderNo;
		this.deliveryDate = deliveryDate;
		this.shippingCost = shippingCost;
		this.deliveryAmount = deliveryAmount;
		this.comment = comment;
	}
	
	
	public int getInventoryId()
	{
		return inventoryId;
	}
	
	
	public FederatedIntegerKey getSupplierKey()
	{
		return supplierKey;
	}

	
	public String getInvoiceNo()
	{
		return invoiceNo;
	}


	public String getOrderNo()
	{
		return orderNo;
	}

	
	public SimpleDate getDeliveryDate()
	{
		return deliveryDate;
	}
	
	
	public BigDecimal getShippingCost()
	{
		return shippingCost;
	}
	
	
	public BigDecimal getDeliveryAmount()
	{
		return deliveryAmount;
	}
	
	
	public String getComment()
	{
		return comment;
	}
	

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// supplierKey and deliveryDate are hashed without a null guard. The other nullable fields
		// contribute 0 when null, which matches the Objects.equals checks in equals.
		result = prime * result + supplierKey.hashCode();
		result = prime * result + ((invoiceNo == null) ? 0 : invoiceNo.hashCode());
		result = prime * result + ((orderNo == null) ? 0 : orderNo.hashCode());
		result = prime * result + deliveryDate.hashCode();
		result = prime * result + ((shippingCost == null) ? 0 : shippingCost.hashCode());
		result = prime * result + ((deliveryAmount == null) ? 0 : deliveryAmount.hashCode());
		result = prime * result + ((comment == null) ? 0 : comment.hashCode());
		return result;
	}
	

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		
		if (o == null)
			return false;
		
		// Exact class comparison rather than instanceof keeps equals symmetric across subclasses:
		// a CreateDeliveryDTO never equals a DeliveryDTO with the same header.
		if (getClass() != o.getClass())
			return false;
		
		BaseDeliveryDTO other = (BaseDeliveryDTO) o;
		
		if (!supplierKey.equals(other.supplierKey))
			return false;
		
		if (!Objects.equals(invoiceNo, other.invoiceNo))
			return false;
		
		if (!Objects.equals(orderNo, other.orderNo))
			return false;
		
		if (!deliveryDate.equals(other.deliveryDate))
			return false;
		
		if (!Objects.equals(shippingCost, other.shippingCost))
			return false;
		
		if (!Objects.equals(deliveryAmount, other.deliveryAmount))
			return false;
		
		if (!Objects.equals(comment, other.comment))
			return false;
	
		return true;
	}
	
	
}
