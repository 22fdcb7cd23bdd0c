/*
 * Wraps the Ezypay billing REST API for invoices (fetch, create, write-off, full and partial
 * refund), customers, payment-method linking and merchant fees. Each public call formats an
 * endpoint path and delegates to the inherited get, post or put with the expected response type.
 * It logs the result and converts any RestAPIException into an EzypayClientException built from
 * the parsed error body. Every request gets merchant, bearer and content-type headers, with the
 * bearer token coming from an EzypayBearerTokenClient whose cache is shared across the process.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

import com.dorviren.clublead.gl.payment.AbstractRestAPIClient;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.mock.wiremock.ClearingHouseWireMock;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Objects;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EzypayClient extends AbstractRestAPIClient {

  private static final Logger log = LoggerFactory.getLogger(EzypayClient.class);
  /**
   * Templates containing %s take an id through String.format; for example, id "inv_1" gives
   * /v2/billing/invoices/inv_1.
   */
  private static final String GET_INVOICE_ENDPOINT = "/v2/billing/invoices/%s";
  private static final String CREATE_INVOICE_ENDPOINT = "/v2/billing/invoices";
  private static final String REFUND_INVOICE_ENDPOINT = "/v2/billing/invoices/%s/refund";
  private static final String CUSTOMER_FEE_ENDPOINT = "/v2/billing/merchant/pricing/fees";
  private static final String RETRIEVE_CUSTOMER = "/v2/billing/customers/%s";
  private static final String CREATE_CUSTOMER = "/v2/billing/customers";
  private static final String CREATE_PAYMENT_METHOD = "/v2/billing/customers/%s/paymentmethods";
  private static final String WRITE_OFF_INVOICE = "/v2/billing/invoices/%s/writeoff";
  private final EzypayClientConfig config;
  private final EzypayBearerTokenClient bearerTokenClient;
  private final ClearingHouseWireMock clearingHouseWireMock;

  /**
   * Builds its own token client from the same config and WireMock handle, so both clients route to
   * WireMock together in test setups.
   */
  public EzypayClient(EzypayClientConfig config, ClearingHouseWireMock clearingHouseWireMock) {
    this.config = Objects.requireNonNull(config);
    this.bearerTokenClient = new EzypayBearerTokenClient(config,clearingHouseWireMock);
    this.clearingHouseWireMock = clearingHouseWireMock;
    log.debug("Created EzypayClient with config {}", config);
  }

  /**
   * Accepts an injected HTTP client and token client, and with no WireMock handle, getBaseURL
   * returns the environment's API URL.
   */
  EzypayClient(EzypayClientConfig config, HttpClient httpClient, EzypayBearerTokenClient bearerTokenClient) {
    super(httpClient);
    this.config = Objects.requireNonNull(config);
    this.bearerTokenClient = Objects.requireNonNull(bearerTokenClient);
    this.clearingHouseWireMock = null;
  }

  /**
   * Fails fast with a NullPointerException on a null id before any request, and request failures
   * reported as RestAPIException surface as EzypayClientException with the HTTP status and parsed
   * error fields.
   */
  public EzypayInvoice getInvoice(String id) throws EzypayClientException {
    Objects.requireNonNull(id);
    log.debug("Getting invoice {} from Ezypay", id);
    try {
      String url = String.format(GET_INVOICE_ENDPOINT, id);
      EzypayInvoice response = get(url, EzypayInvoice.class);
      log.debug("Got invoice from Ezypay: {}", response);
      return response;
    } catch (RestAPIException e) {
      log.error("Failed to get invoice at Ezypay: {}", e.toString());
      throw toEzypayException(e);
    }
  }

  /**
   * currency must be non-null because getCurrencyCode is called on it. customerId and
   * dorvirenReference are required by the request constructor. dorvirenReference becomes
   * externalInvoiceId, and description is used both as the single item's description and as the
   * memo.
   */
  public EzypayInvoice createInvoice(String customerId,
                                     String paymentMethodToken,
                                     Currency currency,
                                     BigDecimal amount,
                                     String dorvirenReference,
                                     String description) throws EzypayClientException {
    // Built outside the try, so a NullPointerException from a null currency or a required id
    // reaches the caller unconverted, before any request is sent.
    EzypayCreateInvoiceRequest request = new EzypayCreateInvoiceRequest(
      customerId,
      paymentMethodToken,
      currency.getCurrencyCode(),
      amount,
      dorvirenReference,
      description);
    log.debug("Creating invoice at Ezypay: {}", request);
    try {
      EzypayInvoice response = post(CREATE_INVOICE_ENDPOINT, request, EzypayInvoice.class);
      log.debug("Succesfully created invoice at Ezypay: {}", response);
      return response;
    } catch (RestAPIException e) {
      log.error("Failed to create invoice at Ezypay: {}", e.toString());
      throw toEzypayException(e);
    }
  }

  public void writeOffInvoice(String id) throws EzypayClientException {
    log.debug("Write off invoice {} at Ezypay", id);
    try {
      String url = String.format(WRITE_OFF_INVOICE, id);
      // The write-off is posted with an empty request object, and the response is only logged,
      // since the method returns nothing.
      EzyPayWriteOffInvoiceResponse response = post(url, new EzypayWriteOffInvoiceRequest(), EzyPayWriteOffInvoiceResponse.class);
      log.debug("Successfully wrote off invoice at Ezypay: {}", response);
    } catch (RestAPIException e) {
      log.error("Failed to write off invoice at Ezypay: {}", e.toString());
      throw toEzypayException(e);
    }
  }

  /**
   * Sends a PUT to the same refund path as refundFullInvoice, with the amount in the body, and
   * returns the invoice Ezypay responds with.
   */
  public EzypayInvoice refundPartialInvoice(String ezypayInvoiceId, BigDecimal amount) throws EzypayClientException {
    log.debug("Partial Refund Ezypay {} for invoice {}", amount, ezypayInvoiceId);
    EzypayRefundRequest request = new EzypayRefundRequest(amount);
    try {
      String url = String.format(REFUND_INVOICE_ENDPOINT, ezypayInvoiceId);
      EzypayInvoice response = put(url, request, EzypayInvoice.class);
      log.debug("Successfully refunded {} for invoice at Ezypay: {}", amount, response);
      return response;
    } catch (RestAPIException e) {
      log.error("Failed to partial refund invoice {} at Ezypay: {}", ezypayInvoiceId, e.toString());
      throw toEzypayException(e);
    }
  }

  public EzypayInvoice refundFullInvoice(String ezypayInvoiceId) throws EzypayClientException {
    log.debug("Full Refund for Ezypay invoice {}", ezypayInvoiceId);
    try {
      String url = String.format(REFUND_INVOICE_ENDPOINT, ezypayInvoiceId);
      // A null body is what distinguishes a full refund from refundPartialInvoice on the same
      // path.
      EzypayInvoice response = put(url, null, EzypayInvoice.class);
      log.debug("Successfully refunded {}", response);
      return response;
    } catch (RestAPIException e) {
      log.error("Failed to full refund invoice {} at Ezypay: {}", ezypayInvoiceId, e.toString());
      throw toEzypayException(e);
    }
  }

  public EzypayRetrieveCustomerResponse retrieveCustomer(String customerId) throws EzypayClientException {
    Objects.requireNonNull(customerId);
    log.debug("Retrieve Customer {} from Ezypay", customerId);
    try {
      String url = String.format(RETRIEVE_CUSTOMER, customerId);
      EzypayRetrieveCustomerResponse response = get(url, EzypayRetrieveCustomerResponse.class);
      log.debug("Got customer from Ezypay: {}", response);
      return response;
    } catch (RestAPIException e) {
      log.error("Failed to retrieve customer at Ezypay: {}", e.toString());
      throw toEzypayException(e);
    }
  }

  /**
   * Only the customer number, not the name or email, is logged before the call.
   */
  public EzypayCreateCustomerResponse createCustomer(String firstName, String lastName, String email,
      String customerNumber) throws EzypayClientException {
    log.debug("Create Customer with customerNumber {} at Ezypay", customerNumber);
    EzypayCreateCustomerRequest request = new EzypayCreateCustomerRequest(firstName, lastName, email,
        customerNumber);
    try {
      EzypayCreateCustomerResponse response = post(CREATE_CUSTOMER, request, EzypayCreateCustomerResponse.class);
      log.debug("Successfully created customer at Ezypay: {}", response);
      return response;
    } catch (RestAPIException e) {
      log.error("Failed to create customer at Ezypay: {}", e.toString());
      throw toEzypayException(e);
    }
  }

  /**
   * Links a payment method token to the customer id in the path, and a null paymentMethodId fails
   * in the request constructor before any call.
   */
  public EzypayCreatePaymentMethodResponse createPaymentMethod(String customerId, String paymentMethodId)
      throws EzypayClientException {
    log.debug("Link paymentMethod {} to customerNumber {} at Ezypay", paymentMethodId, customerId);
    EzypayCreatePaymentMethodRequest request = new EzypayCreatePaymentMethodRequest(paymentMethodId);
    try {
      String url = String.format(CREATE_PAYMENT_METHOD, customerId);
      EzypayCreatePaymentMethodResponse response = post(url, request, EzypayCreatePaymentMethodResponse.class);
      log.debug("Successfully linked payment method token at Ezypay: {}", response);
      return response;
    } catch (RestAPIException e) {
      log.error("Failed to link payment method token at Ezypay: {}", e.toString());
      throw toEzypayException(e);
    }
  }

  @Override
  protected String getBaseURL() {
    // Same routing rule as the token client, but it falls back to the API base URL rather than the
    // auth URL.
    if(config.getEnvironment() == EzypayEnvironment.TEST && clearingHouseWireMock != null && clearingHouseWireMock.getUseWireMock()){
      return clearingHouseWireMock.getWireMockBaseUrl();
    }else{
      return config.getEnvironment().getApiBaseUrl();
    }
  }

  @Override
  protected void customizeHttpRequest(HttpRequestBase request) {
    // Each request it decorates asks for the bearer token, which hits the network only when the
    // shared cached token is absent or expired.
    request.addHeader("merchant", config.getMerchantId());
    request.addHeader("Authorization", String.format("Bearer %s", getBearerToken()));
    request.addHeader("Content-Type", "application/json");
  }

  /**
   * customizeHttpRequest declares no checked exceptions, so a token failure is rethrown as a
   * RuntimeException wrapping the translated EzypayClientException. The RestAPIException handlers
   * in the public methods do not catch it.
   */
  private String getBearerToken() {
    try {
      return bearerTokenClient.getToken();
    } catch (RestAPIException e) {
      log.error("Failed to fetch Ezypay bearer token: {}", e.toString());
      throw new RuntimeException(toEzypayException(e));
    }
  }

  /**
   * Reads the message, type and code from the error body. A null or empty body makes Gson return
   * null, and the resulting NullPointerException falls to the catch like any parse error, which
   * keeps only the HTTP status.
   */
  private EzypayClientException toEzypayException(RestAPIException e) {
    try {
      EzypayErrorResponse error = GSON.fromJson(e.getResponseBody(), EzypayErrorResponse.class);
      return new EzypayClientException(error.getMessage(), e.getStatusCode(), error.getType(), error.getCode());
    } catch (Exception ignored) {
      log.warn("Ignored malformed Ezypay error body: {}", e.getResponseBody());
      return new EzypayClientException(null, e.getStatusCode(), null, null);
    }
  }

  /**
   * Fetches the merchant's fee settings, and since there are no path parameters the endpoint
   * constant is used unformatted.
   */
  public EzypayCustomerPaidFees getCustomerPaidFees() throws EzypayClientException {
    log.debug("Getting customer paid fees Ezypay");
    try {
      EzypayCustomerPaidFees response = get(CUSTOMER_FEE_ENDPOINT, EzypayCustomerPaidFees.class);
      log.debug("Got customer paid fees from Ezypay: {}", response);
      return response;
    } catch (RestAPIException e) {
      log.error("Failed to get customer paid fees at Ezypay: {}", e.toString());
      throw toEzypayException(e);
    }
  }

  /**
   * Exposes the same merchant id that is sent as the merchant header on every request.
   */
  public String getMerchantId(){
    return config.getMerchantId();
  }

  public RejectionFeeChecker getRejectionFeeChecker() {
    return config.getRejectionFeeChecker();
  }
}
