/*
 * Declares no fields, so an instance carries nothing beyond its type.
 */
package com.dorviren.clublead.gl.payment;

import java.io.Serializable;

/**
 * The payment methods a payment service provider offers for a checkout, as its payment API handler returns them.
 */
public class PaymentMethodsResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
