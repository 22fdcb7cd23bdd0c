/*
 * Receives Stripe webhook events on the configured path, parses the JSON body and registers
 * supported events with the payment request service as notifications for the clearing house named
 * in the event's metadata. Event types not listed in StripeWebhookType are acknowledged but not
 * stored. Dispute events are first enriched: the originating payment intent is fetched from the
 * Stripe API with the configured clearinghouse's credentials, and its metadata is written into the
 * payload. Any exception during handling is logged and turned into a JSON error response.
 */
package com.dorviren.clublead.server.hook.web.stripe;

import com.dorviren.clublead.gl.payment.creditcard.stripe.model.payment.StripeGetPaymentDetailsResponse;
import com.dorviren.clublead.gl.payment.creditcard.stripe.model.webhook.StripeWebhookType;
import com.dorviren.clublead.gl.payment.creditcard.stripe.service.StripeAPIPaymentService;
import com.dorviren.clublead.gl.payment.creditcard.stripe.util.StripeClientConfigParser;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookExecutor;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.ClearingHouse;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.ClearingHouseEntityService;
import dk.talnotia.eclub.gl.payment.ClearingHouseService;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;

import java.util.Arrays;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Integration hook WEB for stripe Notifications
 */
public class StripeNotificationPlugin extends WebHookExecutor {

  private static final Logger log = LoggerFactory.getLogger(StripeNotificationPlugin.class);

  /**
   * The same OK body is returned both for stored events and for skipped unsupported ones.
   */
  private static final String RESPONSE_OK = "{\"status\":\"OK\"}";
  private static final String RESPONSE_ERROR = "{\"status\":\"ERROR: %s\"}";
  /**
   * Name given to the stored notification, for example event id abc yields
   * Stripe-notification-abc.json, and a missing id yields Stripe-notification-.json.
   */
  private static final String FILENAME = "Stripe-notification-%s.json";


  /**
   * One shared parser for all requests; it is only read from and never reconfigured here.
   */
  private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();


  private final String path;
  private final Integer clearingHouseId;
  private final PaymentRequestService paymentRequestService;
  private final ClearingHouseService clearingHouseService;
  private final ClearingHouseEntityService clearingHouseEntityService;
  
  /**
   * Services are looked up once at construction, so each plugin instance keeps its own references
   * for every request it handles.
   */
  public StripeNotificationPlugin(String path, Integer clearingHouseId) {
    this.path = path;
    this.clearingHouseId = clearingHouseId;
    this.paymentRequestService = ServiceLookup.byType(PaymentRequestService.class);
    this.clearingHouseService = ServiceLookup.byType(ClearingHouseService.class);
    this.clearingHouseEntityService = ServiceLookup.byType(ClearingHouseEntityService.class);
  }

  /**
   * Always absent, so no scope is taken from the request; the clearing house is chosen from the
   * payload instead.
   */
  @Override
  protected Optional<Scope> getMatchingScope(WebHookPath requestPath, WebHookData data) {
    return Optional.absent();
  }

  @Override
  protected String getMatchingPath() {
    return path;
  }

