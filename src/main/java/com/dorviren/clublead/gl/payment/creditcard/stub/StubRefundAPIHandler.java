/*
 * Simulates refund responses without contacting a clearing house. sendRefundRequest builds the
 * full reference from the agreement and the refund's payment reference and creates a
 * StubResponseMessageHandler through the overridable factory. It then returns a refund fault when
 * the refund amount's cents equal 87, otherwise a successful refund message.
 */
package com.dorviren.clublead.gl.payment.creditcard.stub;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

public class StubRefundAPIHandler implements IRefundOutAPIHandler
{
	private static final String REFERENCE = "Stub-";

	protected final Clock clock;
	
	/**
	 * Same cents value as in the payment stub; a refund amount whose first two decimal digits are
	 * 87 is rejected.
	 */
	protected final static int REJECTION_MESSSAGE_THRESHOLD = 87;


	public StubRefundAPIHandler(final Clock clock)
	{
		// A null clock fails at construction rather than when a handler is built.
		this.clock = Preconditions.checkNotNull(clock);
	}

	/** 
	 * Not supported by the stub; always returns null.
	 */
	@Override
	public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(CardOnFileRefundRequestDO cancelPaymentRequestDO, PersonDO personDO)
			throws RefundNotAddedException
	{
		return null;
	}

	@Override
	public BaseMessageDO sendRefundRequest(PaymentAgreementDO paymentAgreementDO, RefundDO refundData,
			PersonDO personDO)
		throws PaymentRequestNotSentException
	{
		// Unlike shop checkouts, the refund's payment reference is kept as given; no shortened
		// external id replaces it.
		FullPaymentReference fullPaymentReference = FullPaymentReference.fromAgreementAndPaymentRef(
			paymentAgreementDO.getClubleadIdentifier(),
			refundData.getPaymentRequestReference());

		StubResponseMessageHandler responseMessageHandler = getResponseMessageHandler(refundData.getCenter(),
				paymentAgreementDO.getId().getCenter(),
				refundData.getRefundAmount(),
				fullPaymentReference);
		
		// The refund amount sets both the handler's amount and the simulated outcome.
		return getPaymentMessage(refundData.getRefundAmount(), responseMessageHandler);
	}

	private BaseMessageDO getPaymentMessage(BigDecimal requestedAmount,
			StubResponseMessageHandler responseMessageHandler)
	{
		// 25.87 leaves remainder 0.87, giving 87 and a fault; 25.80 gives 80 and a success; -25.87
		// gives -87 and also succeeds.
		int decimalIntValue = requestedAmount.remainder(BigDecimal.ONE).movePointRight(2).intValue();

		if (decimalIntValue == REJECTION_MESSSAGE_THRESHOLD)
		{
			// The fault message is returned directly, not wrapped in Optional as in the payment
			// stub.
			return responseMessageHandler.handleRefundFault("Rejection threshold", "Decimal value on rejection threshold");
		}

		return (BaseMessageDO) responseMessageHandler.getSuccessfulRefundMessage();
	}

	@Override
	public String getReference()
	{
		return REFERENCE + "-" + ServerTimeSource.getMillis();
	}

	/**
	 * Virtual factory to make it easier to inject dependencies into the handler object
	 */
	protected StubResponseMessageHandler getResponseMessageHandler(int paymentRequestCenterId,
			int paymentAgreementCenterId, BigDecimal requestedAmount, FullPaymentReference reference)
	{
		// Each refund gets its own handler bound to its centers, amount and reference.
		return new StubResponseMessageHandler(this.clock, paymentRequestCenterId, paymentAgreementCenterId, requestedAmount, reference);
	}
}
