/*
 * Declares no fields, so an instance carries only its type through the handler.
 */
package com.dorviren.clublead.gl.payment;

import java.io.Serializable;

/**
 * The further details of a checkout payment (the shopper's answer to a challenge or redirect), handed through unchanged to the clearing house's payment API handler.
 */
public class PaymentsDetailsRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
