/*
 * Declares no fields; an instance carries nothing beyond its type.
 */
package com.dorviren.clublead.gl.payment;

import java.io.Serializable;

/**
 * A checkout payment request to a payment service provider, handed through unchanged to the clearing house's payment API handler.
 */
public class PspRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