  @Override
  public WebHookResponse execute(Optional<WebHookPath> type,WebHookData data,IntegrationHookOrigin hookOrigin) {
    // Runs before the try block, so an empty body throws IllegalArgumentException to the caller
    // instead of producing the JSON error response.
    Preconditions.checkArgument(data.getBody().isPresent(), "Expected to receive JSON body in WebHookData but was empty.");
    log.info("Stripe notification plugin execute");

    log.debug("WebHookData Headers: {}", data.getHeaders());
    final String json = data.getBody().get();
    final ObjectNode payload;
    log.debug("Received json body: {}", json);
    try {
      // The cast expects a JSON object at the top level; malformed text or any other JSON kind
      // throws and ends in the catch block.
      payload = (ObjectNode)OBJECT_MAPPER.readTree(json);
      if (isEventTypeUnsupported(payload)) {
        return WebHookResponse.jsonOk(RESPONSE_OK);
      }

      // path returns a missing node rather than null, so an absent id gives an empty string, not
      // an exception.
      String eventId = payload.path("id").asText();

      // If it is a chargeback event, we need to share metadata from the source payment event
      if (isChargebackNotification(payload)) {
        // For dispute events data.object is the dispute, and its payment_intent names the original
        // payment.
        String paymentIntentId = payload.path("data").path("object").path("payment_intent").asText();

        StripeGetPaymentDetailsResponse getPaymentDetailsResponse =
                getStripeApiPaymentService().getPaymentDetails(paymentIntentId);

        // Without payment metadata the merchantAccountReference lookup below has nothing to read,
        // so processing stops with an error response.
        if (getPaymentDetailsResponse == null || getPaymentDetailsResponse.getMetadata() == null) {
          return WebHookResponse.jsonError(String.format(
                  RESPONSE_ERROR,
                  "Failed to get payment details for payment intent id: " + paymentIntentId));
        }

        // Replaces data.object.metadata in place, so the lookup below and the stored payload both
        // carry the original payment's metadata.
        addMetadata(payload, getPaymentDetailsResponse.getMetadata());
      }

      // Extract merchantAccountReference
      JsonNode metadataNode = payload.path("data").path("object").path("metadata");
      // get, unlike path, returns null for a missing key, so an event without
      // merchantAccountReference throws here and ends in the error response.
      String merchantAccountReference = metadataNode.get("merchantAccountReference").asText();

      // Get the active clearing house
      ClearingHouse clearingHouse = clearingHouseEntityService.findActiveByDataSupplierId(merchantAccountReference);
      log.info("Clearing house id: {}", clearingHouse.getKey());


      // Stores the full payload text, including any metadata added for disputes, under the key of
      // the active clearing house whose data supplier id matches the reference.
      paymentRequestService.registerNotification(new PaymentNotificationDTO(
              clearingHouse.getKey(),
              payload.toString(),
              String.format(FILENAME, eventId)
      ));


    } catch (Exception e) {
      // Logs the whole raw body together with the exception, so the failing event can be inspected
      // later.
      log.error("Failed to handle Stripe notification payload {}", json, e);
      return WebHookResponse.jsonError(String.format(RESPONSE_ERROR, e.getMessage()));
    }

    return WebHookResponse.jsonOk(RESPONSE_OK);
  }

  /**
   * Exact, case-sensitive match on the two dispute event types that need metadata from the
   * original payment.
   */
  private boolean isChargebackNotification(ObjectNode payload) {
    return payload.path("type").asText().equals("charge.dispute.created") ||
            payload.path("type").asText().equals("charge.dispute.closed");
  }
  /**
   * Case-insensitive match against every StripeWebhookType event type; a payload without a type
   * yields an empty string and is treated as unsupported unless some event type is empty.
   */
  private boolean isEventTypeUnsupported(ObjectNode payload) {
    final String eventType = payload.path("type").asText();
    return Arrays.stream(StripeWebhookType.values())
            .noneMatch(e -> e.getEventType().equalsIgnoreCase(eventType));
  }
  /**
   * Builds a new API service for each dispute event from the configured clearinghouse, which may
   * differ from the clearing house the notification is stored under.
   */
  private StripeAPIPaymentService getStripeApiPaymentService() {
    // Resolves the configured id through the cache, then loads the full clearinghouse record that
    // the Stripe client config is parsed from.
    final ClearingHouseData clearingHouseData = ClearingHouseCache.getInstance().getClearingHouse(clearingHouseId);

    final ClearingHouseDO clearingHouseDO = clearingHouseService.getClearingHouseDO(
            clearingHouseData.getClearingHouse()
    );

    return new StripeAPIPaymentService(StripeClientConfigParser.getStripeClientConfig(clearingHouseDO));
  }


  /**
   * Returns silently on null input; execute never passes null because it checks the response
   * metadata first.
   */
  private void addMetadata(ObjectNode payload, Map<String, String> metadata) {
    if (payload == null ||
            metadata == null) {
      return;
    }

    ObjectMapper mapper = new ObjectMapper();

    // valueToTree turns the string map into an object node with one text field per entry.
    JsonNode metadataNode = mapper.valueToTree(metadata);

    // with returns the existing object child or creates an empty one, so data.object exists
    // afterwards; it throws if data exists but is not an object.
    ObjectNode dataNode = payload.with("data");
    ObjectNode objectNode = dataNode.with("object");

    // Add metadata
    objectNode.set("metadata", metadataNode);
  }

}
