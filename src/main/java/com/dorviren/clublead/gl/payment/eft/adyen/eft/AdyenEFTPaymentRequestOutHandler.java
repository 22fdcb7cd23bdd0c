/*
 * Adapts AdyenEFTJSONPaymentService to the outgoing payment request interface. Only
 * sendPaymentRequest reaches the service; shop checkout requests get an absent result.
 * getReference builds a reference that is new each millisecond.
 */
package com.dorviren.clublead.gl.payment.eft.adyen.eft;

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

public class AdyenEFTPaymentRequestOutHandler implements IPaymentRequestOutAPIHandler {

	/**
	 * Base text that getReference combines with the current server time.
	 */
	private String reference = "Adyen-API";

	private final AdyenEFTJSONPaymentService adyenPaymentService;

	public AdyenEFTPaymentRequestOutHandler(AdyenEFTJSONPaymentService adyenPaymentService) {
		this.adyenPaymentService = adyenPaymentService;
	}

	@Override
	public Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO request,
			PersonDO person) throws PaymentRequestNotSentException {
		// The service catches PaymentRequestException itself, so send failures come back as a
		// fault message inside the Optional rather than as an exception.
		return adyenPaymentService.sendPaymentRequest(agreement, request, person);
	}

	@Override
	public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO request,
			PersonDO person) throws PaymentRequestNotSentException {
		// Shop checkout is not sent to Adyen by this handler; callers get an absent Optional.
		return Optional.absent();
	}

	@Override
	public String getReference() {
		// With a server time of 42 ms this returns "Adyen-API-42"; two calls in the same
		// millisecond return the same string.
		return reference + "-" + ServerTimeSource.getMillis();
	}

	@Override
	public PaymentResponseDO sendPayment(int centerId, BigDecimal requestedAmount, String internalPaymentReference,
										 EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException {
		return null;
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO pspRequestDTO)
			throws ClearingHouseCommunicationException {
		return null;
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO)
			throws ClearingHouseCommunicationException {
		return null;
	}

	@Override
	public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel,
			String shopperReference) throws ClearingHouseCommunicationException {
		return null;
	}
}
