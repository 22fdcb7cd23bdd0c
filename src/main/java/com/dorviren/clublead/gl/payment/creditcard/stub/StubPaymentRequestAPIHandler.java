/*
 * Simulates a card clearing house for payment requests without contacting one. Each payment or
 * shop-checkout request becomes a full payment reference, and a fresh StubResponseMessageHandler
 * is built for it through the overridable factory method. The cents of the requested amount then
 * decide the outcome: an amount whose first two decimal digits are 87 yields a fault message, and
 * any other amount yields a successful payment message. The Clock required at construction is
 * handed to every handler, while the card-payment, checkout and payment-method calls return null.
 */
package com.dorviren.clublead.gl.payment.creditcard.stub;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.EncryptedCardDataDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.ClearingHouseCommunicationException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutAPIHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

public class StubPaymentRequestAPIHandler implements IPaymentRequestOutAPIHandler
{
	/**
	 * Prefix for the strings returned by getReference.
	 */
	private static final String REFERENCE = "Stub-";

	protected final Clock clock;

	/**
	 * Cents value that triggers a simulated rejection; getPaymentMessage compares the amount's
	 * first two decimal digits against it.
	 */
	protected final static int REJECTION_MESSSAGE_THRESHOLD = 87;

	public StubPaymentRequestAPIHandler(final Clock clock)
	{
		// A null clock fails here with a NullPointerException, so every handler built later
		// receives a non-null clock.
		this.clock = Preconditions.checkNotNull(clock);
	}

	public Optional<BaseMessageDO> sendPaymentRequest(final PaymentAgreementDO paymentAgreement,
			final PaymentRequestDO paymentRequestDO, final PersonDO person)
		throws PaymentRequestNotSentException
	{
		// Joins the agreement's clublead identifier with the request's full reference; the handler
		// built below keeps this reference for its messages.
		FullPaymentReference fullPaymentReference = FullPaymentReference.fromAgreementAndPaymentRef(
			paymentAgreement.getClubleadIdentifier(),
			paymentRequestDO.getPaymentRequestFullReference());

		StubResponseMessageHandler responseMessageHandler = getResponseMessageHandler(paymentRequestDO.getCenter(),
			paymentAgreement.getId().getCenter(),
			paymentRequestDO.getRequestedAmount(),
			fullPaymentReference);

		return getPaymentMessage(paymentRequestDO.getRequestedAmount(), responseMessageHandler);
	}

	public Optional<BaseMessageDO> sendShopCheckoutRequest(final PaymentAgreementDO paymentAgreement,
			final ShopCheckoutRequestDO requestDO, final PersonDO person)
		throws PaymentRequestNotSentException
	{

		FullPaymentReference fullPaymentReference = FullPaymentReference.fromAgreementAndPaymentRef(
			paymentAgreement.getClubleadIdentifier(),
			requestDO.getPaymentRequestReference());

		// The external id is the payment request reference, then "CF", then the person's external
		// id.
		String externalPaymentId = requestDO.getPaymentRequestReference() + "CF" + person.getExternalId();

		// Keeps only the last 17 characters, so the person's id at the end survives and the start
		// of the reference is dropped; a 10-character reference, "CF" and an 8-character id make
		// 20 characters, of which the first 3 are cut.
		if (externalPaymentId.length() > 17)
		{
			externalPaymentId = externalPaymentId.substring(externalPaymentId.length() - 17);
		}

		// Replaces the request reference with the shortened external id;
		// getSuccessfulPaymentMessage later copies it into the message's external payment id.
		fullPaymentReference.setFullPaymentRequestRef(externalPaymentId);

		StubResponseMessageHandler responseMessageHandler = getResponseMessageHandler(requestDO.getCenterKey().get(),
			paymentAgreement.getId().getCenter(),
			requestDO.getRequestedAmount(),
			fullPaymentReference);

		return getPaymentMessage(requestDO.getRequestedAmount(), responseMessageHandler);
	}


	private Optional<BaseMessageDO> getPaymentMessage(BigDecimal requestedAmount,
			StubResponseMessageHandler responseMessageHandler)
	{
		// Isolates the cents: 12.87 leaves remainder 0.87, moved to 87. intValue truncates, so
		// 12.875 also gives 87, while -12.87 gives -87 and never matches.
		int decimalIntValue = requestedAmount.remainder(BigDecimal.ONE).movePointRight(2).intValue();

		if (decimalIntValue == REJECTION_MESSSAGE_THRESHOLD)
		{
			return Optional.of(responseMessageHandler.handlePaymentFault("Rejection threshold",
				"Decimal value on rejection threshold"));
		}

		// The cast makes Optional.of infer Optional<BaseMessageDO>; Guava's Optional is invariant,
		// so an Optional<PaymentMessageDO> would not match the return type.
		return Optional.of((BaseMessageDO) responseMessageHandler.getSuccessfulPaymentMessage());
	}

	@Override
	public String getReference()
	{
		// Built from the prefix, a dash and the server time in milliseconds, so references from
		// calls in different milliseconds differ.
		return REFERENCE + "-" + ServerTimeSource.getMillis();
	}

	@Override
	public PaymentResponseDO sendPayment(final int center, final BigDecimal requestedAmount,
			final String paymentRequestReference, final EncryptedCardDataDO encryptedCardDataDO)
		throws PaymentRequestNotSentException
	{
		// Returns null for any input; card payments are not simulated.
		return null;
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO pspRequestDTO)
		throws ClearingHouseCommunicationException
	{
		// Like the two checkout-related methods below, returns null for any request.
		return null;
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(
			PaymentsDetailsRequestDTO paymentsDetailsRequestDTO)
		throws ClearingHouseCommunicationException
	{
		return null;
	}

	@Override
	public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount,
			CheckoutChannel channel, String shopperReference)
		throws ClearingHouseCommunicationException
	{
		return null;
	}

	/**
	 * Virtual factory to make it easier to inject dependencies into the handler object
	 */
	protected StubResponseMessageHandler getResponseMessageHandler(int paymentRequestCenterId,
			int paymentAgreementCenterId, BigDecimal requestedAmount, FullPaymentReference reference)
	{
		// Builds a fresh handler per request, bound to that request's centers, amount and
		// reference and sharing this handler's clock.
		return new StubResponseMessageHandler(this.clock, paymentRequestCenterId, paymentAgreementCenterId,
			requestedAmount, reference);
	}
}
