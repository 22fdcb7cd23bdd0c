/*
 * Adapts the outgoing payment request interface to the gateway service built from the clearing
 * house. Only sendPaymentRequest does real work: it delegates to the service and wraps the result
 * in Guava's Optional. getReference makes a time-stamped reference. The card payment, checkout,
 * payment-method and shop checkout calls return null or absent without contacting the gateway.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HyperPayCreditCardAPIHandler implements IPaymentRequestOutAPIHandler {

    private static final Logger log = LoggerFactory.getLogger(HyperPayCreditCardAPIHandler.class);
    private static final String REFERENCE = "HyperPay-API";
    
    /**
     * Built once per handler from the clearing house, so the live or test credentials stay fixed
     * for the handler's lifetime.
     */
    private final HyperPayAPIPaymentService apiPaymentService;
        
    public HyperPayCreditCardAPIHandler(final ClearingHouseDO clearinghouse) {
        this.apiPaymentService = new HyperPayAPIPaymentService(clearinghouse);
    }
    
    @Override
    public Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement, final PaymentRequestDO request, final PersonDO person) throws PaymentRequestNotSentException {
        // fromNullable turns a null message into absent instead of throwing.
        return Optional.fromNullable(apiPaymentService.sendPaymentRequest(agreement, request, person));
    }

    @Override
    public String getReference() {
        // Prefix plus server millis, e.g. millis 12345 gives "HyperPay-API-12345"; two calls in
        // the same millisecond yield the same reference.
        return REFERENCE + "-" + ServerTimeSource.getMillis();
    }

    @Override
    public PaymentResponseDO sendPayment(int centerId, BigDecimal requestedAmount, String internalPaymentReference, final EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException {
        // Logs a warning with the internal reference and returns null; no payment is sent.
        log.warn("sendPayment Unsupported. {}", internalPaymentReference);
        return null;
    }

    @Override
    public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, final ShopCheckoutRequestDO request, final PersonDO person) throws PaymentRequestNotSentException {
        // Returns absent rather than null, unlike the other unsupported calls, so callers of this
        // Optional method simply get no message.
        return Optional.absent();
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentRequest(final PspRequestDTO pspRequestDTO) throws ClearingHouseCommunicationException {
        // Returns null after a warning that includes the request object's string form.
        log.warn("sendCheckoutPaymentRequest Unsupported. {}", pspRequestDTO);
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(final PaymentsDetailsRequestDTO paymentsDetailsRequestDTO) throws ClearingHouseCommunicationException {
        log.warn("sendCheckoutPaymentsDetails Unsupported. {}", paymentsDetailsRequestDTO);

        return null;
    }

    @Override
    public PaymentMethodsResponseDTO getPaymentMethods(final CenterKey centerKey, final BigDecimal amount, final CheckoutChannel channel, final String shopperReference) throws ClearingHouseCommunicationException {
        // Returns null; only the shopper reference is logged.
        log.warn("getPaymentMethods Unsupported. {}", shopperReference);
        return null;

    }
    
}
