/*
 * Adapts the platform's outgoing payment interface to Stripe, where only plain payment requests
 * are carried out. Those go to a StripeAPIPaymentService built from the client configuration, and
 * its answer is wrapped for the interface. Every other operation throws
 * UnsupportedOperationException: shop checkout, direct card payment, checkout requests and
 * details, and payment-method lookup. getReference builds a reference string from a fixed prefix
 * and the server clock.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.handler;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.CheckoutChannel;
import com.dorviren.clublead.gl.payment.PaymentMethodsResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentRequestResponseDTO;
import com.dorviren.clublead.gl.payment.PaymentsDetailsRequestDTO;
import com.dorviren.clublead.gl.payment.PspRequestDTO;
import com.dorviren.clublead.gl.payment.creditcard.stripe.client.StripeClientConfig;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.StripeAPIPaymentService;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StripeOutgoingPaymentAPIHandler implements IPaymentRequestOutAPIHandler
{
    private static final Logger log = LoggerFactory.getLogger(StripeOutgoingPaymentAPIHandler.class);

    private final StripeAPIPaymentService stripeAPIPaymentService;


    /**
     * Each handler owns its own service instance, built once here from the given configuration and
     * shared by all its calls.
     */
    public StripeOutgoingPaymentAPIHandler(StripeClientConfig clientConfig)
    {
        this.stripeAPIPaymentService = new StripeAPIPaymentService(clientConfig);
    }


    @Override
    public String getReference()
    {
        // Joins the prefix and the millisecond value from ServerTimeSource, so a clock value of
        // 1700000000000 gives Stripe-API-1700000000000; no other input affects the result.
        return "Stripe-API-" + ServerTimeSource.getMillis();
    }


    @Override
    public Optional<BaseMessageDO> sendPaymentRequest(PaymentAgreementDO agreement, PaymentRequestDO request,
            PersonDO person) throws PaymentRequestNotSentException
    {
        // Guava's Optional.fromNullable turns a null answer from the service into
        // Optional.absent(), so callers get an empty result instead of null; a non-null message
        // comes back wrapped.
        return Optional.fromNullable(stripeAPIPaymentService.sendPaymentRequest(agreement, request, person));
    }


    @Override
    public Optional<BaseMessageDO> sendShopCheckoutRequest(PaymentAgreementDO agreement, ShopCheckoutRequestDO request,
            PersonDO person) throws PaymentRequestNotSentException
    {
        // UnsupportedOperationException is unchecked and is not the declared
        // PaymentRequestNotSentException, so callers that only catch the declared exception will
        // see it pass through. The same holds for each unsupported method below.
        throw new UnsupportedOperationException("Not supported by Stripe");
    }


    @Override
    public PaymentResponseDO sendPayment(int centerId, BigDecimal requestedAmount, String internalPaymentReference,
            EncryptedCardDataDO encryptedCardData) throws PaymentRequestNotSentException
    {
        throw new UnsupportedOperationException("Not supported by Stripe");
    }


    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentRequest(PspRequestDTO pspRequestDTO) throws ClearingHouseCommunicationException
    {
        throw new UnsupportedOperationException("Not supported by Stripe");
    }


    @Override
    public PaymentRequestResponseDTO sendCheckoutPaymentsDetails(PaymentsDetailsRequestDTO paymentsDetailsRequestDTO)
            throws ClearingHouseCommunicationException
    {
        throw new UnsupportedOperationException("Not supported by Stripe");
    }


    @Override
    public PaymentMethodsResponseDTO getPaymentMethods(CenterKey centerKey, BigDecimal amount, CheckoutChannel channel,
            String shopperReference) throws ClearingHouseCommunicationException
    {
        throw new UnsupportedOperationException("Not supported by Stripe");
    }

}
