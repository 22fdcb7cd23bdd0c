/*
 * Represents a stored delivery: the shared header from BaseDeliveryDTO plus its key, entry time,
 * employee key, supplier name, lines and payment data. isError aggregates the error flags of the
 * lines. equals extends the base comparison with key, entry time, employee key, lines, paid amount
 * and payment date. hashCode adds only the first four of these, so equal objects still hash alike.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public final class DeliveryDTO extends BaseDeliveryDTO
{

	private final FederatedIntegerKey key;
	private final long entryTime;
	private final FederatedIntegerKey employeeKey;
	private final List<DeliveryLineDTO> lines;
	private final String supplierName;

	private BigDecimal paidAmount;
	private SimpleDate paidDate;
	private DeliveryState deliveryState;


	/**
	 * Constructs a new DeliveryDTO instance
	 */

	public DeliveryDTO(FederatedIntegerKey key,
					   int inventoryId,
					   FederatedIntegerKey supplierKey,
					   String supplierName,
					   String invoiceNo,
					   String orderNo,
					   SimpleDate deliveryDate,
					   long entryTime,
					   BigDecimal shippingCost,
					   FederatedIntegerKey employeeKey,
					   String comment,
					   List<DeliveryLineDTO> lines,
					   BigDecimal paidAmount,
					   SimpleDate paymentDate,
					   DeliveryState deliveryState,
					   BigDecimal deliveryAmount)
	{
		// deliveryAmount comes last in this constructor's parameters but is passed up in its base
		// position.
		super(inventoryId, supplierKey, invoiceNo, orderNo, deliveryDate, shippingCost, deliveryAmount, comment);

		this.key = key;
		this.supplierName = supplierName;
		this.entryTime = entryTime;
		this.employeeKey = employeeKey;
		this.lines = lines;
		this.paidAmount = paidAmount;
		this.paidDate = paymentDate;
		this.deliveryState = deliveryState;
	}


	public FederatedIntegerKey getKey()
	{
		return key;
	}


	public long getEntryTime()
	{
		return entryTime;
	}


	public DeliveryState getDeliveryState()
	{
		return deliveryState;
	}


	/** The amount which have been issued for payment */
	public BigDecimal getPaidAmount()
	{
		return paidAmount;
	}


	/**
	 * Date for payment
	 */
	public SimpleDate getPaymentDate()
	{
		return paidDate;
	}


	public FederatedIntegerKey getEmployeeKey()
	{
		return employeeKey;
	}


	public List<DeliveryLineDTO> getLines()
	{
		return lines;
	}


	/**
	 * Stops at the first line with its error flag set. An empty list gives false.
	 */
	public boolean isError()
	{
		for(DeliveryLineDTO line : lines)
		{
			if(line.isError())
			{
				return true;
			}
		}
		return false;
	}


	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + key.hashCode();
		// Folds the long into an int by XOR of its high and low halves. For example, an entryTime
		// of 2^32 + 5 gives 1 XOR 5 = 4.
		result = prime * result + (int) (entryTime ^ (entryTime >>> 32));
		result = prime * result + employeeKey.hashCode();
		result = prime * result + lines.hashCode();
		return result;
	}


	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;

		// super.equals has already rejected null and any other class, so obj is a non-null
		// DeliveryDTO past this point.
		if(!super.equals(obj))
			return false;

		if(getClass() != obj.getClass())
			return false;

		DeliveryDTO other = (DeliveryDTO) obj;

		if(!key.equals(other.key))
			return false;

		if(entryTime != other.entryTime)
			return false;

		if(!employeeKey.equals(other.employeeKey))
			return false;

		// DeliveryLineDTO does not override equals, so the lists match only when they hold the
		// same line instances in the same order.
		if(!lines.equals(other.lines))
			return false;

		if(!Objects.equals(paidAmount, other.paidAmount))
			return false;

		if(!Objects.equals(paidDate, other.paidDate))
			return false;

		return true;
	}


	public String getSupplierName()
	{
		return supplierName;
	}

}
