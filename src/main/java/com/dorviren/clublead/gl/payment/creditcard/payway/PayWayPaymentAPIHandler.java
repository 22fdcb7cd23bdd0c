/*
 * Bridges the clearing house's outgoing-payment interface to an IPayWayPaymentService chosen by
 * PayWayPlugin. Only sendPaymentRequest reaches the service: it forwards the agreement and
 * request, leaves the payer out, and wraps the returned message in a present Guava Optional. The
 * other methods contact nothing and return either an absent Optional or null, so callers of those
 * must handle an empty result. The handler keeps no state besides the service reference, which is
 * fixed at construction.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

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

import java.math.BigDecimal;

public class PayWayPaymentAPIHandler implements IPaymentRequestOutAPIHandler{

	/**
	 * Set once by the constructor. The plugin builds a fresh handler on each lookup and passes in
	 * either the real service or the mock one.
	 */
	private final IPayWayPaymentService paymentService;

	public PayWayPaymentAPIHandler(IPayWayPaymentService paymentService) {
		super();
		this.paymentService = paymentService;
	}

    @Override
    public Optional<dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO> sendPaymentRequest(final PaymentAgreementDO agreement, final PaymentRequestDO request, final PersonDO payer) throws PaymentRequestNotSentException {
    	BaseMessageDO paymentResponseDO = this.paymentService.sendPaymentRequest(agreement, request);
        // Guava's Optional.of throws NullPointerException on null, so a null message from the
        // service fails here instead of becoming absent. Whenever this method returns normally,
        // callers can rely on a present value.
        return Optional.<BaseMessageDO>of(paymentResponseDO);
    }

	@Override
	public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO request,
			PersonDO payer) throws PaymentRequestNotSentException {
		// Answers with absent rather than null, so callers that work with Optional need no extra
		// null check.
		return Optional.<BaseMessageDO>absent();
	}

	@Override
	public PaymentResponseDO sendPayment(int center, BigDecimal amount, String cardAlias,
			EncryptedCardDataDO encryptedCard) throws PaymentRequestNotSentException {
		return null;
	}

	@Override
	public String getReference() {
		return null;
	}

	@Override
	public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel,
			String shopperReference) throws ClearingHouseCommunicationException {
		return null;
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO adyenCheckoutPaymentRequest)
			throws ClearingHouseCommunicationException {
		return null;
	}

	@Override
	public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO)
			throws ClearingHouseCommunicationException {
		return null;
	}

}
