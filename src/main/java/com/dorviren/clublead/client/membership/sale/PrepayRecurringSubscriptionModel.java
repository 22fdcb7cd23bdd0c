/*
 * Holds the state for one subscription's recurring prepayment: the subscription, its center, the
 * entered number of periods, the period label text, and the price computed for that number of
 * periods.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.subscription.SubscriptionDTO;

public final class PrepayRecurringSubscriptionModel extends BaseModel {

	final Field<SubscriptionDTO> subscription = new Field<>(SubscriptionDTO.class);
	final BigDecimalField price = new BigDecimalField();
	final StringField subscriptionPeriod = new StringField();
	final IntegerField subscriptionNumberOfPeriods = new IntegerField();
	final CenterField center = new CenterField();

}
