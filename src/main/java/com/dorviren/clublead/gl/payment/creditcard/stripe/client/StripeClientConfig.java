package com.dorviren.clublead.gl.payment.creditcard.stripe.client;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.stripe.StripeEnvironment;
import com.dorviren.clublead.gl.payment.mock.wiremock.ClearingHouseWireMock;

import java.util.Objects;

/**
 * Configuration for the Stripe client. It holds the required API key, the target environment
 * (test/production) and the Stripe merchant ID and mapping of reason codes.
 */
public class StripeClientConfig {

  /**
   * All references are final and are set only in the constructor.
   */
  private final StripeEnvironment environment;
  private final String apiKey;
  private final String merchantId;
  private final ReasonCodeMapper reasonCodeMapper;
  private final AgreementCancellationChecker agreementCancellationChecker;
  private final RejectionFeeChecker rejectionFeeChecker;
  private final ClearingHouseWireMock clearingHouseWireMock;

  /**
   * Creates a new Stripe client configuration.
   *
   * @param environment The Stripe environment to use, either TEST or PROD
   * @param apiKey The Stripe API key
   * @param merchantId The Stripe merchant resource ID
   * @param reasonCodeMapper Maps stripe reason codes to Dorviren reason codes
   * @param agreementCancellationChecker Checks if an agreement is cancelled
   * @param rejectionFeeChecker Checks if a transaction can accrue rejection fees
   * @param clearingHouseWireMock WireMock configuration for clearing house. Used for testing
   * @throws NullPointerException if environment, apiKey or merchantId is null
   */
  public StripeClientConfig(
      StripeEnvironment environment,
      String apiKey,
      String merchantId,
      ReasonCodeMapper reasonCodeMapper,
      AgreementCancellationChecker agreementCancellationChecker,
      RejectionFeeChecker rejectionFeeChecker,
      ClearingHouseWireMock clearingHouseWireMock) {

    // Only environment, apiKey and merchantId are required. The mapper, both checkers and the
    // WireMock config may be null, and a null WireMock config makes StripeClient use the
    // environment base URL.
    this.environment = Objects.requireNonNull(environment);
    this.apiKey = Objects.requireNonNull(apiKey);
    this.merchantId = Objects.requireNonNull(merchantId);
    this.reasonCodeMapper = reasonCodeMapper;
    this.agreementCancellationChecker = agreementCancellationChecker;
    this.rejectionFeeChecker = rejectionFeeChecker;
    this.clearingHouseWireMock = clearingHouseWireMock;
  }

  /**
   * Gets the Stripe environment.
   *
   * @return the environment (TEST or PROD)
   */
  public StripeEnvironment getEnvironment() {
    return environment;
  }

  /**
   * Gets the Stripe API key.
   *
   * @return the API key
   */
  public String getApiKey() {
    // StripeClient sends this as a Bearer token on every GET and POST.
    return apiKey;
  }

  /**
   * Gets the Stripe merchantId.
   *
   * @return the merchantId
   */
  public String getMerchantId() {
    return merchantId;
  }

  /**
   * Gets the reason code mapper.
   *
   * @return the ReasonCodeMapper
   */
  public ReasonCodeMapper getReasonCodeMapper() {
    return reasonCodeMapper;
  }

  /**
   * Gets the agreement cancellation checker.
   *
   * @return the AgreementCancellationChecker
   */
  public AgreementCancellationChecker getAgreementCancellationChecker() {
    return agreementCancellationChecker;
  }

  /**
   * Gets the rejection fee checker.
   *
   * @return the RejectionFeeChecker
   */
  public RejectionFeeChecker getRejectionFeeChecker() {
    return rejectionFeeChecker;
  }

  /**
   * Gets the wiremock configuration.
   *
   * @return the ClearingHouseWireMock
   */
  public ClearingHouseWireMock getClearingHouseWireMock() {
    // StripeClient reads this only when the environment is TEST. Null, or a disabled flag, means
    // requests go to the environment base URL.
    return clearingHouseWireMock;
  }
}
