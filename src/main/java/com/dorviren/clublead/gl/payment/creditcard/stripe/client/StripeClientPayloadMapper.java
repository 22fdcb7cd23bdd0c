package com.dorviren.clublead.gl.payment.creditcard.stripe.client;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.common.StripeBaseResponse;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment.StripePaymentRequest;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.refund.StripeRefundRequest;
import com.dorviren.clublead.gl.payment.creditcard.stripe.util.StripeFormUrlEncodedBuilder;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UnsupportedEncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mapper for Stripe client payloads. It has methods that maps the request objects to the
 * Stripe API form-url-encoded payload and Stripe API json to the response objects.
 */
final class StripeClientPayloadMapper {

  private static final Logger log = LoggerFactory.getLogger(StripeClientPayloadMapper.class);

  private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper()
      .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true);

  /**
   * Builds a form-url-encoded payload from a payment request.
   *
   * @param request the payment request
   * @return the form-url-encoded payload
   * @throws UnsupportedEncodingException if encoding fails
   */
  static String buildFormUrlEncodedPaymentRequest(StripePaymentRequest request)
      throws UnsupportedEncodingException {
    // The callers in StripeClient check the amount first. A null currency here would throw
    // NullPointerException. Currency is lowercased, so "DKK" is sent as "dkk". confirm together
    // with off_session asks Stripe to create and charge the saved payment method in one call,
    // without the customer present.
    return new StripeFormUrlEncodedBuilder()
        .add("amount", request.getAmount().getValue())
        .add("currency", request.getAmount().getCurrency().toLowerCase())
        .add("payment_method", request.getClearingHouseRef())
        .add("customer", request.getExternalCustomerId())
        .add("metadata[fullPaymentReference]", request.getFullPaymentReference())
        .add("metadata[merchantAccountReference]", request.getMerchantId())
        .add("payment_method_types[0]", "card")
        .add("confirm", true)
        .add("off_session", true)
        .add("payment_method_options[card][stored_credential_usage]", "recurring")
        .build();
  }

  /**
   * Builds a form-url-encoded payload from a refund request.
   *
   * @param request the refund request
   * @return the form-url-encoded payload
   * @throws UnsupportedEncodingException if encoding fails
   */
  static String buildFormUrlEncodedRefundRequest(StripeRefundRequest request)
      throws UnsupportedEncodingException {
    // No currency is sent; Stripe takes it from the referenced payment intent. The amount may be
    // smaller than the original charge.
    return new StripeFormUrlEncodedBuilder()
        .add("amount", request.getAmount().getValue())
        .add("payment_intent", request.getPaymentIntentId())
        .add("metadata[fullPaymentReference]", request.getFullPaymentReference())
        .add("metadata[merchantAccountReference]", request.getMerchantId())
        .build();
  }

  /**
   * Parses a JSON response into the specified type.
   *
   * @param json the JSON string
   * @param responseClass the target response class
   * @param <T> the type of the response
   * @return the parsed response
   * @throws StripeClientException if the response cannot be parsed
   * @throws JsonProcessingException if the JSON is invalid for the response class
   */
  static <T extends StripeBaseResponse> T parseJsonResponse(String json, Class<T> responseClass)
      throws StripeClientException, JsonProcessingException {
    // JsonProcessingException is logged and rethrown unchanged, and StripeClient then wraps it
    // with the operation name. Any other failure is wrapped here with the target class name.
    try {
      return OBJECT_MAPPER.readValue(json, responseClass);
    } catch (JsonProcessingException e) {
      log.error("Failed to parse Stripe response into {}", responseClass.getName(), e);
      throw e;
    } catch (Exception e) {
      throw new StripeClientException(
          "Exception while parsing json response: " + responseClass.getName(), e);
    }
  }

}
