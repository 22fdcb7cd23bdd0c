/*
 * Offers every PaymentRequestStateCategory constant, in declaration order, as the choices of a
 * single-select setting. The default is given by the caller instead of being taken from the first
 * constant.
 */
package com.dorviren.clublead.properties;

import java.util.Arrays;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestStateCategory;

/**
 * A category of payment request states (open, sent, paid...), chosen among all categories.
 */
public class PaymentRequestStateCategoryProperty extends SelectSingleEnumProperty<PaymentRequestStateCategory> {

	public PaymentRequestStateCategoryProperty(final String id, final String name, final String description,
			final PaymentRequestStateCategory defaultValue) {
		super(id, name, description, PaymentRequestStateCategory.class, defaultValue,
				Arrays.asList(PaymentRequestStateCategory.values()));
	}
}
