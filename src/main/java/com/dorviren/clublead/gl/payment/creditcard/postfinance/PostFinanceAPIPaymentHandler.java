/*
 * Adapts the PostFinance payment service to the framework's outgoing payment-request handler
 * interface. Ordinary payment requests are forwarded to the service the plugin passes in. Shop
 * checkout yields no message. References are built from a fixed prefix and the server time in
 * milliseconds.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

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

public class PostFinanceAPIPaymentHandler implements IPaymentRequestOutAPIHandler {

    /**
     * Prefix of every reference built by getReference.
     */
    private static final String REFERENCE = "PostFinance-API";

    private final PostFinanceAPIPaymentService service;

    public PostFinanceAPIPaymentHandler(PostFinanceAPIPaymentService service) {
        this.service = service;
    }

    @Override
    public Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO request, PersonDO person) throws PaymentRequestNotSentException {
        // The service returns null when the transaction was created without error and an error
        // message otherwise, so success maps to an absent Optional and failure to a present one.
        return Optional.fromNullable(service.sendPaymentRequest(agreement, request, person));
    }

    @Override
    public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO request, PersonDO person) throws PaymentRequestNotSentException {
        // Shop checkouts produce no outgoing message for this clearing house, so the result is
        // always absent.
        return Optional.absent();
    }

    @Override
    public String getReference() {
        // PostFinance-API-nnnnnn
        return REFERENCE + "-" + ServerTimeSource.getMillis();
    }

    @Override
    public PaymentResponseDO sendPayment(int centerId, BigDecimal requestedAmount, String internalPaymentReference, EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException {
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO pspRequestDTO) throws ClearingHouseCommunicationException {
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO) throws ClearingHouseCommunicationException {
        return null;
    }

    @Override
    public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel, String shopperReference) throws ClearingHouseCommunicationException {
        // Not applicable for PostFinance
        return null;
    }

}
