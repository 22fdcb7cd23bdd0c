/*
 * Sends a prepared HTTP request to SkipCash on a fresh HTTP client, reads the body as text and
 * maps it onto the caller's response class with Gson. The response is returned whatever the HTTP
 * status, so callers must check fields such as the return code themselves. Any failure along the
 * way reaches the caller as SkipCashRequestException.
 */
package com.dorviren.clublead.gl.payment.creditcard.skipcash.client;

import com.dorviren.base.HttpUriRequests;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashRequestException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.Objects;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkipCashLiveClient implements SkipCashClient {

    private final Logger log = LoggerFactory.getLogger(SkipCashLiveClient.class);

    protected static final Gson GSON = new GsonBuilder()
        .setPrettyPrinting()
        .create();

    public SkipCashLiveClient() {
    }

    @Override
    public <R> @NonNull R send(HttpUriRequest request, BigDecimal amount, Class<R> responseClass)
        throws SkipCashRequestException {

        // Try-with-resources opens and closes a new client on each call, so no connection state
        // carries over between requests.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            if (log.isDebugEnabled()) {
                log.debug("SkipCash request: {}", HttpUriRequests.toString(request));
            }

            HttpResponse httpResponse = httpClient.execute(request);
            String body = EntityUtils.toString(httpResponse.getEntity());
            Objects.requireNonNull(body, "SkipCash response body cannot be null");

            // With debug on, the body is parsed a second time only to pretty-print it, so a body
            // that is not JSON already throws here.
            if (log.isDebugEnabled()) {
                log.debug("SkipCash response: {}", GSON.toJson(JsonParser.parseString(body)));
            }

            R response = GSON.fromJson(body, responseClass);
            Objects.requireNonNull(response, "SkipCash response cannot be empty");

            // A status other than 200 is only logged, and the parsed body is still returned below.
            int statusCode = httpResponse.getStatusLine().getStatusCode();
            if (statusCode == HttpStatus.SC_OK) {
                log.debug("Request sent successfully. Response: {}", response);
            } else {
                log.error("Error response from SkipCash (status: {}): {}", statusCode, body);
            }

            return response;

        } catch (Exception e) {
            throw new SkipCashRequestException("Exception while executing SkipCash request", e);
        }
    }
}
