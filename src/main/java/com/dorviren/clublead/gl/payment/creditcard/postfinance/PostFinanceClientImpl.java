/*
 * REST client for the PostFinance transaction API, built on the shared AbstractRestAPIClient.
 * customizeHttpRequest adds the configured space id as a query parameter and attaches the
 * authentication headers. Creating a transaction takes two calls: one creates it and one processes
 * it without user interaction. Any RestAPIException becomes a PostFinanceClientException, and for
 * 4xx or 5xx status codes the error body is parsed for a fuller message.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import com.dorviren.clublead.gl.payment.AbstractRestAPIClient;
import com.dorviren.clublead.gl.payment.RestAPIException;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.message.BasicNameValuePair;

class PostFinanceClientImpl extends AbstractRestAPIClient implements PostFinanceClient {

    private static final String BASE_URL = "https://checkout.postfinance.ch";

    private final String spaceId;
    private final PostFinanceHttpHeaders postFinanceHttpHeaders;

    PostFinanceClientImpl(String spaceId, String userId, String authenticationKey) {
        this.spaceId = Objects.requireNonNull(spaceId);
        this.postFinanceHttpHeaders = new PostFinanceHttpHeaders(userId, authenticationKey);
    }

    /**
     * Lets the caller supply the HttpClient; the other constructor leaves that to the base class.
     */
    PostFinanceClientImpl(String spaceId, String userId, String authenticationKey, HttpClient httpClient) {
        super(httpClient);
        this.spaceId = Objects.requireNonNull(spaceId);
        this.postFinanceHttpHeaders = new PostFinanceHttpHeaders(userId, authenticationKey);
    }

    @Override
    protected String getBaseURL() {
        return BASE_URL;
    }

    @Override
    protected void customizeHttpRequest(HttpRequestBase request) {
        addQueryParam(request, "spaceId", spaceId);
        postFinanceHttpHeaders.addAuthHeaders(request);
    }

    @Override
    public PostFinanceTransaction createTransaction(PostFinanceCreateTransactionRequest request) throws PostFinanceClientException {
        try {
            // The id from the create response drives the second call, whose result is returned. If
            // that second call fails, the exception surfaces even though the transaction was
            // already created.
            PostFinanceTransaction tx = post("/api/transaction/create", Objects.requireNonNull(request), PostFinanceTransaction.class);
            // Now process the created transaction without user interaction
            return post("/api/transaction/processWithoutUserInteraction", null, PostFinanceTransaction.class,
                    new BasicNameValuePair("id", String.valueOf(tx.getId())));
        } catch (RestAPIException e) {
            throw toPostFinanceException(e);
        }
    }

    @Override
    public PostFinanceTransaction getTransaction(String spaceId, String transactionId) throws PostFinanceClientException {
        try {
            // The caller's space id is sent as a query parameter. Because addQueryParam adds
            // spaceId only when it is absent, a URI already carrying one keeps it without a
            // duplicate.
            return get("/api/transaction/read", PostFinanceTransaction.class,
                    new BasicNameValuePair("spaceId", Objects.requireNonNull(spaceId)),
                    new BasicNameValuePair("id", Objects.requireNonNull(transactionId)));
        } catch (RestAPIException e) {
            throw toPostFinanceException(e);
        }
    }

    private void addQueryParam(HttpRequestBase request, String name, String value) {
        try {
            URI uri = request.getURI();
            URIBuilder uriBuilder = new URIBuilder(uri);
            // Adds the parameter only when no parameter of that name exists, so customising the
            // same request again never duplicates it.
            if (!uriBuilder.getQueryParams().stream().anyMatch(p -> name.equals(p.getName()))) {
                request.setURI(uriBuilder.addParameter(name, value).build());
            }
        } catch (URISyntaxException e) {
            // A malformed request URI is rethrown as an unchecked exception.
            throw new IllegalArgumentException(e);
        }
    }

    private PostFinanceClientException toPostFinanceException(RestAPIException e) {
        String errorMessage = e.getMessage();
        try {
            // Example: status 404 with a body holding type and defaultMessage gives "<message>
            // <type> <defaultMessage>", and 503 gives "<message> <server message>". Status 302, or
            // any body that fails to parse, keeps the plain message. The status code is passed on
            // in every case.
            if (e.getStatusCode() >= 400 && e.getStatusCode() <= 499) {
                PostFinanceClientError error = GSON.fromJson(e.getResponseBody(), PostFinanceClientError.class);
                errorMessage = String.format("%s %s %s", e.getMessage(), error.getType(), error.getDefaultMessage());
            } else if (e.getStatusCode() >= 500 && e.getStatusCode() <= 599) {
                PostFinanceServerError error = GSON.fromJson(e.getResponseBody(), PostFinanceServerError.class);
                errorMessage = String.format("%s %s", e.getMessage(), error.getMessage());
            }
        } catch (Exception ignore) {
        }
        return new PostFinanceClientException(errorMessage, e.getStatusCode(), e);
    }

    /**
     * Filled by Gson from the JSON body of a 4xx response.
     */
    private static class PostFinanceClientError { // HTTP Status code 4xx
        private String defaultMessage;
        private String type;
        public String getDefaultMessage() {
            return defaultMessage;
        }
        public String getType() {
            return type;
        }
    }

    /**
     * Filled by Gson from the JSON body of a 5xx response.
     */
    private static class PostFinanceServerError { // HTTP error code 5xx
        private String message;
        public String getMessage() {
            return message;
        }
    }

}
