/*
 * Base of the payment transaction events: a subclass gives the data type, and getCls names the
 * class under which the handler delivers the event.
 */
package com.dorviren.clublead.client.payment;

import java.io.Serializable;

/**
 * A transaction made by an external payment service (for example a hosted card payment page),
 * sent by the server to the client that started the payment.
 *
 * @param <T> the type of the transaction data
 */
public abstract class ExternalPaymentTransactionEvent<T extends Serializable> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final T data;

	protected ExternalPaymentTransactionEvent(final T data) {
		this.data = data;
	}

	public T getData() {
		return data;
	}

	/**
	 * The class the event is delivered under: listeners registered for it receive the event.
	 */
	public Class<?> getCls() {
		// Defaults to the runtime class; the handler looks listeners up by exact class, so a
		// listener for a superclass gets subclass events only if the subclass returns that class
		// here.
		return getClass();
	}
}
