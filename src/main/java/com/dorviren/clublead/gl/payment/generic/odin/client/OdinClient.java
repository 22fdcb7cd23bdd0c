/*
 * Calls the payment API to create contracts, pay them, refund, credit and void transactions, and
 * read transaction details. Each public method builds a request object and hands it to odin. That
 * method serializes the object with Jackson, adds a bearer token from OdinBearerTokenClient and
 * sends it. It parses a 2xx body into the response class, or turns any other status into an
 * OdinClientException through OdinErrorParser. The pay, refund and credit methods also reject a
 * 2xx reply whose code is not approved. Every public method lets OdinClientException through and
 * wraps any other exception in one.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.http.HttpMessage;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A client to initiate Odin payments.
 */
public class OdinClient {

  private static final Logger log = LoggerFactory.getLogger(OdinClient.class);

  private final OdinClientConfig config;
  private final OdinBearerTokenClient bearerTokenClient;
  private final HttpClient httpClient;
  private final OdinErrorParser errorParser = new OdinErrorParser();
  /**
   * Unknown response fields are ignored so added server fields do not break parsing, and null
   * request values, such as absent metadata, are left out of the JSON.
   */
  private final ObjectMapper mapper =
      new ObjectMapper()
          .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
          .setSerializationInclusion(JsonInclude.Include.NON_NULL);

  public OdinClient(OdinClientConfig config) {
    this.config = Objects.requireNonNull(config);
    // Its token cache is static, so separate OdinClient instances still share tokens per username.
    this.bearerTokenClient = new OdinBearerTokenClient(config);
    this.httpClient = HttpClients.createDefault();
  }

  /**
   * Lets tests supply the HTTP and token clients.
   */
  OdinClient(
      OdinClientConfig config, HttpClient httpClient, OdinBearerTokenClient bearerTokenClient) {
    this.config = Objects.requireNonNull(config);
    this.bearerTokenClient = Objects.requireNonNull(bearerTokenClient);
    this.httpClient = Objects.requireNonNull(httpClient);
  }

  /** Creates an Odin contract for the specified payment method ID. */
  public OdinCreateContractResponse createContract(String paymentMethodId, BigDecimal amount)
      throws OdinClientException {

    try {
      // The request constructor converts the amount to cents and rejects a null ID or amount with
      // NullPointerException, which the catch below wraps.
      return odin(
          "POST",
          "/contracts",
          new OdinCreateContractRequest(config.merchantId(), paymentMethodId, amount),
          OdinCreateContractResponse.class);
    } catch (OdinClientException e) {
      // Rethrown unchanged so the error code and info are not buried in a second wrapper; the same
      // pattern recurs in each public method.
      throw e;
    } catch (Exception e) {
      throw new OdinClientException("Odin online payment failed: " + e, e);
    }
  }

  /** Initiates Odin payment based on the specified contract. */
  public OdinPayContractResponse payContract(OdinPayContractRequest odinPayContractRequest)
      throws OdinClientException {
    try {
      final OdinPayContractResponse response =
          odin("POST", "/payment-intents", odinPayContractRequest, OdinPayContractResponse.class);

      // A 2xx reply can still be a decline: anything but code "APPROVED" (in any case), or a null
      // result, throws with the reply's code, message and id.
      if (response == null || !response.isApproved()) {
        final String code = (response != null) ? response.getCode() : null;
        final String message = (response != null) ? response.getMessage() : null;
        final String id = (response != null) ? response.getId() : null;
        throw new OdinClientException("Odin online payment failed", code, message, id);
      }
      return response;
    } catch (OdinClientException e) {
      throw e;
    } catch (Exception e) {
      throw new OdinClientException("Odin online payment failed: " + e, e);
    }
  }

  /** Requests a refund of the specified amount of an Odin transaction. */
  public OdinRefundResponse refundPayment(
      String transactionId, BigDecimal amount, String fullPaymentReference)
      throws OdinClientException {

    try {
      final OdinRefundResponse response =
          odin(
              "POST",
              "/refunds",
              new OdinRefundRequest(transactionId, amount, new Metadata(fullPaymentReference)),
              OdinRefundResponse.class);

      // Same approval rule as payContract, but the exception carries no id.
      if (response == null || !response.isApproved()) {
        final String code = (response != null) ? response.getCode() : null;
        final String message = (response != null) ? response.getMessage() : null;
        throw new OdinClientException("Odin online refund failed", code, message);
      }
      return response;
    } catch (OdinClientException e) {
      throw e;
    } catch (Exception e) {
      throw new OdinClientException("Odin online refund failed: " + e, e);
    }
  }

