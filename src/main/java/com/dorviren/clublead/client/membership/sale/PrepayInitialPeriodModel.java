/*
 * Holds the values shared by the prepay dialog's controller and view: the subscription, its
 * center, the prepay price, its lower bound, and the round-up and revert flags. The controller's
 * constructors fill these fields.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrepayInitialPeriodModel extends BaseModel {
	private final static Logger log = LoggerFactory.getLogger(PrepayInitialPeriodModel.class);

	final Field<NewSubscriptionDTO> subscription = new Field<NewSubscriptionDTO>(NewSubscriptionDTO.class);
	
	/**
	 * Holds the prepay amount. The first controller constructor never stores a value here below
	 * minimumPrice, while revert sets it to zero.
	 */
	final BigDecimalField price = new BigDecimalField();

	final BigDecimalField minimumPrice = new BigDecimalField();

	final BooleanField roundUp = new BooleanField(false);

	final BooleanField revertEnabled = new BooleanField(false);
	
	final CenterField center = new CenterField();
}
