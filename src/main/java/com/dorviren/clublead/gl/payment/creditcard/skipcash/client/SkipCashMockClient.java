/*
 * Stands in for the live client by ignoring the request and choosing one of five canned SkipCash
 * JSON bodies from the charged amount, then parsing it with Gson into the caller's response class.
 * Test code picks a scenario only through the amount it passes: details lookup, error, confirmed
 * payment, rejected payment or sent refund. Unlike the live client it never throws
 * SkipCashRequestException, and an unknown amount fails with an unchecked exception instead.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.math.BigDecimal;

import org.apache.http.client.methods.HttpUriRequest;
import org.eclipse.jdt.annotation.Nullable;

public class SkipCashMockClient implements SkipCashClient {

    protected static final Gson GSON = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    /**
     * Details lookup reply with a failed status and reasonCode "50", the field
     * SkipCashDetailsResponseResultObj reads. The trailing backslashes join the text block into
     * one line of JSON, and Gson ignores fields the target class does not declare.
     */
    private static final String TRANSACTION_DETAILS = """
        {\
          "resultObj": {\
            "id": "34ebb1a5-9c40-4c38-9c6d-4ec044e2d659",\
            "statusId": 5,\
            "created": "2025-05-21T19:10:04Z",\
            "payUrl": "https://skipcashtest.azurewebsites.net/pay/34ebb1a5-9c40-4c38-9c6d-4ec044e2d659",\
            "amount": "60.00",\
            "firstPaymentAmount": null,\
            "currency": "QAR",\
            "transactionId": "ec3446f2-2188-4e37-b595-31ac8277a7cf",\
            "finishedDate": "2025-05-21T19:10:30Z",\
            "custom1": "ebf6d09f-ebfc-4763-b9bc-6a62145694f3",\
            "custom2": null,\
            "custom3": null,\
            "custom4": null,\
            "custom5": null,\
            "custom6": null,\
            "custom7": null,\
            "custom8": null,\
            "custom9": null,\
            "custom10": null,\
            "visaId": "7478438295346970004603",\
            "refundId": null,\
            "refundStatusId": null,\
            "tokenId": "",\
            "status": "failed",\
            "cardType": "Credit Card",\
            "cardNumber": "520000XXXXXX0007",\
            "recurringSubscriptionId": "00000000-0000-0000-0000-000000000000",\
            "info": null,\
            "brandName": null,\
            "accountFundingSource": null,\
            "cardProduct": null,\
            "issuerName": null,\
            "issuerCountry": null,\
            "reasonCode": "50"\
          },\
          "returnCode": 200,\
          "errorCode": 0,\
          "errorMessage": null,\
          "error": null,\
          "validationErrors": null,\
          "hasError": false,\
          "hasValidationError": false\
        }""";

    /**
     * Identical to PAYMENT_REJECTED except for statusId 2, so the payment status alone tells the
     * two outcomes apart.
     */
    private static final String PAYMENT_CONFIRMED = """
        {"resultObj": {\
          "paymentId": "1f045fb6-ecce-41d1-bb2f-5569c3888aac",\
          "amount": "100.00",\
          "statusId": 2,\
          "transactionId": "0100000180020040056",\
          "finishedDate": "2025-05-02T16:17:34Z",\
          "custom1": "021272",\
          "visaId": "7461918534056657404602",\
          "tokenId": "0893fb78-5845-47aa-8c73-015d55af2a1b",\
          "cardType": "Credit Card",\
          "cardNumber": "400000XXXXXX2503"},\
        "returnCode": 200,\
        "errorCode": 0,\
        "hasError": false,\
        "hasValidationError": false}""";

    private static final String PAYMENT_REJECTED = """
        {"resultObj": {\
          "paymentId": "1f045fb6-ecce-41d1-bb2f-5569c3888aac",\
          "amount": "100.00",\
          "statusId": 5,\
          "transactionId": "0100000180020040056",\
          "finishedDate": "2025-05-02T16:17:34Z",\
          "custom1": "021272",\
          "visaId": "7461918534056657404602",\
          "tokenId": "0893fb78-5845-47aa-8c73-015d55af2a1b",\
          "cardType": "Credit Card",\
          "cardNumber": "400000XXXXXX2503"},\
        "returnCode": 200,\
        "errorCode": 0,\
        "hasError": false,\
        "hasValidationError": false}""";

    /**
     * Refund reply whose resultObj carries only a refundId, so any other field of the target class
     * stays at its default.
     */
    private static final String REFUND_SENT = """
        {\
          "resultObj": {\
            "refundId": "6a7166fe-46ae-4109-b4c4-cfff8527114f"\
          },\
          "returnCode": 200,\
          "errorCode": 0,\
          "hasError": false,\
          "hasValidationError": false\
        }""";

    /**
     * Error reply with returnCode 400 and no resultObj. Parsed as SkipCashDetailsResponse, it
     * gives a null result object, and getReasonCode then returns the text "null".
     */
    private static final String ERROR = """
        {\
          "returnCode": 400,\
          "errorCode": 0,\
          "errorMessage": "Transaction can't be yet refunded. Please try again in 5 minutes.",\
          "validationErrors": [\
            {\
              "propertyName": "",\
              "errorMessage": "Transaction can't be yet refunded. Please try again in 5 minutes."\
            }\
          ],\
          "hasError": false,\
          "hasValidationError": true\
        }""";

    public SkipCashMockClient() {
    }

    @Override
    public <R> @Nullable R send(HttpUriRequest request, BigDecimal amount, Class<R> responseClass) {
        // toPlainString keeps the scale, so the amount must carry exactly two decimals. new
        // BigDecimal("100.00") gives PAYMENT_CONFIRMED, while 100 or 100.0 fall to the default
        // branch and throw IllegalArgumentException. A null amount throws NullPointerException.
        final String body = switch (amount.toPlainString()) {
            case "0.00"   -> TRANSACTION_DETAILS;
            case "50.00"  -> ERROR;
            case "100.00" -> PAYMENT_CONFIRMED;
            case "200.00" -> PAYMENT_REJECTED;
            case "400.00" -> REFUND_SENT;
            default -> throw new IllegalArgumentException("Unsupported amount: " + amount);
        };
        // Each call parses a new object, so callers can change the result without affecting later
        // calls.
        return GSON.fromJson(body, responseClass);
    }
}
