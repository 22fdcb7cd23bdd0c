/*
 * REST client for the EasyPay capture endpoint, built on AbstractRestAPIClient. The base URL is
 * chosen by environment, and the credentials are added as request headers. Error responses are
 * rethrown as EasyPayRestAPIException with the parsed body when the body parses as JSON. checkOut
 * returns an EasyPayCheckout whose payment posts a request to the capture path for a token.
 */
package com.dorviren.clublead.gl.payment.generic.easypay.client;

import com.dorviren.clublead.gl.payment.AbstractRestAPIClient;
import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.generic.easypay.EasyPayEnvironment;
import com.dorviren.clublead.gl.payment.generic.easypay.client.model.EasyPayModelObjectFactory;
import com.dorviren.clublead.gl.payment.generic.easypay.client.model.EasyPayPaymentRequest;
import com.dorviren.clublead.gl.payment.generic.easypay.client.model.EasyPaySanityCheckResponse;
import com.google.common.base.Preconditions;
import com.google.gson.JsonParseException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;

public class EasyPayClient extends AbstractRestAPIClient {

    public static final String TEST_BASE_URL = "https://api.test.easypay.pt";
    public static final String PRODUCTION_BASE_URL = "https://api.prod.easypay.pt";

    /**
     * %s is filled with the agreement token: the token abc gives /2.0/capture/abc.
     */
    private static final String CAPTURE_ENDPOINT = "/2.0/capture/%s";

    private final String apiKey;
    private final String accountId;
    private final EasyPayEnvironment environment;

    /**
     * Uses the superclass's default constructor and rejects null credentials or environment up
     * front.
     */
    public EasyPayClient(String apiKey, String accountId, EasyPayEnvironment environment) {
        this.apiKey = Preconditions.checkNotNull(apiKey);
        this.accountId = Preconditions.checkNotNull(accountId);
        this.environment = Preconditions.checkNotNull(environment);
    }

    /**
     * The given HttpClient goes to the superclass; these fields are stored without null checks.
     */
    public EasyPayClient(String apiKey, String accountId, EasyPayEnvironment environment, HttpClient httpClient) {
        super(httpClient);

        this.apiKey = apiKey;
        this.accountId = accountId;
        this.environment = environment;
    }

    @Override
    protected String getBaseURL() {
        // Only TEST and LIVE map to a URL; any other value, null included, throws
        // IllegalStateException on each call.
        if (environment == EasyPayEnvironment.TEST) {
            return TEST_BASE_URL;
        } else if (environment == EasyPayEnvironment.LIVE) {
            return PRODUCTION_BASE_URL;
        } else {
            throw new IllegalStateException("The environment type ," + environment + " is not supported");
        }
    }

    @Override
    protected void customizeHttpRequest(HttpRequestBase request) {
        request.addHeader("ApiKey", apiKey);
        request.addHeader("AccountId", accountId);
    }

    @Override
    protected void throwAPIExceptionIfNeeded(HttpResponse httpResponse, String resultBody) throws RestAPIException {
        try {
            // The superclass decides whether the response is an error; the body is parsed again
            // only when it throws.
            super.throwAPIExceptionIfNeeded(httpResponse, resultBody);
        }
        catch (RestAPIException ex) {
            //check if it is valid json, if parsing fails we should throw the standard exception
            try {
                // A successful parse wraps the original status, message, headers and body together
                // with the parsed response, so no detail of the first exception is lost.
                EasyPaySanityCheckResponse response = EasyPayModelObjectFactory.sanityCheckResponse(resultBody);
                throw new EasyPayRestAPIException(ex.getStatusCode(),
                                                  ex.getMessage(),
                                                  ex.getResponseHeaders(),
                                                  ex.getResponseBody(),
                                                  response);
            } catch (JsonParseException parseException) {
                // A body that is not valid JSON rethrows the original exception, so callers see a
                // plain RestAPIException; other exception types from parsing are not caught here.
                throw ex;
            }
        }
    }

    public EasyPayCheckout checkOut() {
        return new EasyPayCheckout();
    }

    /**
     * A non-static inner class, so its post call runs on the enclosing client with that client's
     * base URL and headers.
     */
    public class EasyPayCheckout {
        public EasyPaySanityCheckResponse payment(String token, EasyPayPaymentRequest paymentRequest) throws RestAPIException {
            // A null request fails here, before any HTTP call is made.
            Preconditions.checkNotNull(paymentRequest);
            return post(String.format(CAPTURE_ENDPOINT, token),
                        paymentRequest,
                        EasyPaySanityCheckResponse.class);
        }
    }

}
