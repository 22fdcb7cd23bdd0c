/*
 * Implements the refund interface by forwarding card-on-file cancellation and refund requests,
 * unchanged, to a PPSCardPaymentService; results and exceptions are returned exactly as the
 * service produces them.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

import org.eclipse.jdt.annotation.NonNull;

public final class PPSCardRefundAPIHandler implements IRefundOutAPIHandler {

	/**
	 * The service behind both calls; the plugin builds a separate one each time it creates this
	 * handler.
	 */
	private final PPSCardPaymentService service;

	public PPSCardRefundAPIHandler(final PPSCardPaymentService service) {
		this.service = service;
	}

	@Override
	public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(@NonNull final CardOnFileRefundRequestDO cancelPaymentRequestDO, final PersonDO personDO) throws RefundNotAddedException {
		// Cancels the original payment by its external reference instead of sending a refund
		// payment; a REST failure arrives here as RefundNotAddedException.
		return this.service.sendCardOnFileRefundRequest(cancelPaymentRequestDO, personDO);
	}

	@Override
	public BaseMessageDO sendRefundRequest(final PaymentAgreementDO paymentAgreementDO, final RefundDO refundDO, final PersonDO personDO) throws PaymentRequestNotSentException {
		// Refund failures from PPS come back as fault messages rather than exceptions; the only
		// exception the service throws itself is NullPointerException, when the refund request
		// builds as null.
		return this.service.sendRefundRequest(paymentAgreementDO, refundDO, personDO);
	}
}
