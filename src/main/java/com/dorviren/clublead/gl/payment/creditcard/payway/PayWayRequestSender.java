/*
 * Sends one form-encoded POST to a PayWay endpoint and returns the raw status and body. send first
 * builds the request, adding an HTTP Basic authentication header derived from the private key and
 * an optional Idempotency-Key header. It then executes the request on a fresh TLS client that is
 * closed once the body has been read. Authentication and I/O failures become
 * PaymentRequestException, but HTTP error statuses do not, so callers must inspect the returned
 * status code.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import com.dorviren.clublead.gl.payment.creditcard.api.ResponseRaw;
import com.dorviren.common.util.http.TLSv1_2Support;

import dk.talnotia.eclub.gl.payment.PaymentRequestException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Internal class used for sending HTTP requests to Payway.
 * <p>
 * Not a singleton. Requires a private key when created.
 *
 */
public class PayWayRequestSender implements IPayWayRequestSender {

    private static final Logger log = LoggerFactory.getLogger(PayWayRequestSender.class);

    /**
     * Held for the lifetime of the sender and used to authenticate every request it sends.
     */
    private final String privateKey;

    public PayWayRequestSender(String privateKey) {
        this.privateKey = privateKey;
    }
    
    /**
     * Send payment request to Payway.
     *
     * @param idempotencyKey if null, not used
     * @return The response from Payway
     */
    @Override
    public ResponseRaw send(IPayWayEndpoint endpoint, IPayWayRequest request, String idempotencyKey) throws PaymentRequestException {
        HttpPost httpRequest = prepareRequest(endpoint, request, idempotencyKey);
        return handleRequest(httpRequest);
    }

    private HttpPost prepareRequest(IPayWayEndpoint endpoint, IPayWayRequest request, String idempotencyKey) throws PaymentRequestException {
        log.debug("Request URL: {}", endpoint.getEndpointURL());

        try {
            HttpPost httpPost = new HttpPost(endpoint.getEndpointURL());
            httpPost.addHeader(getAuthenticationHeader(httpPost));
            // Skipped when null, so a request without a key carries no such header at all.
            if(idempotencyKey != null) {
                httpPost.addHeader("Idempotency-Key", idempotencyKey);
            }
            httpPost.setEntity(getEntity(request));
            return httpPost;
        } catch (AuthenticationException e) {
            throw new PaymentRequestException(e.getMessage());
        }
    }

    private UrlEncodedFormEntity getEntity(IPayWayRequest request) {
        UrlEncodedFormEntity urlEncodedFormEntity = request.getUrlEncodedFormEntity();
        log.debug("Request content: \n{}", urlEncodedFormEntity);
        // The content type is set on the entity supplied by the request, replacing whatever it
        // carried.
        urlEncodedFormEntity.setContentType("application/x-www-form-urlencoded");
        return urlEncodedFormEntity;
    }

    private Header getAuthenticationHeader(HttpPost httpPost) throws AuthenticationException {
        // The private key is the user name and the password is empty, so the header holds the
        // Base64 of the key followed by a colon, encoded as UTF-8.
        UsernamePasswordCredentials creds = new UsernamePasswordCredentials(privateKey, "");
        return new BasicScheme(StandardCharsets.UTF_8).authenticate(creds, httpPost, null);
    }

    private ResponseRaw handleRequest(HttpPost httpRequest) throws PaymentRequestException {
        // A new client is created for each call and closed by try-with-resources after the
        // response is read, so no connection is shared between sends.
        try (CloseableHttpClient httpclient = newHttpClient()) {
            HttpResponse httpResponse = httpclient.execute(httpRequest);

            StatusLine statusLine = httpResponse.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            String statusText = statusLine.getReasonPhrase();

            // The body is read in full for any status, including 4xx and 5xx, so fault details
            // reach ResponseRaw rather than an exception.
            String content = IOUtils.toString(httpResponse.getEntity().getContent());
            return new ResponseRaw(statusCode, statusText, content);
        } catch (IllegalStateException | IOException e) {
            throw new PaymentRequestException(e.getMessage(), e);
        }
    }

    private CloseableHttpClient newHttpClient() {
        return TLSv1_2Support.newHttpClient();
    }
}
