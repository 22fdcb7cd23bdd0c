/*
 * Implements the outgoing payment API interface for EasyPay by passing payment requests to the
 * injected GenericEasyPayPaymentService. Only sendPaymentRequest and getReference do real work.
 * The shop checkout method returns an absent Optional, and the other requests return null.
 */
package com.dorviren.clublead.gl.payment.generic.easypay;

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

/**
 * Facade for the EasyPay Generic API
 */
public class EasyPayGenericPaymentAPIHandler implements IPaymentRequestOutAPIHandler {

    /** Method call reference */
    private static final String REFERENCE = "EasyPay-API";

    /** Injected real service */
    private final GenericEasyPayPaymentService service;

    /**
     * Constructor
     *
     * @param service the real service injection
     */
    public EasyPayGenericPaymentAPIHandler(final GenericEasyPayPaymentService service) {
        // The service is stored as given; a null service would fail only when sendPaymentRequest
        // is called.
        this.service = service;
    }

    @Override
    public Optional<BaseMessageDO> sendPaymentRequest(final PaymentAgreementDO agreement, final PaymentRequestDO request,
        final PersonDO person) throws PaymentRequestNotSentException {
        // A null result from the service becomes Optional.absent(), so callers never get a null
        // Optional.
        return Optional.fromNullable(service.sendPaymentRequest(agreement, request, person));
    }

    @Override
    public Optional<BaseMessageDO> sendShopCheckoutRequest(final PaymentAgreementDO agreement, final ShopCheckoutRequestDO request,
        final PersonDO person) throws PaymentRequestNotSentException {
        // Shop checkout is ignored: the agreement, request and person are not used, and no request
        // reaches the service.
        return Optional.absent();
    }

    @Override
    public String getReference() {
        // Builds the reference from the constant prefix and the server clock in milliseconds, e.g.
        // EasyPay-API-123456, so two calls in the same millisecond get the same reference.
        return REFERENCE + "-" + ServerTimeSource.getMillis();
    }

    @Override
    public PaymentResponseDO sendPayment(final int centerId, final BigDecimal requestedAmount, final String internalPaymentReference,
        final EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException {
        // NOT SUPPORTED
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO pspRequestDTO)
        throws ClearingHouseCommunicationException {
        // NOT SUPPORTED
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO)
        throws ClearingHouseCommunicationException {
        // NOT SUPPORTED
        return null;
    }

    @Override
    public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount,
        CheckoutChannel channel, String shopperReference) throws ClearingHouseCommunicationException {
        // No payment methods are fetched; callers get null for every center, amount and channel.
        return null;
    }

}
