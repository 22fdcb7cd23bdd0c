/*
 * Holds the filter values and the result list for the delivery list screen. The view binds each
 * field to a control, and the controller reads the filters in its refresh and writes the result
 * into deliveries. The unpaid-only flag starts as false.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.inventory.DeliveryDTO;
import com.dorviren.clublead.server.inventory.SupplierDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for deliveries
 * 
 */
public final class DeliveriesModel extends BaseModel
{
	private static final Logger		log						= LoggerFactory.getLogger(DeliveriesModel.class);
	// Components
	final ScopeField				scope					= new ScopeField();
	final Field<SupplierDTO>		supplier				= new Field<SupplierDTO>(SupplierDTO.class);
	final DateIntervalField			dateInterval			= new DateIntervalField();
	/**
	 * Holds the single text typed under the combined invoice/order number label. It is passed
	 * unchanged to the facade.
	 */
	final StringField               invoiceNoOrderNo        = new StringField();
	// Check, whether to display only those deliveries, which have not been fully paid
	final BooleanField              notRegisteredPaymentOnly= new BooleanField(false);

	// Deliveries
	final CollectionField<DeliveryDTO>	deliveries			= new CollectionField<DeliveryDTO>();
	/**
	 * Holds the table's single selection. It is null when nothing is selected, which disables the
	 * view action, and the controller sets it after a create or an import.
	 */
	final Field<DeliveryDTO>			selectedDelivery	= new Field<DeliveryDTO>(DeliveryDTO.class);
}
