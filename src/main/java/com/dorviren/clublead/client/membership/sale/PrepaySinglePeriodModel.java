/*
 * Carries the selected subscription and center key into PrepaySinglePeriodController, which reads
 * them back when it creates its sub-controller.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.subscription.SubscriptionDTO;

public final class PrepaySinglePeriodModel extends BaseModel {

	final Field<SubscriptionDTO> subscription = new Field<>(SubscriptionDTO.class);
	final IntegerField centerKey = new IntegerField();
}
