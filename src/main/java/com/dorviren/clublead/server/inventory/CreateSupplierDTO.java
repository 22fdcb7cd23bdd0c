/*
 * Immutable holder for the data needed to create a supplier: an external id, the scope it
 * supplies, its delivery time and the global id of a finance account. Values are stored as given
 * with no validation, and equality is Object identity.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

public class CreateSupplierDTO implements Serializable
{

	private final String externalID;
	private final Scope supplyScope;
	private final TimeSpan deliveryTime;
	private final String financeAccountGlobalId;
	

	public CreateSupplierDTO(String externalID, Scope supplyScope, TimeSpan deliveryTime, String financeAccountGlobalId)
	{
		this.externalID = externalID;
		this.supplyScope = supplyScope;
		this.deliveryTime = deliveryTime;
		this.financeAccountGlobalId = financeAccountGlobalId;
	}
	
	
	public String getExternalID()
	{
		return externalID;
	}
	

	public Scope getSupplyScope()
	{
		return supplyScope;
	}
	
	public TimeSpan getDeliveryTime()
	{
		return deliveryTime;
	}
	
	
	public String getFinanceAccountGlobalId()
	{
		return financeAccountGlobalId;
	}

}
