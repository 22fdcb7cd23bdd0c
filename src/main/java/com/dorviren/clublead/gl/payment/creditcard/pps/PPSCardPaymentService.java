/*
 * Card-specific PPS payment service built on the generic PPS base class, which provides the
 * default request builder, the client, the clock and the log. For card payments it adds a card
 * account token and a card response handler. It also supplies shop checkout, card-on-file
 * cancellation and refunds. Shop checkout derives a reference of at most 17 characters and then
 * calls the inherited sendPaymentRequest. A refund goes through the same checkout payment
 * endpoint. Success, PPS API errors and other REST errors are all turned into messages by one
 * response handler, whereas a failed cancel throws RefundNotAddedException.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps;

import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.PPSClient;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.PPSRestAPIException;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSCancelRequest;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSErrorTemplate;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSPaymentRequest;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSPaymentResponse;
import com.dorviren.clublead.gl.payment.generic.pps.AbstractPPSPaymentService;
import com.dorviren.clublead.gl.payment.generic.pps.PPSResponseMessageHandler;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CardOnFileRefundResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ShopCheckoutRequestDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotSentException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;

public final class PPSCardPaymentService extends AbstractPPSPaymentService {

	/**
	 * Separator placed between the payment request reference and the person's external id in
	 * checkout references.
	 */
	public static final String CF = "CF";

	/**
	 * The plugin calls this with the environment and the consumer key and secret chosen for that
	 * environment; the merchant account comes from the clearing house's data supplier id.
	 */
	public PPSCardPaymentService(final PPSEnvironment environmentType, final String consumerKey, final  String consumerSecret, final String merchantAccount, final Clock clock) {
		super(environmentType, consumerKey, consumerSecret, merchantAccount, clock);
	}

	/**
	 * Takes a ready PPSClient instead of credentials, so a caller can supply the client directly.
	 */
	public PPSCardPaymentService(final String merchantAccount, final Clock clock, final PPSClient client) {
		super(merchantAccount, clock, client);
	}

	@Override
	protected PPSPaymentRequest buildPaymentRequest(final PaymentAgreementDO agreement, final PPSPaymentRequest.PPSPaymentRequestBuilder defaultBuilder) {
		// The agreement's clearing-house identifier is sent as the card account token, which
		// selects the card account to charge.
		return defaultBuilder.cardAccountToken(agreement.getClearingHouseIdentifier()).buildCardTypeRequest();
	}

	@Override
	protected PPSResponseMessageHandler getResponseMessageHandler(final int paymentRequestCenterId, final int paymentAgreementCenterId, final BigDecimal requestedAmount, final FullPaymentReference fullPaymentReference) {
		// Each call creates a new handler bound to one request's centers, amount and reference, so
		// handlers are never shared between requests.
		return new PPSCardResponseMessageHandler(clock, paymentRequestCenterId, paymentAgreementCenterId, requestedAmount, fullPaymentReference);
	}

	@Override
	public BaseMessageDO sendShopCheckoutRequest(final PaymentAgreementDO agreement, final ShopCheckoutRequestDO request, final PersonDO person)
			throws PaymentRequestNotSentException {
		log.debug("sendShopCheckoutRequest for PPS is called");
		String dorvirenPaymentReference = request.getPaymentRequestReference();
		// Example: reference "PR123" and external id "456789" give "PR123CF456789", which has 13
		// characters and is kept whole.
		String paymentRequestFullReference = dorvirenPaymentReference + CF + person.getExternalId();
		// A longer value keeps its last 17 characters; a 20-character value loses its first 3, so
		// the start of the payment reference is cut before the external id.
		if (paymentRequestFullReference.length() > 17) {
			paymentRequestFullReference = paymentRequestFullReference.substring(paymentRequestFullReference.length() - 17);
		}
		// The untrimmed payment reference is passed alongside the trimmed full reference; the
		// .get() call assumes the request's center key is present.
		return sendPaymentRequest(agreement, paymentRequestFullReference, dorvirenPaymentReference, request.getCenterKey().get(), request.getRequestedAmount());
	}

	@Override
	public CardOnFileRefundResponseDO sendCardOnFileRefundRequest(final CardOnFileRefundRequestDO cancelPaymentRequestDO, final PersonDO personDO) throws RefundNotAddedException {
		log.debug("sendCancelRequest for PPS is invoked");
		try {
			log.debug("calling cancel/delete payment for PPS {}", cancelPaymentRequestDO);
			// The payment to cancel is identified only by its original external reference; the
			// person argument is not used.
			this.client.checkOut().cancel(new PPSCancelRequest(cancelPaymentRequestDO.getOriginalExternalReference()));
		} catch (RestAPIException e) {
			log.warn("RestAPIException when payment in PPS:", e);
			// The failure is wrapped in RefundNotAddedException, the checked exception this method
			// declares.
			throw new RefundNotAddedException("Cancel payment error on REST", e);
		}
		// A completed cancel returns a response built with null; nothing from the cancel call is
		// carried back.
		return new CardOnFileRefundResponseDO(null);
	}

	@Override
	public BaseMessageDO sendRefundRequest(final PaymentAgreementDO paymentAgreementDO, final RefundDO refundDO, final PersonDO personDO) throws PaymentRequestNotSentException {
		log.debug("sendRefundRequest for PPS is invoked");
		// The builder uses the refund's full reference and its positive amount; checkNotNull
		// throws NullPointerException if the built request is null.
		PPSPaymentRequest paymentRequest = Preconditions.checkNotNull(createDefaultBuilder(refundDO.getPaymentRequestFullReference(), refundDO.getRequestedAmount())
				.cardAccountToken(paymentAgreementDO.getClearingHouseIdentifier())
				.buildRefundRequest());
		// This reference joins the agreement's clublead identifier with the plain payment request
		// reference; the handler uses it for the resulting message.
		FullPaymentReference fullPaymentReference = FullPaymentReference.fromAgreementAndPaymentRef(paymentAgreementDO.getClubleadIdentifier(), refundDO.getPaymentRequestReference());
		// The amount is negated so the handler records the refund as negative, for example 25.00
		// becomes -25.00. The center comes from the refund, and the agreement center from the
		// agreement id.
		PPSResponseMessageHandler messageHandler = getResponseMessageHandler(refundDO.getCenter(), paymentAgreementDO.getId().getCenter(), refundDO.getRequestedAmount().negate(), fullPaymentReference);
		try {
			log.debug("calling refund payment for PPS {}", paymentRequest);
			PPSPaymentResponse response = client.checkOut().payment(paymentRequest);
			log.debug("refund payment for PPS is called with response: {}", response);
			return messageHandler.handleResponse(response);
		} catch (PPSRestAPIException e) {
			// An API-level error carries a structured template; its error code and full message
			// become the refund fault.
			PPSErrorTemplate errorTemplate = e.getErrorTemplate();
			log.debug("refund payment for PPS api error message {}", errorTemplate);
			return messageHandler.handleRefundFault(errorTemplate.getErrorCode(), errorTemplate.getFullErrorMessage());
		} catch (RestAPIException e) {
			log.warn("RestAPIException when payment in PPS:", e);
			// Any other REST failure gets a fault code of the form "<message> ;status code: <n>",
			// for example "Bad Gateway ;status code: 502", and the raw response body as detail.
			return messageHandler.handleRefundFault(String.format("%s ;status code: %d", e.getMessage(), e.getStatusCode()), e.getResponseBody());
		}
	}
}
