/*
 * Holds the state of ChangePriceDialog. Its package-private fields are read and written directly
 * by the dialog in this package. Name and the four dates are shown as labels, while price,
 * changeBindingPrice, changeDate and comment are edited and validated.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangePriceModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ChangePriceModel.class);

	final FederatedIntegerKeyField key = new FederatedIntegerKeyField();

	final StringField name = new StringField();

	final DateField startDate = new DateField();

	final DateField endDate = new DateField();

	final DateField bindingEndDate = new DateField();

	final DateField billedUntil = new DateField();

	final BigDecimalField price = new BigDecimalField();

	/**
	 * Forced to false by the binding-period condition whenever the change date is outside the
	 * binding period.
	 */
	final BooleanField changeBindingPrice = new BooleanField();

	final DateField changeDate = new DateField();

	final StringField comment = new StringField();

}
