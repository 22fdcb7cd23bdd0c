/*
 * Calls the LTPS payment REST API to look up credit terminals, post payments, refunds and voids,
 * and read transactions, members and payment accounts. A payment or refund first GETs the terminal
 * for the sales channel and profit center, builds an LtpsAuthRequest around it, and POSTs it to
 * the retail-auth or retail-refund path. customizeHttpRequest sets a bearer token from
 * LtpsBearerTokenClient, whose cache lives in static fields shared by every instance. Each public
 * method turns a RestAPIException into an LtpsClientException via toLtpsClientException, except
 * that a 404 from getPaymentAccounts yields an empty list.
 */
package com.dorviren.clublead.gl.payment.creditcard.ltps.client;

import com.dorviren.clublead.gl.payment.AbstractRestAPIClient;
import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.creditcard.ltps.domain.Member;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LtpsClient extends AbstractRestAPIClient {

    private static final Logger log = LoggerFactory.getLogger(LtpsClient.class);

    /**
     * %d takes the sales channel and %s the profit center, and the station segment is always 1.
     */
    private static final String GET_TERMINAL_ENDPOINT =
            "/payment-services-gateway-api/sales-channels/%d/profit-centers/%s/stations/1";
    private static final String GET_TRANSACTION_ENDPOINT =
            "payment-services-gateway-api/transactions/%d";
    private static final String PAYMENT_ENDPOINT =
            "/payment-services-gateway-api/retail-auth";
    private static final String REFUND_ENDPOINT =
            "/payment-services-gateway-api/retail-refund";
    private static final String VOID_ENDPOINT =
            "/payment-services-gateway-api/void-sale";
    /**
     * %s takes the member id as given, with no encoding.
     */
    private static final String PAYMENT_ACCOUNTS =
            "/payment-accounts-service/third-parties/dorviren/members/%s";
    private static final String CREATE_PAYMENT_ACCOUNTS =
            "/payment-accounts-service/members/%s/payment-accounts";
    private static final String CUSTOMER_SEARCH =
            "/customer-search/members/%s";

    private final LtpsEnvironment environment;

    /**
     * Supplies the token for every request header. Its cache is static, so a new LtpsClient still
     * reuses an unexpired token.
     */
    private final LtpsBearerTokenClient bearerTokenClient;

    /**
     * Used only as the sales-channel segment of the terminal lookup URL.
     */
    private final long salesChannel;

    /**
     * Builds its own token client from the OAuth settings. A null environment fails here, and the
     * token client rejects a null id, secret or audience with NullPointerException.
     */
    public LtpsClient(LtpsEnvironment environment, String oAuthClientId, String oAuthClientSecret,
            String oAuthAudience, long salesChannel) {
        this.environment = Objects.requireNonNull(environment);
        bearerTokenClient =
                new LtpsBearerTokenClient(environment, oAuthClientId, oAuthClientSecret, oAuthAudience);
        this.salesChannel = salesChannel;
    }

    /**
     * Takes the HTTP client and token client as given, with no null checks.
     */
    LtpsClient(LtpsEnvironment environment, HttpClient httpClient, LtpsBearerTokenClient bearerTokenClient,
            long salesChannel) {
        super(httpClient);
        this.environment = environment;
        this.bearerTokenClient = bearerTokenClient;
        this.salesChannel = salesChannel;
    }

    /**
     * A null or negative amount is rejected with IllegalArgumentException before any network call.
     * Zero passes, because 0.00 has signum 0.
     */
    public LtpsAuthResponse createPayment(BigDecimal amount, String profitCenter, long cardholderMemberId,
            long accountId, boolean isRecurringPayment) throws LtpsClientException {
        if (amount == null || amount.signum() < 0) {
            throw new IllegalArgumentException("Expected payment amount >=0, but got " + amount);
        }

        return createTransaction(amount, profitCenter, cardholderMemberId, accountId,
                PAYMENT_ENDPOINT, LtpsAuthResponse.class, isRecurringPayment);
    }

    /**
     * Refund by member and account. The amount must be strictly negative, so -25.00 passes while 0
     * and 25.00 are rejected. The recurring flag is always false.
     */
    public LtpsRefundResponse createRefund(BigDecimal amount, String profitCenter, long cardholderMemberId,
            long accountId)
            throws LtpsClientException {
        if (amount == null || amount.signum() >= 0) {
            throw new IllegalArgumentException("Expected refund amount < 0, but got " + amount);
        }

        return createTransaction(amount, profitCenter, cardholderMemberId, accountId,
                REFUND_ENDPOINT, LtpsRefundResponse.class, false);
    }

    /**
     * Refund that points at an earlier credit transaction id instead of a member and account. The
     * same negative-amount rule applies, and the request carries null member and account ids.
     */
    public LtpsRefundResponse createRefund(BigDecimal amount, String profitCenter, long tranId)
            throws LtpsClientException {
        if (amount == null || amount.signum() >= 0) {
            throw new IllegalArgumentException("Expected refund amount < 0, but got " + amount);
        }

        return createTransaction(amount, profitCenter, tranId,
                REFUND_ENDPOINT, LtpsRefundResponse.class, false);
    }

    public LtpsPaymentAccount createPaymentAccountForMember(CreatePaymentAccountForMemberDTO dto)
            throws LtpsClientException {
        // Checked first so a null member id never reaches String.format, which would write it into
        // the URL as the text null.
        Objects.requireNonNull(dto.getMemberId());

        String postPaymentAccountsUrl = String.format(CREATE_PAYMENT_ACCOUNTS, dto.getMemberId());

        LtpsPostPaymentAccountRequest request = new LtpsPostPaymentAccountRequest(dto.getCardType(),
                dto.getPurpose(), dto.getAccountLabel(), dto.getAccountName(),
                dto.getAccountNumber(), dto.getExpirationDate());

        log.debug("Add payment-accounts by memberId request: POST {}", postPaymentAccountsUrl);

        try {
            LtpsPaymentAccount response = post(postPaymentAccountsUrl, request, LtpsPaymentAccount.class);
            log.debug("response: {}", response);
            return response;
        } catch (RestAPIException e) {
            log.error("LTPS get payment-accounts failed: {} {} {}",
                    e.getStatusCode(), e.getMessage(), e.getResponseBody(), e);
            throw toLtpsClientException(e);
        }
    }

    /**
     * Query LTPS for payment accounts for a member
     *
     * @return Payment accounts or empty list if not found
     * @throws LtpsClientException if API invocation fails
     */
    public List<LtpsPaymentAccount> getPaymentAccounts(String memberId) throws LtpsClientException {
        Objects.requireNonNull(memberId);

        String getPaymentAccounts = String.format(PAYMENT_ACCOUNTS, memberId);

        log.debug("Get Payment Account Request: GET {}", getPaymentAccounts);

        try {
            LtpsGetPaymentAccountResponse paymentAccount =
                    get(getPaymentAccounts, LtpsGetPaymentAccountResponse.class);
            log.debug("Get Payment Account Response: {}", paymentAccount);
            return paymentAccount.getData();
        } catch (RestAPIException e) {
            // A 404 is reported as no accounts for the member, an empty list, while any other
            // status is logged and converted.
            if (e.getStatusCode() == 404) {
                log.debug("No LTPS payment accounts found for member {}", memberId);
                return Collections.emptyList();
            }

            log.error("LTPS get payment accounts failed: {} {} {}",
                    e.getStatusCode(), e.getMessage(), e.getResponseBody(), e);
            throw toLtpsClientException(e);
        }
    }

    /**
     * The NonNull annotation adds no runtime check, so the id is formatted into the URL exactly as
     * passed.
     */
    public Member getMemberByMemberId(@NonNull String memberId) throws LtpsClientException {
        String url = String.format(CUSTOMER_SEARCH, memberId);
        try {
            return get(url, Member.class);
        } catch (RestAPIException e) {
            log.error("LTPS search member failed: {} {} {} {}",
                    url, e.getStatusCode(), e.getMessage(), e.getResponseBody(), e);
            throw toLtpsClientException(e);
        }
    }

    public LtpsTransaction getTransaction(long transactionId) throws LtpsClientException {
        String getTransactionUrl = String.format(GET_TRANSACTION_ENDPOINT, transactionId);

        log.debug("Get transaction request: GET {}", getTransactionUrl);

        try {
            LtpsTransaction response = get(getTransactionUrl, LtpsTransaction.class);
            return response;
        } catch (RestAPIException e) {
            log.error("LTPS get transaction failed: {} {} {}",
                    e.getStatusCode(), e.getMessage(), e.getResponseBody(), e);
            throw toLtpsClientException(e);
        }
    }

    /**
     * Success is a POST that throws no RestAPIException. The reply body is parsed into
     * EmptyResponse and discarded.
     */
    public void voidTransaction(long transactionId) throws LtpsClientException {
        LtpsVoidRequest request = new LtpsVoidRequest(transactionId);

        log.debug("Void request: POST {} {}", VOID_ENDPOINT, request);

        try {
            post(VOID_ENDPOINT, request, EmptyResponse.class);
            log.debug("Void response: OK");
        } catch (RestAPIException e) {
            log.error("LTPS void transaction failed: {} {} {}",
                    e.getStatusCode(), e.getMessage(), e.getResponseBody(), e);
            throw toLtpsClientException(e);
        }
    }

    /**
     * The token comes from getBearerToken, so building a request can trigger an HTTP token fetch
     * when the cache is empty or expired.
     */
    @Override
    protected void customizeHttpRequest(HttpRequestBase request) {
        // Set the LTPS bearer token on all requests
        request.addHeader("Authorization", String.format("Bearer %s", getBearerToken()));
    }

    @Override
    protected String getBaseURL() {
        return environment.getBaseUrl();
    }

    /**
     * The terminal GET must come first, because LtpsAuthRequest requires a non-null terminal. If
     * the terminal response lacks creditTerminal, the constructor throws NullPointerException,
     * which is not converted to LtpsClientException.
     */
    private <T> T createTransaction(BigDecimal amount, String profitCenter, long cardholderMemberId,
            long accountId, String endpoint, Class<T> responseClass, boolean isRecurringTransaction)
            throws LtpsClientException {
        LtpsCreditTerminal terminal = getCreditTerminal(profitCenter);

        LtpsAuthRequest authRequest =
                new LtpsAuthRequest(terminal, amount, cardholderMemberId, accountId,
                        isRecurringTransaction);
        return postTransaction(endpoint, responseClass, authRequest);
    }

    /**
     * Same flow, but the request names the earlier transaction by id and leaves member and account
     * null.
     */
    private <T> T createTransaction(BigDecimal amount, String profitCenter, long creditTranId,
            String endpoint, Class<T> responseClass, boolean isRecurringTransaction)
            throws LtpsClientException {
        LtpsCreditTerminal terminal = getCreditTerminal(profitCenter);

        LtpsAuthRequest authRequest =
                new LtpsAuthRequest(terminal, amount, creditTranId, isRecurringTransaction);
        return postTransaction(endpoint, responseClass, authRequest);
    }

    /**
     * Single POST point for payments and refunds: responseClass selects LtpsAuthResponse or
     * LtpsRefundResponse, and the error log includes the endpoint.
     */
    private <T> T postTransaction(String endpoint, Class<T> responseClass, LtpsAuthRequest authRequest)
            throws LtpsClientException {
        log.debug("Auth request: POST {} {}", endpoint, authRequest);

        try {
            T response = post(endpoint, authRequest, responseClass);

            log.debug("Auth response: {}", response);

            return response;
        } catch (RestAPIException e) {
            log.error("LTPS create transaction failed: {} {} {} {}",
                    endpoint, e.getStatusCode(), e.getMessage(), e.getResponseBody(), e);
            throw toLtpsClientException(e);
        }
    }

    /**
     * With salesChannel 12 and profitCenter "A1" the path becomes
     * /payment-services-gateway-api/sales-channels/12/profit-centers/A1/stations/1. Nothing is
     * cached, so every payment or refund costs one extra GET.
     */
    private LtpsCreditTerminal getCreditTerminal(String profitCenter) throws LtpsClientException {
        String getTerminalUrl = String.format(GET_TERMINAL_ENDPOINT, salesChannel, profitCenter);

        log.debug("Get terminal request: GET {}", getTerminalUrl);

        try {
            LtpsCreditTerminalResponse creditTerminalResponse =
                    get(getTerminalUrl, LtpsCreditTerminalResponse.class);

            log.debug("Get terminal response: {}", creditTerminalResponse);

            return creditTerminalResponse.getCreditTerminal();
        } catch (RestAPIException e) {
            log.error("LTPS get terminal failed: {} {} {}",
                    e.getStatusCode(), e.getMessage(), e.getResponseBody(), e);
            throw toLtpsClientException(e);
        }
    }

    /**
     * customizeHttpRequest declares no checked exceptions, so a token failure is wrapped in
     * RuntimeException rather than LtpsClientException.
     */
    private String getBearerToken() {
        try {
            return bearerTokenClient.getToken();
        } catch (RestAPIException e) {
            log.error("Failed to fetch LTPS bearer token: {} {} {}",
                    e.getStatusCode(), e.getMessage(), e.getResponseBody(), e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts from the exception message and the HTTP status as text, and swaps in the first entry
     * of the LTPS error body when there is one.
     */
    private LtpsClientException toLtpsClientException(RestAPIException e) {
        String errorMessage = e.getMessage();
        String errorCode = String.valueOf(e.getStatusCode());

        try {
            // A malformed body, or one that parses to null so that getErrors throws, falls into
            // the catch and keeps the status-based defaults.
            LtpsErrorResponse response = GSON.fromJson(e.getResponseBody(), LtpsErrorResponse.class);
            if (response.getErrors() != null && !response.getErrors().isEmpty()) {
                LtpsErrorResponse.LtpsError firstError = response.getErrors().get(0);
                errorCode = firstError.getCode();
                errorMessage = firstError.getMessage();

                // Indicate how many further errors there are
                if (response.getErrors().size() > 1) {
                    // Three errors, for example, give the first error's message followed by "
                    // (+2)".
                    errorMessage = errorMessage + String.format(" (+%d)", response.getErrors().size() - 1);
                }
            }
        } catch (Exception ignored) {
            // ignore parsing exceptions and use the HTTP status code and exception message as error code and message
            log.warn("Ignored malformed LTPS exception body: {}", e.getResponseBody());
        }

        // The HTTP status travels separately, so callers still have it when errorCode holds the
        // LTPS code instead.
        return new LtpsClientException(errorMessage, errorCode, e.getStatusCode(), e);
    }

    /**
     * Gives post a type to parse the void reply into. Having no fields, it ignores any JSON
     * properties.
     */
    private static final class EmptyResponse {
        // Empty class for parsing void JSON response
    }

}
