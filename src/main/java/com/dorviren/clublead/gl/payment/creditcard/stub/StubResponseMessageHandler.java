/*
 * Supplies the canned clearing-house responses used by the stub payment and refund handlers,
 * building them through the default response handler. Each instance is bound to one request's
 * centers, amount and reference. Each getter wraps a superclass handle method, and successful
 * payments also get a fixed card type, auth code and merchant reference.
 */
package com.dorviren.clublead.gl.payment.creditcard.stub;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.DefaultClearingHouseResponseMessageHandler;
import com.dorviren.clublead.gl.payment.creditcard.PaymentRefusalInfo;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;

public class StubResponseMessageHandler extends DefaultClearingHouseResponseMessageHandler
{

	/**
	 * Fixed values that getSuccessfulPaymentMessage writes onto every successful payment message.
	 */
	protected final static String PAYMENT_CARD_TYPE = "NONE";
	protected final static String AUTH_CODE = "auth_code";
	protected final static String MERCHANT_REFERENCE = "merchant_ref";

	protected StubResponseMessageHandler(final Clock clock, final int paymentRequestCenterId,
			final int paymentAgreementCenterId, final BigDecimal requestedAmount, final FullPaymentReference reference)
	{
		// Passes the empty rejection-fee checker, agreement-cancellation checker and reason-code
		// mapper to the default handler.
		super(clock, paymentRequestCenterId, paymentAgreementCenterId, requestedAmount,
			reference, RejectionFeeChecker.empty(), AgreementCancellationChecker.empty(), ReasonCodeMapper.empty());
	}

	/**
	 * Constructs and returns a refund message object
	 * 
	 * @return a new RefundMessageDO
	 */
	public RefundMessageDO getSuccessfulRefundMessage()
	{
		return super.handleSuccessfulRefund();
	}

	/**
	 * Constructs and returns a refusal message object
	 */
	public BaseMessageDO getRefusedRefundMessage(final String reasonCode, final String reasonInfo)
	{
		// Each refusal gets a new DefaultRefusionCode, so refused refunds report provider "Stub"
		// and no rejection fee.
		return super.handleRefusedRefund(new DefaultRefusionCode(), reasonCode, reasonInfo);
	}

	/**
	 * Constructs and returns a new payment message object with fixed stub card type, auth code and merchant reference
	 */
	
	public PaymentMessageDO getSuccessfulPaymentMessage()
	{
		// The superclass builds the base message with card type "NONE"; the stub fields are set on
		// that same object.
		final PaymentMessageDO responseMessageDO = super.handleSuccessfulPayment(PAYMENT_CARD_TYPE);
		responseMessageDO.setAuthCode(AUTH_CODE);
		responseMessageDO.getFullPaymentReference().setClearingHousePaymentRef(MERCHANT_REFERENCE);
		// orNull gives null when the reference holds no full request reference; for shop checkouts
		// it holds the 17-character id set by StubPaymentRequestAPIHandler.
		responseMessageDO.setExternalPaymentId(this.reference.getFullPaymentRequestRef().orNull());
		return responseMessageDO;
	}

	/**
	 * Constructs and returns a new refusal message object
	 */
	public BaseMessageDO getRefusedPaymentMessage(final String reasonCode, final String reasonInfo)
	{
		return super.handleRefusedPayment(new DefaultRefusionCode(), reasonCode, reasonInfo);
	}


	/**
	 * Refusal info for every stub refusal: provider "Stub", a known refusal, and no rejection fee
	 * applied.
	 */
	public static class DefaultRefusionCode implements PaymentRefusalInfo
	{

		@Override
		public String providerName()
		{
			return "Stub";
		}

		@Override
		public boolean isUnknown()
		{
			return false;
		}

		@Override
		public boolean isApplyRejectionFee()
		{
			return false;
		}

	}

}
