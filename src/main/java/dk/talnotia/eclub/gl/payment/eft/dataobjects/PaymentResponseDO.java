/*
 * Wraps the payment message that came back for a sent payment as one serializable value. The
 * message is set once in the constructor and never replaced, and it may be null.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;

import java.io.Serializable;

/**
 * The clearing house's answer to a payment sent through its API, as a payment message.
 */
public class PaymentResponseDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as given, with no null check.
	 */
	private final PaymentMessageDO paymentMessage;

	public PaymentResponseDO(PaymentMessageDO paymentMessage) {
		this.paymentMessage = paymentMessage;
	}

	public PaymentMessageDO getPaymentMessage() {
		return paymentMessage;
	}
}
