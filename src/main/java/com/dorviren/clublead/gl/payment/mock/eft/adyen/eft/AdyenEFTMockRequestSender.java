/*
 * Stands in for the Adyen classic HTTP sender for EFT. It ignores the endpoint and request, and
 * returns the status code and message set on the injected mock. A status of 200 gets a prebuilt
 * JSON "Authorised" response for a VISA variant. Any other status gets the fixed text "Body
 * Content". testAuthorizedResponse also builds authorised bodies for other payment method
 * variants.
 */
package com.dorviren.clublead.gl.payment.mock.eft.adyen.eft;

import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.AdyenClassicAdditionalData;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.AdyenClassicEndpoint;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.AdyenClassicPaymentResponse;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.IAdyenClassicRequest;
import com.dorviren.clublead.gl.payment.creditcard.adyen.classic.IAdyenClassicRequestSender;
import com.dorviren.clublead.gl.payment.creditcard.api.ResponseRaw;
import com.dorviren.clublead.gl.payment.eft.adyen.eft.AdyenEFTConfiguration;
import com.google.gson.Gson;

import dk.talnotia.eclub.gl.payment.PaymentRequestException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdyenEFTMockRequestSender implements IAdyenClassicRequestSender {

    private static final Logger log = LoggerFactory.getLogger(AdyenEFTMockRequestSender.class);

    /**
     * This must stay declared above DEFAULT_RESPONSE. Static fields initialise in order, and
     * testAuthorizedResponse would otherwise see a null Gson during class loading.
     */
    private static final Gson GSON = new Gson();

    public final static String PSP_REFERENCE = "HelloRef1";
    private final AdyenEFTConfiguration.AdyenEFTMock mock;

    /**
     * Built once at class load and reused for every 200 response, so each success returns the same
     * body.
     */
    private static final String DEFAULT_RESPONSE = testAuthorizedResponse("VISA");

    public AdyenEFTMockRequestSender(AdyenEFTConfiguration.AdyenEFTMock mock) {
        this.mock = mock;
    }

    @Override
    public ResponseRaw send(AdyenClassicEndpoint endpoint, IAdyenClassicRequest request) throws PaymentRequestException {
        log.info("Send Request via Adyen Mock Request");
        return createResponse();
    }

    private ResponseRaw createResponse() {
        final Integer statusCode = this.mock.getHttpResponseStatusCode();
        final String statusMessage = this.mock.getHttpResponseStatusMessage();
        // A null status code from the mock throws NullPointerException here because of the
        // unboxing.
        final String body = statusCode == 200 ? DEFAULT_RESPONSE : "Body Content";

        return new ResponseRaw(statusCode, statusMessage, body);
    }

    /**
     * Serialises a fixed authorised result with PSP reference PSP_REFERENCE, auth code "123" and
     * the given payment method variant in additionalData.
     */
    public static String testAuthorizedResponse(final String paymentMethodVariant) {
        AdyenClassicAdditionalData additionalData = new AdyenClassicAdditionalData();
        additionalData.setPaymentMethodVariant(paymentMethodVariant);

        AdyenClassicPaymentResponse response = new AdyenClassicPaymentResponse();
        response.setPspReference(PSP_REFERENCE);
        response.setResultCode("Authorised");
        response.setAuthCode("123");
        response.setAdditionalData(additionalData);

        return GSON.toJson(response);
    }
}
