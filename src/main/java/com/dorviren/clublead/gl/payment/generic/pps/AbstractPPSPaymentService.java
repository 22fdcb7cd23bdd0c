/*
 * Base for PPS card payment services: a subclass supplies how a payment request is completed and
 * which handler turns replies into messages, and this class drives the call. The public
 * sendPaymentRequest unpacks a PaymentRequestDO and delegates to the protected overload. That
 * overload fills a default builder, lets the subclass finish it, then sends it through the PPS
 * checkout client. The reply and both caught REST failure types go to the same handler, so each of
 * those outcomes returns a BaseMessageDO.
 */
package com.dorviren.clublead.gl.payment.generic.pps;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.gl.payment.APIPaymentService;
import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.creditcard.pps.PPSEnvironment;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.PPSClient;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.PPSRestAPIException;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSErrorTemplate;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSPaymentRequest;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSPaymentResponse;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.time.Clock;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPPSPaymentService implements APIPaymentService {
    /**
     * getClass() names the logger after the concrete subclass rather than this abstract class.
     */
    protected final Logger log = LoggerFactory.getLogger(getClass());

    protected final String merchantAccount;
    protected final Clock clock;
    protected final PPSClient client;

    /**
     * Checks every argument for null and builds its own PPSClient; the key and secret are only
     * passed to that client and are not stored.
     */
    protected AbstractPPSPaymentService(PPSEnvironment environmentType, String consumerKey, String consumerSecret, String merchantAccount, Clock clock) {
        this.merchantAccount = checkNotNull(merchantAccount, "Missing 'merchant account'");
        checkNotNull(consumerKey, "Missing 'consumerKey'");
        checkNotNull(consumerSecret, "Missing 'consumerSecret'");
        this.clock = checkNotNull(clock);

        this.client = new PPSClient(consumerKey, consumerSecret, checkNotNull(environmentType, "Missing 'environment type'"));
    }

    /**
     * Takes an existing client and stores the three arguments as given, with no null checks.
     */
    protected AbstractPPSPaymentService(String merchantAccount, Clock clock, PPSClient client) {
        this.merchantAccount = merchantAccount;
        this.clock = clock;
        this.client = client;
    }

    protected abstract PPSPaymentRequest buildPaymentRequest(PaymentAgreementDO agreement, PPSPaymentRequest.PPSPaymentRequestBuilder requestBuilder);

    protected abstract PPSResponseMessageHandler getResponseMessageHandler(int center, int shippingCenter, BigDecimal requestedAmount, FullPaymentReference fullPaymentReference);

    /**
     * Presets the fields shared by every request (amount, this merchant account, and the full
     * reference as client reference); subclasses receive this builder in buildPaymentRequest and
     * add the rest.
     */
    protected PPSPaymentRequest.PPSPaymentRequestBuilder createDefaultBuilder(String paymentRequestFullReference, BigDecimal requestedAmount) {
        return PPSPaymentRequest
                .builder()
                .amount(requestedAmount)
                .merchantID(merchantAccount)
                .clientReference(paymentRequestFullReference);
    }


    @Override
    public BaseMessageDO sendPaymentRequest(final PaymentAgreementDO agreement, final PaymentRequestDO paymentRequest, final PersonDO person) {
        log.debug("sendPaymentRequest for PPS is called");
        return sendPaymentRequest(agreement,
                paymentRequest.getPaymentRequestFullReference(),
                paymentRequest.getPaymentRequestReference(),
                paymentRequest.getCenter(), paymentRequest.getRequestedAmount());
    }

    protected BaseMessageDO sendPaymentRequest(final PaymentAgreementDO agreement, final String paymentRequestFullReference,
                                               final String paymentReference, final int center, final BigDecimal requestedAmount) {
        // checkNotNull turns a null from the subclass into a NullPointerException before anything
        // is sent.
        PPSPaymentRequest paymentRequest = checkNotNull(buildPaymentRequest(agreement, createDefaultBuilder(paymentRequestFullReference, requestedAmount)));

        FullPaymentReference fullPaymentReference = FullPaymentReference.fromAgreementAndPaymentRef(agreement.getClubleadIdentifier(), paymentReference);
        // The handler is created before the call so that success and both failure paths report
        // through the same object; it gets the request's center and the center from the
        // agreement's id.
        PPSResponseMessageHandler messageHandler = getResponseMessageHandler(center, agreement.getId().getCenter(), requestedAmount, fullPaymentReference);

        try {
            log.debug("calling checkout payment for PPS {}", paymentRequest);
            PPSPaymentResponse response = client.checkOut().payment(paymentRequest);
            log.debug("checkout payment for PPS is called with response: {}", response);
            return messageHandler.handleResponse(response);
        } catch (PPSRestAPIException e) {
            PPSErrorTemplate errorTemplate = e.getErrorTemplate();
            log.debug("checkout payment for PPS api error message {}", errorTemplate);
            // A PPS error carries a template, so the template's own code and full message become
            // the fault.
            return messageHandler.handlePaymentFault(errorTemplate.getErrorCode(), errorTemplate.getFullErrorMessage());
        } catch (RestAPIException e) {
            log.warn("RestAPIException when payment in PPS:", e);
            // Other REST failures have no template, so the code combines message and status, e.g.
            // message Timeout with status 504 gives "Timeout ;status code: 504", and the raw
            // response body is passed as the message.
            return messageHandler.handlePaymentFault(String.format("%s ;status code: %d", e.getMessage(), e.getStatusCode()), e.getResponseBody());
        }
    }
}
