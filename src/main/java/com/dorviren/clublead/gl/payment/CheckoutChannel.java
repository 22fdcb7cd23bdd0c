/*
 * An enum with no constants, so null is the only value a variable of this type can hold.
 */
package com.dorviren.clublead.gl.payment;

/**
 * The channel a checkout is made from, as passed to a payment service provider when it is asked
 * for its payment methods. No channel is named in this code base; callers pass none (null).
 */
public enum CheckoutChannel {
	;
}
