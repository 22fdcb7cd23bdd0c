/*
 * Holds the observable state that the controller and dialog share for one scheduled price change.
 * The fields are package-visible and final, so both classes read and write them directly, and the
 * binders and conditions listen to them. Defaults matter: the limit checkbox starts on, the
 * default-configuration flag starts true until the controller checks it, and every other boolean
 * starts off.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceGroupDTO;
import dk.talnotia.eclub.subscription.PriceChangeType;

public class ScheduledPriceUpdateModel extends BaseModel {
	final CollectionField<AggregatedSubscriptionPriceGroupDTO> groups = new CollectionField<AggregatedSubscriptionPriceGroupDTO>();
	final Field<PriceChangeType> changeType = new Field<PriceChangeType>(PriceChangeType.class);
	/**
	 * This holds the offered choices, while changeType holds the one selected; the same split
	 * applies to eventConfigurations and eventConfiguration.
	 */
	final CollectionField<PriceChangeType> changeTypes = new CollectionField<PriceChangeType>();
	final BigDecimalField value = new BigDecimalField();
	final BigDecimalField maxIncrease = new BigDecimalField();
	final BooleanField limitToCurrentProductPrice = new BooleanField(true);
	final DateField date = new DateField();
	final Field<EventConfigurationDTO> eventConfiguration = new Field<EventConfigurationDTO>(EventConfigurationDTO.class);
	final BooleanField individualDeductionDate = new BooleanField(false);
	final CollectionField<EventConfigurationDTO> eventConfigurations = new CollectionField<EventConfigurationDTO>();
	final ScopeField scope = new ScopeField();
	/**
	 * Set only by the controller and never bound to a widget, this drives whether the individual
	 * deduction date checkbox is visible.
	 */
	final BooleanField relativePaymentCycle = new BooleanField(false); 
	final BooleanField hasDefaultEventConfig = new BooleanField(true);
	final BooleanField bindingPriceChange = new BooleanField(false);
	
}
