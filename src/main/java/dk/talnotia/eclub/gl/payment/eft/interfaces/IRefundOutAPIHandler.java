/*
 * Sends refunds to a clearing house over its API. Refunds on an agreement give back the clearing
 * house's report as a message. Card-on-file refunds are optional and throw by default until a
 * handler overrides them.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

/**
 * Sends refunds to a clearing house through its API.
 */
public interface IRefundOutAPIHandler {

	/**
	 * The reference of this sending: the handler's name and the time it is asked for.
	 */
	default String getReference() {
		// Built from the handler's simple class name and the current milliseconds, so each call
		// gives a new value. A caller that needs one reference for a whole sending must fetch it
		// once and keep it. Two calls in the same millisecond give the same value.
		return getClass().getSimpleName() + "-" + System.currentTimeMillis();
	}

	/**
	 * Refunds a payment collected on the agreement; the answer is the clearing house's report.
	 */
	BaseMessageDO sendRefundRequest(PaymentAgreementDO agreement, RefundDO refund, PersonDO person) throws PaymentRequestNotSentException;

	/**
	 * Refunds or cancels a card-on-file payment.
	 */
	default CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO request, PersonDO person)
			throws RefundNotAddedException {
		// By default this is an unchecked IllegalStateException, not the declared
		// RefundNotAddedException, so a caller that catches only the checked exception will not
		// catch it.
		throw new IllegalStateException("send card on file refund request is not supported with current clearing house");
	}
}
