/*
 * Sends payments, refunds and payment-detail lookups to the Stripe REST API through one Apache
 * HttpClient built at construction. Each public method checks its input, then hands off to
 * executePostRequest or executeGetRequest. For POSTs, those helpers build a form-url-encoded body
 * from StripeClientPayloadMapper and attach an idempotency key made from the person id, operation
 * and payment reference. A 2xx response, or a 402 on a payment, is parsed into the typed response.
 * Every other status or failure becomes a StripeClientException. The target URL comes from the
 * configured environment, or from a WireMock URL in TEST when that is enabled.
 */
package com.dorviren.clublead.gl.payment.creditcard.stripe.client;

import com.dorviren.clublead.gl.payment.creditcard.stripe.StripeEnvironment;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeBaseResponse;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment.StripeGetPaymentDetailsRequest;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment.StripeGetPaymentDetailsResponse;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment.StripePaymentRequest;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment.StripePaymentResponse;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.refund.StripeRefundRequest;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.refund.StripeRefundResponse;
import com.dorviren.clublead.gl.payment.creditcard.util.ClearingHouseIdempotencyKeyUtil;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class calls various Stripe Payments REST API services.
 */
public class StripeClient {

  private static final Logger log = LoggerFactory.getLogger(StripeClient.class);

  /**
   * Sent as the Stripe-Version header on every GET and POST, so the response shape does not depend
   * on the account's default API version.
   */
  private static final String STRIPE_API_VERSION = "2026-03-25.dahlia";
  /**
   * Joins the idempotency key parts, e.g. person 42, PAYMENT and reference "R1" become
   * "42;PAYMENT;R1" before hashing by ClearingHouseIdempotencyKeyUtil.
   */
  private static final String SEPARATOR = ";";

  private final StripeClientConfig clientConfig;
  /**
   * Created once per StripeClient and shared by all calls; each response entity is fully read by
   * EntityUtils.toString.
   */
  private final HttpClient httpClient;

  /**
   * Lets the body be built inside executePostRequest's try block, so an encoding exception is
   * wrapped as StripeClientException like any other failure.
   */
  @FunctionalInterface
  private interface FormUrlEncodedRequestSupplier {
    String get() throws Exception;
  }

  /**
   * Used in log lines and in the idempotency key, and only PAYMENT qualifies for the 402 branch in
   * executePostRequest.
   */
  enum OperationType {
    PAYMENT,
    REFUND,
    GET_PAYMENT_DETAILS
  }

  /**
   * Creates a new Stripe client with the specified configuration.
   *
   * @param clientConfig the configuration for the Stripe client
   */
  public StripeClient(StripeClientConfig clientConfig) {
    // The config is read on every request for the API key, environment and WireMock settings.
    this.clientConfig = Objects.requireNonNull(clientConfig);

    httpClient = HttpClients.createDefault();
  }

  /**
   * Sends a payment request to the Stripe API.
   *
   * @param paymentRequest the payment request details
   * @return the payment response from Stripe
   * @throws StripeClientException if the payment request fails
   */
  public StripePaymentResponse sendPaymentRequest(StripePaymentRequest paymentRequest)
      throws StripeClientException {

    Objects.requireNonNull(paymentRequest, "paymentRequest must not be null");

    // A null amount or a value of zero or below is rejected before any HTTP call is made.
    if (paymentRequest.getAmount() == null || paymentRequest.getAmount().getValue() <= 0) {
      throw new StripeClientException("paymentRequest.amount must be greater than zero");
    }

    // The idempotency key is computed before executePostRequest's try block, so personDO must be
    // non-null or a NullPointerException escapes unwrapped.
    return executePostRequest(
        OperationType.PAYMENT,
        "/payment_intents",
        createIdempotencyKey(OperationType.PAYMENT, paymentRequest.getPersonDO(),
            paymentRequest
                .getFullPaymentReference()),
        () -> StripeClientPayloadMapper.buildFormUrlEncodedPaymentRequest(paymentRequest),
        StripePaymentResponse.class);
  }

