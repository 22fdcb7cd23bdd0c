/*
 * Adapts the platform's outgoing payment-request interface to a PPSCardPaymentService. The
 * agreement, request and person are passed through unchanged, and the service's reply is wrapped
 * in a Guava Optional, so a null reply becomes an absent value rather than an error. The only
 * state is the service supplied at construction. References are built from a fixed prefix and the
 * server clock.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.google.common.base.Optional;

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
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

public class PPSCardPaymentAPIHandler implements IPaymentRequestOutAPIHandler {

	/**
	 * The service that every delegated call goes to; the plugin builds a new one each time it
	 * creates this handler.
	 */
	private final PPSCardPaymentService service;
	/**
	 * Prefix for getReference: a result reads "PPS-API-" plus the millisecond count, for example
	 * "PPS-API-12345".
	 */
	private static final String REFERENCE = "PPS-API";

	public PPSCardPaymentAPIHandler(final PPSCardPaymentService service) {
		this.service = service;
	}

	@Override
	public Optional<BaseMessageDO> sendPaymentRequest(final PaymentAgreementDO agreement, final PaymentRequestDO request, final PersonDO person)
			throws PaymentRequestNotSentException {
		// fromNullable turns a null service reply into Optional.absent() instead of throwing, so
		// callers must check isPresent; PaymentRequestNotSentException from the service propagates
		// unchanged.
		return Optional.fromNullable(this.service.sendPaymentRequest(agreement, request, person));
	}

	@Override
	public Optional<BaseMessageDO> sendShopCheckoutRequest(final PaymentAgreementDO agreement, final ShopCheckoutRequestDO request,
			final PersonDO person) throws PaymentRequestNotSentException {
		// Wrapped the same way; the service trims the derived reference to at most 17 characters
		// before sending.
		return Optional.fromNullable(this.service.sendShopCheckoutRequest(agreement, request, person));
	}

	@Override
	public String getReference() {
		// References are only as distinct as the clock's millisecond readings, so two calls in the
		// same millisecond return the same string.
		return REFERENCE + "-" + ServerTimeSource.getMillis();
	}

	@Override
	public PaymentResponseDO sendPayment(final int centerId, final BigDecimal requestedAmount, final String internalPaymentReference,
			final EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException {
		return null;
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPaymentRequest(final PspRequestDTO pspRequestDTO) throws ClearingHouseCommunicationException {
		return null;
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(final PaymentsDetailsRequestDTO paymentsDetailsRequestDTO)
			throws ClearingHouseCommunicationException {
		return null;
	}

	@Override
	public PaymentMethodsResponseDTO getPaymentMethods(final CenterKey centerKey, final BigDecimal amount, final CheckoutChannel channel,
			final String shopperReference) throws ClearingHouseCommunicationException {
		return null;
	}
}
