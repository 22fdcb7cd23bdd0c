/*
 * Carries the data for a new delivery: the header fields passed up to BaseDeliveryDTO plus the
 * list of lines to create. externalInvoiceNo, internalOrderNo and deliveryTotal land in the base
 * invoiceNo, orderNo and deliveryAmount fields.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.List;

public class CreateDeliveryDTO extends BaseDeliveryDTO
{
	
	/**
	 * Takes no part in equals or hashCode, which are inherited unchanged from the base class.
	 */
	private final List<CreateDeliveryLineDTO> createDeliveryLineDTOs;


	public CreateDeliveryDTO(int inventoryId, 
							 FederatedIntegerKey supplierKey, 
							 String externalInvoiceNo, 
							 String internalOrderNo, 
							 SimpleDate deliveryDate, 
							 BigDecimal shippingCost,
							 BigDecimal deliveryTotal,
							 String comment, 
							 List<CreateDeliveryLineDTO> createDeliveryLineDTOs)
	{
		super(inventoryId, supplierKey, externalInvoiceNo, internalOrderNo, deliveryDate, shippingCost, deliveryTotal, comment);
		
		this.createDeliveryLineDTOs = createDeliveryLineDTOs;
	}
	
	
	public List<CreateDeliveryLineDTO> getCreateDeliveryLineDTOs()
	{
		return createDeliveryLineDTOs;
	}
	
	
}
