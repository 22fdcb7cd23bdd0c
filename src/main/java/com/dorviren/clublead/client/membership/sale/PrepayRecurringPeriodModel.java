/*
 * Holds the subscription and center key that the recurring-prepay dialog passes on to its single
 * sub-controller.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.subscription.SubscriptionDTO;

public final class PrepayRecurringPeriodModel extends BaseModel {

	final Field<SubscriptionDTO> subscription = new Field<>(SubscriptionDTO.class);
	final IntegerField centerKey = new IntegerField();

}
