/*
 * Stands in for the PayWay HTTP sender. It ignores the endpoint, request and idempotency key, and
 * builds a response only from the injected mock settings. A status of 200 gets a JSON
 * approved-payment body carrying the mock's card details. Any other status gets a fixed
 * placeholder body. The status code and message are always copied from the mock.
 */
package com.dorviren.clublead.gl.payment.mock.creditcard.payway;

import com.dorviren.clublead.gl.payment.creditcard.api.ResponseRaw;
import com.dorviren.clublead.gl.payment.creditcard.payway.IPayWayEndpoint;
import com.dorviren.clublead.gl.payment.creditcard.payway.IPayWayRequest;
import com.dorviren.clublead.gl.payment.creditcard.payway.IPayWayRequestSender;
import com.dorviren.clublead.gl.payment.creditcard.payway.PayWayConfiguration;
import com.dorviren.clublead.gl.payment.creditcard.payway.PayWayCreditCardResponse;
import com.dorviren.clublead.gl.payment.creditcard.payway.PayWayPaymentResponse;
import com.google.gson.Gson;

import dk.talnotia.eclub.gl.payment.PaymentRequestException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PayWayMockRequestSender implements IPayWayRequestSender {

    private static final Logger log = LoggerFactory.getLogger(PayWayMockRequestSender.class);

    private static final Gson GSON = new Gson();
    /**
     * Used as the body for every non-200 status, so callers see the configured error status with
     * non-JSON content.
     */
    private final static String FAIL_RESPONSE_BODY = "Body Content";
    private final static String TRANSACTION_ID = "2571681092";
    private final static String APPROVED_CODE = "00";
    private final static String APPROVED = "Approved";
    /**
     * Read on every send, so changes to this mock object affect later responses.
     */
    private final PayWayConfiguration.PayWayMock mock;


    public PayWayMockRequestSender(PayWayConfiguration.PayWayMock mock) {
        this.mock = mock;
    }

    @Override
    public ResponseRaw send(IPayWayEndpoint endpoint, IPayWayRequest request, String idempotencyKey) throws PaymentRequestException {
        log.info("Send Request via PayWay Mock Request");
        return createResponse();
    }

    private ResponseRaw createResponse(){
        // The status code is an Integer; a null value throws NullPointerException when compared
        // with 200 below.
        final Integer statusCode = this.mock.getHttpResponseStatusCode();

        final String body = statusCode == 200 ? createResponseBody() : FAIL_RESPONSE_BODY;

        return new ResponseRaw(statusCode, this.mock.getHttpResponseStatusMessage(), body);
    }

    private String createResponseBody(){
        PayWayCreditCardResponse creditCard = new PayWayCreditCardResponse(mock.getCardNumber(), mock.getExpiryDateMonth(), mock.getExpiryDateYear(), mock.getCardScheme());
        // The transaction id and approval values are fixed. The status is the lowercase form of
        // APPROVED ("approved"), with code "00". Only the card fields vary with the mock.
        PayWayPaymentResponse response = new PayWayPaymentResponse(TRANSACTION_ID, APPROVED.toLowerCase(), APPROVED_CODE, APPROVED, creditCard);

        return GSON.toJson(response);
    }
}
