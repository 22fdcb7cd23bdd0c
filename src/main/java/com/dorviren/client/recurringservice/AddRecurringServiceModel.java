/*
 * Holds the add dialog's state; overriddenPrice is written by the controller only after a
 * confirmed price override and is read by the tab when building the sale.
 */
package com.dorviren.client.recurringservice;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.PersonKey;

/**
 * Model to add a recurring service (assignment)
 *
 */
public final class AddRecurringServiceModel extends BaseModel
{
	private static final long serialVersionUID = 1L;
	final Field<PersonKey> personKey = new Field<>(PersonKey.class);
	final BigDecimalField overriddenPrice = new BigDecimalField();
}
