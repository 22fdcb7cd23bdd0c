/*
 * Carries the pack size and unit price into SelectRecurringClipsController, which reads them when
 * it creates the clip selection sub-controller.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.subscription.PackSize;

import java.math.BigDecimal;

public final class SelectRecurringClipsModel extends BaseModel {
	public Field<PackSize> packSize = new Field<>(PackSize.class);
	public Field<BigDecimal> unitPrice = new Field<>(BigDecimal.class);
}
