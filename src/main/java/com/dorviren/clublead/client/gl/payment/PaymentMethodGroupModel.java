/*
 * Holds state shared by the payment method dialog's controller and view: the methods to offer with
 * their enablement conditions, and the method that was picked.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MapField;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;

import java.util.Collection;

public class PaymentMethodGroupModel extends BaseModel {
	/**
	 * Keys become the dialog's buttons, and each value becomes its button's enablement conditions.
	 */
	final MapField<ConfigurablePaymentMethodDTO, Collection<ICondition>> paymentMethods = MapField.createDefaultNotPersisted();
	final Field<ConfigurablePaymentMethodDTO> selectedPaymentMethod = new Field<>(ConfigurablePaymentMethodDTO.class);

	public PaymentMethodGroupModel() {
		// Nothing
	}
}