  /**
   * Retrieves payment details from Stripe using the payment intent ID.
   *
   * @param getPaymentDetailsRequest the request containing the payment intent ID
   * @return the payment details response from Stripe
   * @throws StripeClientException if the request fails
   */
  public StripeGetPaymentDetailsResponse getPaymentDetails(
      StripeGetPaymentDetailsRequest getPaymentDetailsRequest)
      throws StripeClientException {
    Objects
        .requireNonNull(getPaymentDetailsRequest, "getPaymentDetailsRequest must not be null");

    // Null and empty ids are both rejected; the id is appended to the path as given.
    if (getPaymentDetailsRequest.getPaymentIntentId() == null
        || getPaymentDetailsRequest.getPaymentIntentId()
        .isEmpty()) {
      throw new StripeClientException(
          "getPaymentRequest.paymentIntentId must not be null");
    }

    return executeGetRequest(
        OperationType.GET_PAYMENT_DETAILS,
        "/payment_intents/" + getPaymentDetailsRequest.getPaymentIntentId(),
        StripeGetPaymentDetailsResponse.class);
  }

  /**
   * Sends a refund request to the Stripe API.
   *
   * @param refundRequest the refund request details
   * @return the refund response from Stripe
   * @throws StripeClientException if the refund request fails
   */
  public StripeRefundResponse sendRefundRequest(StripeRefundRequest refundRequest)
      throws StripeClientException {

    Objects.requireNonNull(refundRequest, "refundRequest must not be null");

    if (refundRequest.getAmount() == null || refundRequest.getAmount().getValue() <= 0) {
      throw new StripeClientException("refundRequest.amount must be greater than zero");
    }

    // Because the operation name is part of the key, a refund and a payment with the same person
    // and reference get different idempotency keys.
    return executePostRequest(
        OperationType.REFUND,
        "/refunds",
        createIdempotencyKey(OperationType.REFUND, refundRequest.getPersonDO(),
            refundRequest
                .getFullPaymentReference()), () -> StripeClientPayloadMapper
            .buildFormUrlEncodedRefundRequest(refundRequest),
        StripeRefundResponse.class);
  }

  private <T extends StripeBaseResponse> T executeGetRequest(
      OperationType operationType,
      String apiEndpoint,
      Class<T> responseClass) throws StripeClientException {
    try {
      log.debug("Stripe get {} request: {}", operationType.toString(),
          apiEndpoint);

      // Execute request
      // ---------------
      HttpResponse response = httpClient.execute(createHttpGet(getBaseUrl() + apiEndpoint));

      // The body is read before the status is checked, so error messages carry Stripe's response
      // text.
      String responseBody = EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
      log.debug("Stripe json {} response: {}", operationType.toString(), responseBody);

      // Handle response
      // ---------------
      int statusCode = response.getStatusLine().getStatusCode();
      // Any non-2xx status, including 404 for an unknown payment intent, becomes an exception.
      if (statusCode < 200 || statusCode >= 300) {
        throw new StripeClientException(
            "Stripe API returned HTTP " + statusCode + ": " + responseBody);
      }

      // A JsonProcessingException from the mapper is caught by the generic handler below and
      // wrapped.
      return StripeClientPayloadMapper.parseJsonResponse(responseBody, responseClass);
    } catch (StripeClientException sce) {
      // Rethrown as is, so exceptions already raised here are not wrapped a second time.
      throw sce;
    } catch (Exception e) {
      throw new StripeClientException(
          "Stripe " + operationType.toString() + " failed: " + e, e);
    }
  }

