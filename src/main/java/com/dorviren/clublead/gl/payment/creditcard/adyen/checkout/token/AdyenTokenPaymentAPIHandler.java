/*
 * Sends payment requests and shop checkout requests for the Adyen token integration by delegating
 * to the APIPaymentService given at construction. A null reply from the service becomes an absent
 * Guava Optional. getReference builds a reference from a fixed prefix and the server time in
 * milliseconds. The direct payment, checkout payment, payment details and payment methods methods
 * return null without calling the service.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.checkout.token;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.APIPaymentService;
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

/**
 * Payment request handler for the Adyen token integration
 */
public class AdyenTokenPaymentAPIHandler implements IPaymentRequestOutAPIHandler {

    /**
     * The only collaborator; both request methods pass their arguments to it unchanged.
     */
    private final APIPaymentService service;

    private static final String REFERENCE = "Adyen-token-API";

    public AdyenTokenPaymentAPIHandler(APIPaymentService service) {
        this.service = service;
    }

    @Override
    public Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO request, PersonDO person)
            throws PaymentRequestNotSentException {
        // fromNullable turns a null reply from the service into Optional.absent() rather than
        // failing.
        return Optional.fromNullable(service.sendPaymentRequest(agreement, request, person));
    }

    @Override
    public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO request, PersonDO person)
            throws PaymentRequestNotSentException {
        // Same wrapping as sendPaymentRequest, applied to shop checkout requests.
        return Optional.fromNullable(service.sendShopCheckoutRequest(agreement, request, person));
    }

    @Override
    public String getReference() {
        // At server millis 1000 this yields "Adyen-token-API-1000", so two calls within the same
        // millisecond give the same reference.
        return REFERENCE + "-" + ServerTimeSource.getMillis();
    }

    public PaymentResponseDO sendPayment(int centerId, BigDecimal requestedAmount, String internalPaymentReference,
                                         EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException {
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO pspRequestDTO) throws ClearingHouseCommunicationException {
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO)
            throws ClearingHouseCommunicationException {
        return null;
    }

    @Override
    public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel, String shopperReference)
            throws ClearingHouseCommunicationException {
        return null;
    }
}
