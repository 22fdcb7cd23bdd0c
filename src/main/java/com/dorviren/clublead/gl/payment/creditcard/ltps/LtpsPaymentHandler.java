/*
 * Adapts the outgoing payment-request interface for one clearing house to an
 * LtpsAPIPaymentService, which LtpsPlugin builds fresh each time it creates this handler. The
 * three request-sending methods pass their arguments straight to the service. They wrap whatever
 * it returns in a Guava Optional, so a null reply becomes absent rather than an error. The
 * card-payment, checkout-detail and payment-method methods only log a warning and return null. The
 * handler holds no state besides the service reference, so its methods can be called in any order.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.EncryptedCardDataDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ExternalPaymentAccountDO;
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

/**
 * Handler for LTPS payments.
 */
class LtpsPaymentHandler implements IPaymentRequestOutAPIHandler {
    private static final Logger log = LoggerFactory.getLogger(LtpsPaymentHandler.class);

    /**
     * Fixed prefix of every string returned by getReference; a hyphen and the server clock's
     * milliseconds are appended to it.
     */
    private static final String REFERENCE = "LTPS-API";

    /**
     * Does all communication with LTPS; it is set once in the constructor and shared by the three
     * sending methods.
     */
    private final LtpsAPIPaymentService ltpsApiPaymentService;

    LtpsPaymentHandler(LtpsAPIPaymentService ltpsApiPaymentService) {
        this.ltpsApiPaymentService = ltpsApiPaymentService;
    }

    @Override
    public Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO request, PersonDO person)
            throws PaymentRequestNotSentException {
        // fromNullable turns a null reply from the service into Optional.absent(). Exceptions such
        // as PaymentRequestNotSentException propagate unchanged.
        return Optional.<BaseMessageDO>fromNullable(ltpsApiPaymentService.sendPaymentRequest(agreement, request, person));
    }

    @Override
    public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO request, PersonDO person)
            throws PaymentRequestNotSentException {
        return Optional.<BaseMessageDO>fromNullable(ltpsApiPaymentService.sendShopCheckoutRequest(agreement, request, person));
    }

    /**
     * This overload takes an external payment account instead of an agreement and person, and uses
     * the service's two-argument shop checkout call.
     */
    @Override
    public Optional<BaseMessageDO> sendShopCheckoutRequest(ExternalPaymentAccountDO externalPaymentAccount,
                                                           ShopCheckoutRequestDO request) throws PaymentRequestNotSentException {
        return Optional.<BaseMessageDO>fromNullable(ltpsApiPaymentService.sendShopCheckoutRequest(externalPaymentAccount, request));
    }

    @Override
    public String getReference() {
        // Depends only on the server clock, so a millisecond reading of 12345 yields
        // "LTPS-API-12345", and two calls within the same millisecond return equal strings.
        return REFERENCE + "-" + ServerTimeSource.getMillis();
    }

    @Override
    public PaymentResponseDO sendPayment(int centerId, BigDecimal requestedAmount, String internalPaymentReference, EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException {
        // Logs the internal reference at warn level and returns null, so callers receive no
        // PaymentResponseDO from this handler.
        log.warn("sendPayment Unsupported. {}", internalPaymentReference);
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentRequest(final PspRequestDTO pspRequestDTO) throws ClearingHouseCommunicationException {
        // The whole request DTO is logged through its toString, and no request reaches LTPS.
        log.warn("sendCheckoutPaymentRequest Unsupported. {}", pspRequestDTO);
        return null;
    }

    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO) throws ClearingHouseCommunicationException {
        log.warn("sendCheckoutPaymentsDetails Unsupported. {}", paymentsDetailsRequestDTO);
        return null;
    }

    @Override
    public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel,
                                                       String shopperReference) throws ClearingHouseCommunicationException {
        // Only the shopper reference is logged; center, amount and channel are ignored, and the
        // result is null.
        log.warn("getPaymentMethods Unsupported. {}", shopperReference);
        return null;
    }
}