  private <T extends StripeBaseResponse> T executePostRequest(
      OperationType operationType,
      String apiEndpoint,
      String idempotencyKey,
      FormUrlEncodedRequestSupplier formUrlEncodedRequestSupplier,
      Class<T> responseClass) throws StripeClientException {
    try {
      // Runs inside the try, so a failure while encoding becomes a StripeClientException naming
      // the operation.
      String requestFormUrlEncoded = formUrlEncodedRequestSupplier.get();
      log.debug("Stripe form-url-encoded {} request: {}", operationType.toString(),
          requestFormUrlEncoded);

      // Execute request
      // ---------------
      HttpResponse response = httpClient.execute(
          createHttpPost(getBaseUrl() + apiEndpoint, requestFormUrlEncoded, idempotencyKey));

      String responseBody = EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
      log.debug("Stripe json {} response: {}", operationType.toString(), responseBody);

      // Handle response
      // ---------------
      int statusCode = response.getStatusLine().getStatusCode();
      // Only 2xx and a payment's 402 are parsed; a 402 on a refund falls through and throws like
      // any other status.
      if (statusCode >= 200 && statusCode < 300) {
        return StripeClientPayloadMapper.parseJsonResponse(responseBody, responseClass);
      } else if (statusCode == 402 && operationType == OperationType.PAYMENT) {
        // HTTP 402 on a payment is not thrown; the response body is returned deserialized.
        return StripeClientPayloadMapper.parseJsonResponse(responseBody, responseClass);
      } else {
        throw new StripeClientException(
            "Stripe API returned HTTP " + statusCode + ": " + responseBody);
      }
    } catch (StripeClientException e) {
      throw e;
    } catch (
        Exception e) {
      throw new StripeClientException(
          "Stripe " + operationType.toString() + " failed: " + e, e);
    }
  }

  private HttpPost createHttpPost(String url, String formUrlEncodedBody, String idempotencyKey) {
    HttpPost httpPost = new HttpPost(url);
    // Stripe authenticates with the secret key as a bearer token; GET requests set the same
    // header.
    httpPost.setHeader("Authorization", "Bearer " + clientConfig.getApiKey());
    httpPost.setHeader("Content-Type", "application/x-www-form-urlencoded");
    // Reusing the same key on a repeated POST lets Stripe return the original result instead of
    // charging or refunding again.
    httpPost.setHeader("Idempotency-Key", idempotencyKey);
    httpPost.setHeader("Stripe-Version", STRIPE_API_VERSION);
    httpPost.setEntity(new StringEntity(formUrlEncodedBody, StandardCharsets.UTF_8));
    return httpPost;
  }

  private HttpGet createHttpGet(String url) {
    HttpGet httpGet = new HttpGet(url);
    httpGet.setHeader("Authorization", "Bearer " + clientConfig.getApiKey());
    httpGet.setHeader("Stripe-Version", STRIPE_API_VERSION);
    httpGet.setHeader("Accept", "application/json");
    return httpGet;
  }

  private String getBaseUrl() {
    // WireMock applies only when the environment is TEST, the WireMock config is present and its
    // flag is set; a null config or PROD uses the environment's own URL.
    if (clientConfig.getEnvironment() == StripeEnvironment.TEST
        && clientConfig.getClearingHouseWireMock() != null
        && clientConfig.getClearingHouseWireMock().getUseWireMock()) {
      return clientConfig.getClearingHouseWireMock().getWireMockBaseUrl();
    } else {
      return clientConfig.getEnvironment().getBaseUrl();
    }
  }

  private String createIdempotencyKey(
      OperationType operationType,
      PersonDO personDO,
      String fullPaymentReference) {
    // personId is concatenated via String concatenation, so a null personId still yields a key
    // containing "null".
    String idempotencyKey =
        personDO.getPersonId() + SEPARATOR + operationType.toString() + SEPARATOR
            + fullPaymentReference;

    // The raw joined string is handed to the util, which produces the header value actually sent.
    return ClearingHouseIdempotencyKeyUtil.createKey(idempotencyKey);
  }

}
