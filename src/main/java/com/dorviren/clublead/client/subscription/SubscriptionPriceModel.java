/*
 * Holds the price tab's state: the subscription set by init, the values derived from its price
 * info for display, and the list of price changes together with the selected one. Every field
 * except dto carries the SecondaryState annotation. The fields are package-private, so the
 * controller and view in this package read and write them directly.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionPriceDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionPriceModel extends BaseModel
{
	private static final Logger log = LoggerFactory.getLogger(SubscriptionPriceModel.class);

	/**
	 * The subscription whose key drives every facade call and dialog in the controller; it is set
	 * first in init.
	 */
	final Field<SubscriptionDTO> dto = new Field<SubscriptionDTO>(SubscriptionDTO.class);

	@SecondaryState
	final BigDecimalField currentPrice = new BigDecimalField();
	
	@SecondaryState
	final BooleanField priceUpdateExcluded = new BooleanField(false);

	@SecondaryState
	final DateField currentFromDate = new DateField();

	/**
	 * Null when no next price exists; otherwise it is the day before nextFromDate.
	 */
	@SecondaryState
	final DateField currentToDate = new DateField();

	@SecondaryState
	final BigDecimalField nextPrice = new BigDecimalField();

	@SecondaryState
	final BigDecimalField remainingContractValue = new BigDecimalField();

	@SecondaryState
	final DateField nextFromDate = new DateField();

	@SecondaryState
	final DateField nextToDate = new DateField();

	@SecondaryState
	final DateField bindingEndDate = new DateField();

	@SecondaryState
	final CollectionField<SubscriptionPriceDTO> changes = new CollectionField<SubscriptionPriceDTO>();

	/**
	 * The approve and delete actions act on this change's key, so it must be non-null when either
	 * runs.
	 */
	@SecondaryState
	final Field<SubscriptionPriceDTO> selectedChange = new Field<SubscriptionPriceDTO>(SubscriptionPriceDTO.class);
}
