/*
 * Fetches terminated partner benefits for a date range from the partner REST API.
 * fetchBenefitTermination formats the range and picks the test or production base URL from the
 * configured environment. It gets a token from VitalityBearerTokenClient, sends a GET with partner
 * headers and query parameters, and maps a 2xx JSON body onto PartnerBenefitTerminationResult.
 * Non-2xx replies go to handleErrorResponse, which always throws. Every other failure is wrapped,
 * so callers only ever see VitalityException.
 */
package com.dorviren.clublead.plugin.partner.vitality;

import com.dorviren.clublead.plugins.partner.PartnerBenefitTerminationResult;
import com.google.gson.Gson;

import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.IOException;
import java.time.format.DateTimeFormatter;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class VitalityClient {

    private static final Logger log = LoggerFactory.getLogger(VitalityClient.class);

    /**
     * Dates are sent as a four-digit year, a two-digit month and a two-digit day joined by
     * hyphens.
     */
    private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd";
    private static final String GET_TERMINATED_PATH = "/terminated-benefit";

    private final Gson gson = new Gson();

    private final VitalityBearerTokenClient bearerTokenClient;
    private final VitalityServiceConfig config;
    private final HttpClient httpClient;

    /**
     * Builds its own HTTP client and a token client from the same config, so the token endpoint
     * and the data endpoint follow the same environment.
     */
    VitalityClient(VitalityServiceConfig config) {
        this.config = config;
        this.httpClient = HttpClients.createDefault();
        this.bearerTokenClient = new VitalityBearerTokenClient(
                config.getEnvironment(),
                config.getUsername(),
                config.getPassword(),
                config.getAuthenticationUrl(),
                config.getTestAuthenticationUrl()
        );
    }

    /**
     * Uses the HTTP client and token client given by the caller instead of creating them.
     */
    VitalityClient(VitalityServiceConfig config, HttpClient httpClient, VitalityBearerTokenClient bearerTokenClient) {
        this.config = config;
        this.httpClient = httpClient;
        this.bearerTokenClient = bearerTokenClient;
    }

    PartnerBenefitTerminationResult fetchBenefitTermination(SimpleDateInterval dateInterval)
            throws VitalityException {

        try {
            log.debug("Fetching Vitality terminated benefits for date interval {}", dateInterval);
            String fromDate = dateInterval.getFromDate()
                    .getLocalDate().format(DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN));
            String toDate = dateInterval.getToDate()
                    .getLocalDate().format(DateTimeFormatter.ofPattern(DATE_FORMAT_PATTERN));

            String baseUrl = config.getEnvironment() == VitalityEnvironment.TEST
                    ? config.getTestBaseUrl()
                    : config.getBaseUrl();

            log.debug("Using Vitality base URL: {}", baseUrl);

            // getToken runs while the request is built, so a token failure aborts before any data
            // request is sent. The partner code goes out both as a header and as a query
            // parameter.
            HttpUriRequest request = RequestBuilder.get(baseUrl + GET_TERMINATED_PATH)
                    .addHeader("Content-Type", ContentType.APPLICATION_JSON.getMimeType())
                    .addHeader("Authorization", "Bearer " + bearerTokenClient.getToken())
                    .addHeader("x-vitality-legal-entity-id", config.getLegalEntityId())
                    .addHeader("x-aia-request-id", config.getPartnerCode())
                    .addParameter("from-date", fromDate)
                    .addParameter("to-date", toDate)
                    .addParameter("partner-code", config.getPartnerCode())
                    .build();

            HttpResponse response = httpClient.execute(request);
            // Any status outside 200 to 299 throws from handleErrorResponse, so the lines below
            // run only for a 2xx reply; for example, 204 passes and 301 throws.
            if (isErrorStatus(response)) {
                handleErrorResponse(response);
            }

            // A reply with no entity gives a null body, and Gson returns null for null input, so
            // the method can return null.
            String body = response.getEntity() != null
                    ? EntityUtils.toString(response.getEntity())
                    : null;
            return gson.fromJson(body, PartnerBenefitTerminationResult.class);
        } catch (Exception e) {
            log.error("Failed to fetch Vitality terminated benefits: ", e);
            // Always map exceptions to VitalityException
            if (e instanceof VitalityException) {
                throw (VitalityException) e;
            } else {
                throw new VitalityException("Failed to fetch Vitality terminated benefits: " + e, e);
            }
        }
    }

    /**
     * Always throws. A JSON body with reasonCode or reason produces a message containing both
     * values. An empty body, or JSON with neither field, produces a message with just the HTTP
     * status. A body that is not JSON makes Gson throw, and the caller's catch wraps that
     * exception instead.
     */
    private void handleErrorResponse(HttpResponse response) throws IOException, VitalityException {
        String body = response.getEntity() != null
                ? EntityUtils.toString(response.getEntity())
                : null;

        VitalityErrorResponse error = gson.fromJson(body, VitalityErrorResponse.class);
        boolean hasErrorBody = error != null && (error.getReasonCode() != null || error.getReason() != null);

        if (hasErrorBody) {
            throw new VitalityException("Vitality returned Exception with reason code: " + error.getReasonCode() +
                    " and reason message: " + error.getReason());
        } else {
            throw new VitalityException("Vitality returned HTTP " + response.getStatusLine().getStatusCode());
        }
    }

    private String getBaseUrl() {
        return config.getEnvironment() == VitalityEnvironment.TEST
                ? config.getTestBaseUrl()
                : config.getBaseUrl();
    }

    private boolean isErrorStatus(HttpResponse response) {
        int status = response.getStatusLine().getStatusCode();
        return status < 200 || status >= 300;
    }
}
