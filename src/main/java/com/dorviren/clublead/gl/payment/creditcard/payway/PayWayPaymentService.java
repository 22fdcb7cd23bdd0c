/*
 * Builds gateway requests from clearing-house data, sends them through an IPayWayRequestSender and
 * turns each raw HTTP reply into a PayWayResponse. Both public senders funnel into sendRequest,
 * which picks a path from the RateLimitPolicy: the ignoring path parses the first reply, while the
 * respecting path sleeps and resends on HTTP 429 until the policy's retry limit is passed. Each
 * reply is then read as a payment, customer or fault body by one shared Gson instance. A blank or
 * invalid JSON body falls back to a status-only response. All fields are final, so an instance
 * holds no per-call state.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.payment.creditcard.api.ResponseRaw;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import dk.talnotia.eclub.base.scope.LocaleProvider;
import dk.talnotia.eclub.gl.payment.PaymentRequestException;
import dk.talnotia.eclub.gl.payment.RateLimitingMaxRetryAttemptsExceededPaymentRequestException;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;

import java.math.BigDecimal;
import java.util.Currency;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PayWayPaymentService {
    private static final Logger log = LoggerFactory.getLogger(PayWayPaymentService.class);

    /**
     * Only this status triggers back-off, and only on the path that respects rate limits. On the
     * other path a 429 is handled like any other failed reply.
     */
    private static final int TOO_MANY_REQUESTS = 429;
    private static final String RESOURCE_TRANSACTIONS = "transactions";
    private static final String RESOURCE_CUSTOMERS = "customers";

    /**
     * Gson instances are thread-safe, so one static parser is shared by every service instance and
     * every call.
     */
    private static final Gson GSON = new Gson();

    private final String baseApiURL;
    private final IPayWayRequestSender requestSender;
    private final String merchantId;
    private final RateLimitPolicy rateLimitPolicy;

	public PayWayPaymentService(final String baseApiURL, final IPayWayRequestSender requestSender, String merchantId, RateLimitPolicy rateLimitingPolicy) {
        this.baseApiURL = baseApiURL;
        this.requestSender = requestSender;
        this.merchantId = merchantId;
        this.rateLimitPolicy = rateLimitingPolicy;
    }

    public PayWayResponse sendPaymentRequest(final PaymentAgreementDO paymentAgreement, final PaymentRequestDO paymentRequest, final LocaleProvider localeProvider) throws PaymentRequestException {
        final PayWayRecurringPaymentRequest request = createRecurringPaymentRequest(paymentAgreement, paymentRequest, localeProvider);
        // The full payment request reference serves both as the idempotency key and as the order
        // number set in createRecurringPaymentRequest. Every resend of the same request therefore
        // carries the same key.
        final String idempotencyKey = paymentRequest.getPaymentRequestFullReference();
        return sendRequest(new PayWayEndpoint(baseApiURL, RESOURCE_TRANSACTIONS), request, idempotencyKey, true);
    }

    public PayWayResponse sendCreateCustomerRequest(final String singleUseTokenId) throws PaymentRequestException {
        final PayWayCreateCustomerRequest request = new PayWayCreateCustomerRequest(singleUseTokenId, merchantId);
        // No idempotency key is sent here. The false flag makes a successful body parse as
        // PayWayCreateCustomerResponse instead of a payment response.
        return sendRequest(new PayWayEndpoint(baseApiURL, RESOURCE_CUSTOMERS), request, null, false);
    }
    
    PayWayRecurringPaymentRequest createRecurringPaymentRequest(PaymentAgreementDO paymentAgreement, PaymentRequestDO paymentRequest, LocaleProvider localeProvider) {
        final Currency currency = getCurrencyByCenter(localeProvider, paymentRequest.getCenter());
        final BigDecimal requestedAmount = paymentRequest.getRequestedAmount();

        // BigDecimal.toString keeps the scale, so 49.90 becomes "49.90". The currency follows the
        // center's locale: a center whose locale resolves to Australia gives AUD, which is
        // lowercased to "aud".
        final String amount = requestedAmount.toString();
        final String currencyCode = currency.getCurrencyCode().toLowerCase();
        final String customerNumber = paymentAgreement.getClearingHouseIdentifier();
        final String orderNumber = paymentRequest.getPaymentRequestFullReference();

        return new PayWayRecurringPaymentRequest(customerNumber, merchantId, amount, currencyCode, orderNumber);
    }

    private Currency getCurrencyByCenter(final LocaleProvider localeProvider, final int center) {
        // Currency.getInstance(Locale) throws IllegalArgumentException when the locale's country
        // is not a supported ISO 3166 code. Such a center fails here, before anything is sent.
        return Currency.getInstance(localeProvider.getLocale(CenterKey.of(center)));
    }

    public PayWayResponse sendRequest(final IPayWayEndpoint endpoint, final IPayWayRequest request, final String idempotencyKey, final boolean expectPaymentResponse) throws PaymentRequestException {
        if (rateLimitPolicy.isRateLimitingRespected()) {
            return sendRequestRespectRateLimit(endpoint, request, idempotencyKey, expectPaymentResponse, 1);
        } else {
            return sendRequestIgnoreRateLimit(endpoint, request, idempotencyKey, expectPaymentResponse);
        }
    }

    /**
     * Sends exactly once. A 429 has no special handling here and is parsed as a fault body like
     * any other unsuccessful reply.
     */
    private PayWayResponse sendRequestIgnoreRateLimit(final IPayWayEndpoint endpoint, final IPayWayRequest request, final String idempotencyKey, final boolean expectPaymentResponse) throws PaymentRequestException {
        final ResponseRaw responseRaw = requestSender.send(endpoint, request, idempotencyKey);
        log.debug("Raw response received {}", responseRaw);
        log.debug("Ignore rate limit");

        final int statusCode = responseRaw.getStatusCode();
        final String statusMessage = responseRaw.getStatusMessage();
        final String bodyContent = responseRaw.getBodyContent();

        // This check runs before the success check, so an empty or whitespace-only body yields a
        // response with only the status code and message, even when the reply was successful.
        if (StringUtils.isBlank(bodyContent)) {
            return createPayWayResponse(statusCode, statusMessage, null, null, null);
        }

        try {
            if (responseRaw.isSuccessful()) {
            	// The caller's flag, not the reply, decides which success type Gson reads. With
            	// the wrong flag, Gson leaves the fields that have no matching JSON key at their
            	// defaults.
            	if (expectPaymentResponse) { 
	                final PayWayPaymentResponse paymentResponse = GSON.fromJson(bodyContent, PayWayPaymentResponse.class);
	                return createPayWayResponse(statusCode, statusMessage, paymentResponse, null, null);
	            } else {
	                final PayWayCreateCustomerResponse createCustomerResponse = GSON.fromJson(bodyContent, PayWayCreateCustomerResponse.class);
	                return createPayWayResponse(statusCode, statusMessage, null, null, createCustomerResponse);
	            }
            } else {
                final PayWayFaultResponse faultResponse = GSON.fromJson(bodyContent, PayWayFaultResponse.class);
                return createPayWayResponse(statusCode, statusMessage, null, faultResponse, null);
            }
        } catch (JsonSyntaxException jse) {
            log.error("Content received is not valid Json. Could not map to response class.\n" + responseRaw, jse);
            return createPayWayResponse(statusCode, statusMessage, null, null, null);
        }
    }

    /**
     * Resends by recursion, so the call depth grows by one for each 429. If
     * getMaxRetriesAfterBackOff returns 10, attempts 1 to 10 each sleep and retry after a 429, and
     * a 429 on attempt 11 throws. That gives at most 11 sends and 10 back-offs, and every resend
     * reuses the same request and idempotency key.
     */
    private PayWayResponse sendRequestRespectRateLimit(final IPayWayEndpoint endpoint, final IPayWayRequest request, final String idempotencyKey, final boolean expectPaymentResponse, int attempt) throws PaymentRequestException {
        final ResponseRaw responseRaw = requestSender.send(endpoint, request, idempotencyKey);
        log.debug("Raw response received {}", responseRaw);
        log.debug("Using rate limit {}", rateLimitPolicy);

        final int statusCode = responseRaw.getStatusCode();
        final String statusMessage = responseRaw.getStatusMessage();
        final String bodyContent = responseRaw.getBodyContent();

        // This check runs before the body check, so the body of a 429 reply is never parsed or
        // returned to the caller.
        if (statusCode == TOO_MANY_REQUESTS) {
            if (attempt > rateLimitPolicy.getMaxRetriesAfterBackOff()) {
                throw new RateLimitingMaxRetryAttemptsExceededPaymentRequestException();
            }
            backOffBeforeRetry();
            attempt++;
            return sendRequestRespectRateLimit(endpoint, request, idempotencyKey, expectPaymentResponse, attempt);
        }

        if (StringUtils.isBlank(bodyContent)) {
            return createPayWayResponse(statusCode, statusMessage, null, null, null);
        }

        try {
            if (responseRaw.isSuccessful()) {
            	if (expectPaymentResponse) { 
            		final PayWayPaymentResponse paymentResponse = GSON.fromJson(bodyContent, PayWayPaymentResponse.class);
                    return createPayWayResponse(statusCode, statusMessage, paymentResponse, null, null);
                } else {
                    final PayWayCreateCustomerResponse createCustomerResponse = GSON.fromJson(bodyContent, PayWayCreateCustomerResponse.class);
                    return createPayWayResponse(statusCode, statusMessage, null, null, createCustomerResponse);
                }
            } else {
                final PayWayFaultResponse faultResponse = GSON.fromJson(bodyContent, PayWayFaultResponse.class);
                return createPayWayResponse(statusCode, statusMessage, null, faultResponse, null);
            }
        } catch (JsonSyntaxException jse) {
            log.error("Content received is not valid Json. Could not map to response class.\n" + responseRaw, jse);
            return createPayWayResponse(statusCode, statusMessage, null, null, null);
        }
    }
    
    /**
     * Blocks the calling thread for the policy's back-off time. If interrupted, it restores the
     * thread's interrupt flag before throwing, so code further up can still see the interruption,
     * and the retry sequence ends.
     */
    private void backOffBeforeRetry() throws PaymentRequestException {
		try {
			Thread.sleep(rateLimitPolicy.getMillisecondsToBackOff());
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new PaymentRequestException("Interrupted while waiting for retry");
		}
	}

    /**
     * Each call site sets at most one of the three body objects and leaves the other two null.
     */
    private PayWayResponse createPayWayResponse(final int statusCode, final String statusMessage, PayWayPaymentResponse paymentResponse, PayWayFaultResponse faultResponse, PayWayCreateCustomerResponse createCustomerResponse) {
        final PayWayResponse paywayResponse = new PayWayResponse(statusCode, statusMessage, paymentResponse, faultResponse, createCustomerResponse);
        log.debug("Constructed response object: {}", paywayResponse);
        return paywayResponse;
    }
}
