/*
 * REST client for the card provider, built on the shared REST base class. Each request it sends
 * gets a Basic authorization header built from the consumer key and secret. The environment picks
 * the base URL. Failed responses are turned into a provider-specific exception when their body
 * parses as an error template. Payment and cancel calls are reached through checkOut, whose inner
 * class reuses the outer client's post and delete methods and credentials.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps.client;

import com.dorviren.clublead.gl.payment.AbstractRestAPIClient;
import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.creditcard.pps.PPSEnvironment;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSCancelRequest;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSErrorTemplate;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSModelObjectFactory;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSPaymentRequest;
import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSPaymentResponse;
import com.google.common.base.Preconditions;
import com.google.gson.JsonParseException;

import java.util.Base64;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.message.BasicNameValuePair;

public class PPSClient extends AbstractRestAPIClient{

    public static final String TEST_BASE_URL = "https://sandbox.api.mxmerchant.com";
    public static final String PRODUCTION_BASE_URL = "https://api.mxmerchant.com";
    private final String consumerKey;
    private final PPSEnvironment environment;
    private final String consumerSecret;

    public PPSClient(String consumerKey, String consumerSecret, PPSEnvironment environment){
        this.consumerKey = Preconditions.checkNotNull(consumerKey);
        this.environment = Preconditions.checkNotNull(environment);
        this.consumerSecret = Preconditions.checkNotNull(consumerSecret);
    }

    /**
     * Unlike the three-argument constructor, this one does no null checks, so a null environment
     * only surfaces later in getBaseURL.
     */
    public PPSClient(String consumerKey, String consumerSecret, PPSEnvironment environment, HttpClient httpClient){
        super(httpClient);
        this.consumerKey = consumerKey;
        this.environment = environment;
        this.consumerSecret = consumerSecret;
    }

    @Override
    protected String getBaseURL() {
        // Only TEST and LIVE are accepted; any other value, including null, throws
        // IllegalStateException on each request.
        if(environment == PPSEnvironment.TEST){
            return TEST_BASE_URL;
        }else if(environment == PPSEnvironment.LIVE){
            return PRODUCTION_BASE_URL;
        }else{
            throw new IllegalStateException("The environment type ," + environment + " is not supported");
        }
    }

    @Override
    protected void customizeHttpRequest(HttpRequestBase request) {
        // The header value is "Basic " followed by the Base64 of "key:secret", rebuilt on every
        // request.
        String authString = consumerKey + ":" + consumerSecret;
        String authEncBytes = Base64.getEncoder().encodeToString(authString.getBytes());
        request.addHeader("Authorization", String.format("Basic %s", authEncBytes));
    }

    @Override
    protected void throwAPIExceptionIfNeeded(HttpResponse httpResponse, String resultBody) throws RestAPIException {
        // The base check decides whether the response is an error. Only then is the body parsed as
        // an error template. If it parses, a PPSRestAPIException with the same status, message,
        // headers and body is thrown instead. If it is not valid JSON, the original exception is
        // rethrown unchanged.
        try {
            super.throwAPIExceptionIfNeeded(httpResponse, resultBody);
        } catch (RestAPIException ex) {
            try {
                PPSErrorTemplate errorTemplate = PPSModelObjectFactory.errorTemplateFromJSON(resultBody);
                throw new PPSRestAPIException(ex.getStatusCode(), ex.getMessage(), ex.getResponseHeaders(), ex.getResponseBody(), errorTemplate);
            }catch(JsonParseException parseException){
                throw ex;
            }
        }
    }

    /**
     * Returns a new lightweight object on each call; it holds no state of its own beyond the link
     * to this client.
     */
    public PPSCheckout checkOut(){
        return new PPSCheckout();
    }

    public class PPSCheckout {
        public PPSPaymentResponse payment(PPSPaymentRequest paymentRequest) throws RestAPIException {
            Preconditions.checkNotNull(paymentRequest);
            // Sends the request with an echo=true query parameter and maps the response body onto
            // PPSPaymentResponse.
            return post("/checkout/v3/payment", paymentRequest, PPSPaymentResponse.class, new BasicNameValuePair("echo", "true"));
        }
        
        public void cancel(PPSCancelRequest cancelRequest) throws RestAPIException{
        	String endpointTemplate = "checkout/v3/payment/%s";
        	Preconditions.checkNotNull(cancelRequest);

            // The authorization code becomes the last path segment. The force=true parameter goes
            // with the delete, and no response body is expected.
            delete(String.format(endpointTemplate, cancelRequest.getAuthorizationCode()), Void.class, new BasicNameValuePair("force", "true"));

        }
    }

}
