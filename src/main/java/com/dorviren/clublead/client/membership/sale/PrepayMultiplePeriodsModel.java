/*
 * Holds the state for the multi-subscription prepay dialog: the center, the subscriptions, and
 * three maps keyed by product key. These are the prepaid amount, the round-up choice and the
 * computed total per subscription. The controller loads every field at construction and reads them
 * back when building the sub-controllers.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;

import java.math.BigDecimal;

public final class PrepayMultiplePeriodsModel extends BaseModel {
	
	/**
	 * Passed to each sub-controller along with its subscription.
	 */
	final CenterField center = new CenterField();
	
	/**
	 * Defaults to empty, so postInitController builds no rows if no list is set.
	 */
	final ListField<NewSubscriptionDTO> subscriptions = ListField.createDefaultEmptyNotPersisted(NewSubscriptionDTO.class);
	
	final MapField<ProductKey, BigDecimal> prepaidAmount = MapField.createDefaultNotPersisted();
	
	final MapField<ProductKey, Boolean> roundPrepaidInitialPeriodUp = MapField.createDefaultNotPersisted();

	/**
	 * Overwritten by calculateTotalAmounts with freshly summed prices.
	 */
	final MapField<ProductKey, BigDecimal> totalAmounts = MapField.createDefaultNotPersisted();
	
}
