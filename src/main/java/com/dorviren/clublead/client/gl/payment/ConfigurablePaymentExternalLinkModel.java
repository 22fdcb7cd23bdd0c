/*
 * Carries what the controller hands to the dialog: the payment session client and key as plain
 * fields, plus the basket id, destination URL and method name.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;

import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;

public class ConfigurablePaymentExternalLinkModel extends BaseModel {
	PaymentSessionClient paymentSessionClient;
	PaymentSessionKey paymentSessionKey;

	/**
	 * Set only by the sales constructor and left unset for invoice payments.
	 */
	final StringField shoppingBasketKey = new StringField();
	final StringField destinationUrl = new StringField();
	final StringField paymentMethodName = new StringField();
}
