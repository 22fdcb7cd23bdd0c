/*
 * HTTP transport for Adyen Classic requests: it serializes a request to JSON with Gson, posts it
 * with a Basic authentication header, and returns status code, reason phrase and body as a
 * ResponseRaw. A new TLS 1.2 client is opened and closed for each call. Credentials and charset
 * are fixed at construction and used for both the body and the authentication header.
 */
package com.dorviren.clublead.gl.payment.creditcard.adyen.classic;

import com.dorviren.clublead.gl.payment.creditcard.api.ResponseRaw;
import com.dorviren.common.util.http.TLSv1_2Support;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.talnotia.eclub.gl.payment.PaymentRequestException;

import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;
import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.CloseableHttpClient;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdyenClassicRequestSender implements IAdyenClassicRequestSender {

    private static final Logger log = LoggerFactory.getLogger(AdyenClassicRequestSender.class);
    /**
     * HTML escaping is off so characters such as <, >, & and = are written literally instead of as
     * unicode escapes.
     */
    private static final Gson GSON = createGson();

    private final String username;
    private final String password;
    private final Charset charset;

    public AdyenClassicRequestSender(String username, String password, Charset charset) {
        this.username = username;
        this.password = password;
        this.charset = charset;
    }

    @Override
    public ResponseRaw send(
            AdyenClassicEndpoint endpoint,
            IAdyenClassicRequest request) throws PaymentRequestException {

        HttpPost httpRequest = prepareRequest(endpoint, request);
        return handleRequest(httpRequest);
    }

   private HttpPost prepareRequest(AdyenClassicEndpoint endpoint, IAdyenClassicRequest request) {

        // Gson serializes the request's fields by reflection and omits null fields by default, so
        // an unset optional field is left out of the JSON.
        String jsonContent = GSON.toJson(request);

        log.debug("Request URL: {}", endpoint.getEndpointURL());

        HttpPost httppost = new HttpPost(endpoint.getEndpointURL());
        // Credentials are encoded into the header on every request.
        httppost.addHeader(getAuthenticationHeader());

        log.debug("Request content: \n{}", jsonContent);

        // The body is encoded in the configured charset, the same one used for the credentials.
        StringEntity stringEntity = new StringEntity(jsonContent, charset);
        stringEntity.setContentType("application/json");

        httppost.setEntity(stringEntity);
        return httppost;
    }

    private Header getAuthenticationHeader() {
        // The false flag makes this an Authorization header rather than a Proxy-Authorization
        // header.
        return BasicScheme.authenticate(
                new UsernamePasswordCredentials(username, password),
                charset.name(),
                false);
    }

    private ResponseRaw handleRequest(HttpPost httpRequest) throws PaymentRequestException {
        try {
            // Try-with-resources closes the client after each request, so the body is read
            // completely before returning.
            try(CloseableHttpClient httpclient = newHttpClient()) {
                HttpResponse httpResponse = httpclient.execute(httpRequest);

                StatusLine statusLine = httpResponse.getStatusLine();
                int statusCode = statusLine.getStatusCode();
                String statusText = statusLine.getReasonPhrase();
                // IOUtils.toString without a charset decodes the body with the platform default
                // charset, not the configured one.
                String content = IOUtils.toString(httpResponse.getEntity().getContent());

                ResponseRaw responseRaw = new ResponseRaw(
                        statusCode,
                        statusText,
                        content
                );

                return responseRaw;
            }
        } catch (IllegalStateException | IOException e) {
            // Only I/O errors and IllegalStateException become PaymentRequestException, keeping
            // the message and cause; non-2xx statuses are returned as data in ResponseRaw.
            throw new PaymentRequestException(e.getMessage(), e);
        }
    }

    private CloseableHttpClient newHttpClient() {
        // Each call gets a fresh client from TLSv1_2Support; none is pooled or reused.
        return TLSv1_2Support.newHttpClient();
    }

    private static Gson createGson() {
        return new GsonBuilder()
                .disableHtmlEscaping()
                .create();
    }
}
