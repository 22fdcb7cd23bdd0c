/*
 * Declares the payment operations a clearing-house integration can expose: payment requests, shop
 * checkout requests, card-on-file refunds and refunds. Only sendPaymentRequest has to be
 * implemented. Every other operation has a default that throws IllegalStateException, so an
 * implementation supports an operation by overriding just that method. A caller that invokes an
 * unsupported one gets this unchecked exception, not the checked exception the signature declares.
 */
package com.dorviren.clublead.gl.payment;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ExternalPaymentAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

public interface APIPaymentService
{

	/**
	 * The one abstract operation; an implementation signals that the request could not be sent by
	 * throwing PaymentRequestNotSentException.
	 */
	BaseMessageDO sendPaymentRequest(PaymentAgreementDO paymentAgreementDO, PaymentRequestDO paymentRequestDO,
			PersonDO personDO) throws PaymentRequestNotSentException;

	/**
	 * Checkout overload tied to a payment agreement and a person; it is independent of the
	 * overload that takes an external payment account, so each must be overridden separately.
	 */
	default BaseMessageDO sendShopCheckoutRequest(PaymentAgreementDO paymentAgreementDO,
			ShopCheckoutRequestDO shopCheckoutRequestDO, PersonDO personDO) throws PaymentRequestNotSentException
	{
		throw new IllegalStateException("send shop checkout request is not supported with current clearing house or payment agreement");
	}

	default BaseMessageDO sendShopCheckoutRequest(ExternalPaymentAccountDO paymentEntityDO,
			ShopCheckoutRequestDO shopCheckoutRequestDO) throws PaymentRequestNotSentException
	{
		throw new IllegalStateException("send shop checkout request is not supported with current clearing house or payment agreement");
	}

	/**
	 * Card-on-file refunds declare RefundNotAddedException, unlike the refund overloads, which
	 * declare PaymentRequestNotSentException.
	 */
	default CardOnFileRefundResponseDO sendCardOnFileRefundRequest(
			CardOnFileRefundRequestDO cardOnFileRefundRequestDO, PersonDO personDO) throws RefundNotAddedException
	{
		throw new IllegalStateException("send card on file refund request is not supported with current clearing house or payment agreement");
	}

	default BaseMessageDO sendRefundRequest(PaymentAgreementDO paymentAgreementDO, RefundDO refundDO, PersonDO personDO)
			throws PaymentRequestNotSentException
	{
		throw new IllegalStateException("send refund request is not supported with current clearing house or payment agreement");
	}

	/**
	 * Refund without an agreement; overriding the agreement-based overload does not make this one
	 * work.
	 */
	default BaseMessageDO sendRefundRequest(RefundDO refundDO, PersonDO personDO)
			throws PaymentRequestNotSentException
	{
		throw new IllegalStateException("send refund request is not supported with current clearing house or payment agreement");
	}
}