  /**
   * Sends the merchant ID, payment method, amount and reference to the credits endpoint; success
   * needs the same approval code.
   */
  public OdinUnreferencedCreditResponse creditUnreferenced(
      String paymentMethodId, BigDecimal amount, String fullPaymentReference)
      throws OdinClientException {

    try {
      final OdinUnreferencedCreditResponse response =
          odin(
              "POST",
              "/credits",
              new OdinUnreferencedCreditRequest(
                  config.merchantId(),
                  paymentMethodId,
                  amount,
                  new Metadata(fullPaymentReference)),
              OdinUnreferencedCreditResponse.class);

      if (response == null || !response.isApproved()) {
        final String code = (response != null) ? response.getCode() : null;
        final String message = (response != null) ? response.getMessage() : null;
        throw new OdinClientException("Odin unreferenced credit failed", code, message);
      }
      return response;
    } catch (OdinClientException e) {
      throw e;
    } catch (Exception e) {
      throw new OdinClientException("Odin unreferenced credit failed: " + e, e);
    }
  }

  public OdinTransactionVoidResponse voidTransaction(String transactionId)
      throws OdinClientException {
    // The ID is placed into the path as is: "tx1" gives "/transactions/tx1/void".
    String endpoint = String.format("/transactions/%s/void", transactionId);

    try {
      // No body is sent and the reply is returned without an approval check.
      return odin("POST", endpoint, null, OdinTransactionVoidResponse.class);
    } catch (OdinClientException e) {
      throw e;
    } catch (Exception e) {
      throw new OdinClientException("Failed to void transaction: " + e, e);
    }
  }

  public OdinGetTransactionResponse getTransaction(String transactionId)
      throws OdinClientException {
    String endpoint = String.format("/transactions/%s", transactionId);

    try {
      // GET without a body; the parsed details are returned as they arrive, with no approval
      // check.
      return odin("GET", endpoint, null, OdinGetTransactionResponse.class);
    } catch (OdinClientException e) {
      throw e;
    } catch (Exception e) {
      throw new OdinClientException("Failed to retrieve Odin transaction: ", e);
    }
  }

  /**
   * Invokes an Odin API endpoint.
   *
   * <p>If a {@code body} is specified, it is sent to Odin as a JSON document. Upon success (HTTP
   * 2xx) the response document is parsed and the result returned.
   *
   * <p>Any other HTTP response status causes an {@link OdinClientException} with details from the
   * response to be thrown.
   */
  private <T> T odin(String method, String endpoint, Object body, Class<T> responseClass)
      throws IOException, OdinClientException {

    // Serialized through the request object's getters; null fields are dropped by the mapper
    // settings.
    final String requestBody = (body != null) ? mapper.writeValueAsString(body) : null;

    HttpUriRequest request =
        RequestBuilder.create(method)
            .setUri(config.environment().getBaseUrl() + Objects.requireNonNull(endpoint))
            .addHeader("Content-Type", ContentType.APPLICATION_JSON.getMimeType())
            .addHeader("Authorization", "Bearer " + bearerTokenClient.getToken())
            .setEntity(
                requestBody != null
                    ? new StringEntity(requestBody, ContentType.APPLICATION_JSON)
                    : null)
            .build();

    // Headers go through headers(), which hides the token; the body is logged as is.
    log.debug("Odin request {} {} headers: {}, body: {}", method, endpoint, headers(request), requestBody);

    HttpResponse response = httpClient.execute(request);

    final int status = response.getStatusLine().getStatusCode();
    // Read once before branching, since both the parse and the error path need it.
    final String responseBody = EntityUtils.toString(response.getEntity());
    log.debug(
        "Odin response {} {} status: {}, headers: {}, body: {}",
        method,
        endpoint,
        status,
        headers(response),
        responseBody);

    // Any 2xx counts: 201 is parsed, while 302 or 404 goes to the error parser.
    if (status >= 200 && status < 300) {
      // A null responseClass skips parsing and returns null.
      return (responseClass != null) ? mapper.readValue(responseBody, responseClass) : null;
    } else {
      // The message names the call, e.g. "... POST /refunds failed".
      throw errorParser.parse("Odin " + method + " " + endpoint + " failed", status, responseBody);
    }
  }

  /** Formats the headers for logging, hiding the bearer token. */
  private String headers(HttpMessage message) {
    // Yields e.g. "Content-Type:application/json, Authorization:<redacted>"; the name match
    // ignores case.
    return Arrays.stream(message.getAllHeaders())
        .map(h -> h.getName() + ":"
            + ("Authorization".equalsIgnoreCase(h.getName()) ? "<redacted>" : h.getValue()))
        .collect(Collectors.joining(", "));
  }
}
