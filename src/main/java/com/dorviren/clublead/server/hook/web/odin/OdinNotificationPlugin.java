/*
 * Handles Odin webhook JSON by first checking that the event type is one of OdinWebhookType. It
 * then parses the body into a typed event and dispatches on its class. Resolved and closed payment
 * intents void their transaction through the Odin payment handler. Completed refunds and the
 * reversal events are matched to a payment request through the clearing house found by entity id.
 * They are then re-serialized with the request's full reference and registered with
 * PaymentRequestService. Every path returns a JSON status response, and exceptions are caught in
 * execute and reported as an error status.
 */
package com.dorviren.clublead.server.hook.web.odin;

import com.dorviren.clublead.gl.payment.generic.odin.GenericOdinPlugin;
import com.dorviren.clublead.gl.payment.generic.odin.OdinPaymentHandler;
import com.dorviren.clublead.gl.payment.generic.odin.callback.OdinPaymentIntentResolvedEvent;
import com.dorviren.clublead.gl.payment.generic.odin.callback.OdinRefundCompletedEvent;
import com.dorviren.clublead.gl.payment.generic.odin.callback.OdinRefundReversedEvent;
import com.dorviren.clublead.gl.payment.generic.odin.callback.OdinTransactionReversedEvent;
import com.dorviren.clublead.gl.payment.generic.odin.callback.OdinWebhookEventData;
import com.dorviren.clublead.gl.payment.generic.odin.callback.OdinWebhookEventParser;
import com.dorviren.clublead.gl.payment.generic.odin.callback.OdinWebhookType;
import com.dorviren.clublead.gl.payment.generic.odin.client.OdinClientException;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookExecutor;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.ClearingHouse;
import dk.talnotia.eclub.gl.payment.ClearingHouseEntityService;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestEntityService;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OdinNotificationPlugin extends WebHookExecutor {

	private static final Logger log = LoggerFactory.getLogger(OdinNotificationPlugin.class);

	/**
	 * Formatted with the event id, so an id of "evt1" gives "Odin-notification-evt1.json".
	 */
	private static final String FILENAME = "Odin-notification-%s.json";
	private static final String RESPONSE_OK = "{\"status\":\"OK\"}";
	/**
	 * The %s is replaced by the error message, either from createErrorResponse or from a caught
	 * exception.
	 */
	private static final String RESPONSE_ERROR = "{\"status\":\"ERROR: %s\"}";

	private final String path;
	private final PaymentRequestService paymentRequestService;
	private final PaymentRequestEntityService paymentRequestEntityService;
	private final ClearingHouseEntityService clearingHouseEntityService;
	private final OdinWebhookEventParser odinEventParser = new OdinWebhookEventParser();
	private final GenericOdinPlugin genericOdinPlugin;

	/**
	 * Services are resolved once here and reused for every request this instance handles.
	 */
	public OdinNotificationPlugin(String path) {
		this.path = path;
		paymentRequestService = ServiceLookup.byType(PaymentRequestService.class);
		paymentRequestEntityService = ServiceLookup.byType(PaymentRequestEntityService.class);
		clearingHouseEntityService = ServiceLookup.byType(ClearingHouseEntityService.class);
		genericOdinPlugin = new GenericOdinPlugin();
	}

	/**
	 * Lets the caller supply all collaborators directly. path stays null, so getMatchingPath
	 * returns null for instances built this way.
	 */
	OdinNotificationPlugin(
			PaymentRequestService paymentRequestService,
			PaymentRequestEntityService paymentRequestEntityService,
			ClearingHouseEntityService clearingHouseEntityService,
			GenericOdinPlugin genericOdinPlugin
	) {
		path = null;
		this.paymentRequestService = paymentRequestService;
		this.paymentRequestEntityService = paymentRequestEntityService;
		this.clearingHouseEntityService = clearingHouseEntityService;
		this.genericOdinPlugin = genericOdinPlugin;
	}

	@Override
	protected Optional<Scope> getMatchingScope(WebHookPath requestPath, WebHookData data) {
		return Optional.absent();
	}

	@Override
	protected String getMatchingPath() {
		return path;
	}

	@Override
	public WebHookResponse execute(Optional<WebHookPath> type, WebHookData data, IntegrationHookOrigin hookOrigin) {
		Preconditions.checkArgument(data.getBody().isPresent(), "Expected to receive JSON body in WebHookData but was empty.");
		log.debug("Received OdinPay Web Hook Notification {}", data);

		// The precondition above guarantees a body, so the orElse fallback is never used.
		String body = data.getBody().orElse(null);

		try {
			// Event types not listed in OdinWebhookType are answered with OK and are not parsed
			// further.
			if (isEventTypeUnsupported(body)) {
				return WebHookResponse.jsonOk(RESPONSE_OK);
			}

			OdinWebhookEventData odinWebhookEventData = odinEventParser.parse(body);
			log.debug("Process event type {}", odinWebhookEventData.getEventType());

			// Only these two event classes get dedicated handling; every other parsed event goes
			// to processOtherEventTypes.
			if (odinWebhookEventData instanceof OdinPaymentIntentResolvedEvent) {
				return handlePaymentIntentResolvedEvent((OdinPaymentIntentResolvedEvent) odinWebhookEventData);
			} else if (odinWebhookEventData instanceof OdinRefundCompletedEvent) {
				return handleRefundCompleted((OdinRefundCompletedEvent) odinWebhookEventData);
			} else {
				return processOtherEventTypes(odinWebhookEventData);
			}
		} catch (Exception exception) {
			log.error("Failed to handle OdinPay notification", exception);
			return WebHookResponse.jsonError(String.format(RESPONSE_ERROR, exception.getMessage()));
		}
	}

	/**
	 * Some webhook events are associated with a payment request. This method will try to extract the transaction id
	 * from the webhook event data and then register the notification for the payment request.
	 *
	 * @param odinWebhookEventData The event data
	 * @return The response
	 */
	private WebHookResponse processOtherEventTypes(OdinWebhookEventData odinWebhookEventData) {
		// Only transaction-reversed and refund-reversed events yield an id; any other event type
		// ends in an error response here.
		String transactionId = extractTransactionId(odinWebhookEventData);
		if (transactionId == null) {
			return createErrorResponse("Could not find transaction id");
		}

		// The event's entity id is matched against a clearing house's data supplier id.
		ClearingHouse clearingHouse = clearingHouseEntityService.findActiveByDataSupplierId(odinWebhookEventData.getEntityId());
		// Payment requests are looked up by the clearing house key together with the transaction
		// id as the clearing house payment reference.
		java.util.Optional<PaymentRequest> paymentRequest = paymentRequestEntityService.findByClearinghousePaymentRef(clearingHouse.getKey(), transactionId);
		if (!paymentRequest.isPresent()) {
			log.error("Could not find payment request for transaction id {}", transactionId);
			return createErrorResponse("Could not find payment request for transaction id " + transactionId);
		}

		return registerNotification(odinWebhookEventData, paymentRequest.orElse(null), clearingHouse);
	}

	/**
	 * When a payment intent is resolved and closed, the transaction referenced by the event is voided.
	 *
	 * @param eventData The payment intent resolved event data
	 * @return The response
	 */
	private WebHookResponse handlePaymentIntentResolvedEvent(OdinPaymentIntentResolvedEvent eventData) {
		// Anything other than a resolved, closed intent with a transaction id is acknowledged with
		// OK and no action.
		if (isPaymentIntentResolvedAndClosed(eventData)) {
			ClearingHouse clearingHouse = clearingHouseEntityService.findActiveByDataSupplierId(eventData.getEntityId());
			// A ClearingHouseDO is built from the entity's fields so the payment handler for this
			// clearing house can be obtained; the second argument is passed as null.
			ClearingHouseDO clearingHouseDO = ClearingHouseFactory.getInstance().getClearingHouse(
					clearingHouse.getKey(),
					null,
					clearingHouse.getDataSupplierId(),
					clearingHouse.getExternalClearinghouseId(),
					clearingHouse.getPropertiesConfiguration(),
					clearingHouse.getRejectionFeeDelay());
			OdinPaymentHandler odinAPIService = genericOdinPlugin.getPaymentHandler(clearingHouseDO);
			try {
				log.debug("Void transaction {}", eventData.getData().getTransactionId());
				odinAPIService.voidTransaction(eventData.getData().getTransactionId());
				return WebHookResponse.jsonOk(RESPONSE_OK);
			} catch (OdinClientException e) {
				log.error("Failed to void transaction {}", eventData.getData().getTransactionId(), e);
				return createErrorResponse("Failed to void transaction " + eventData.getData().getTransactionId());
			}
		}

		return WebHookResponse.jsonOk(RESPONSE_OK);
	}

	/**
	 * When a refund is completed and no refund payment request exists for it yet, the payment request being refunded
	 * is looked up and a notification is registered for it.
	 *
	 * @param odinWebhookEventData The refund completed event data
	 * @return The response
	 */
	private WebHookResponse handleRefundCompleted(OdinRefundCompletedEvent odinWebhookEventData) {
		// The first lookup uses the refund transaction id. It checks whether a refund payment
		// request already exists for this refund.
		ClearingHouse clearingHouse = clearingHouseEntityService.findActiveByDataSupplierId(odinWebhookEventData.getEntityId());
		java.util.Optional<PaymentRequest> paymentRequest = paymentRequestEntityService.findByClearinghousePaymentRef(clearingHouse.getKey(), odinWebhookEventData.getData().getRefundTransactionId());
		// A request found under that id that is not a REFUND does not stop processing; the method
		// goes on to look up the original payment.
		if (paymentRequest.isPresent() && paymentRequest.get().getRequestType() == PaymentRequestType.REFUND) {
			log.debug("Refund already exists for transaction id {}. Webhook event will not be handled", odinWebhookEventData.getData().getRefundTransactionId());
			return WebHookResponse.jsonOk(RESPONSE_OK);
		}

		// The resource id names the refunded payment, and the notification is registered against
		// that request.
		paymentRequest = paymentRequestEntityService.findByClearinghousePaymentRef(clearingHouse.getKey(), odinWebhookEventData.getResourceId());
		if (!paymentRequest.isPresent()) {
			log.error("No payment request found to refund for transaction id {}", odinWebhookEventData.getResourceId());
			return createErrorResponse("No payment request found to refund for transaction id " + odinWebhookEventData.getResourceId());
		}

		return registerNotification(odinWebhookEventData, paymentRequest.orElse(null), clearingHouse);
	}

	/**
	 * Registers a notification for the payment request.
	 *
	 * @param odinWebhookEventData The webhook event data
	 * @param paymentRequest The payment request
	 * @param clearingHouse The clearing house
	 * @return The response
	 */
	private WebHookResponse registerNotification(
			OdinWebhookEventData odinWebhookEventData,
			PaymentRequest paymentRequest,
			ClearingHouse clearingHouse) {
		// The event is changed in place before serialization, so the stored body carries the
		// payment request's full reference.
		odinWebhookEventData.setFullPaymentRef(paymentRequest.getFullRef());
		// The stored body is the serialized event object rather than the raw request body.
		String updatedBody = new Gson().toJson(odinWebhookEventData);
		String filename = String.format(FILENAME, odinWebhookEventData.getId());
		// The notification is keyed by the clearing house found from the event's entity id.
		PaymentNotificationDTO notification = new PaymentNotificationDTO(clearingHouse.getKey(), updatedBody, filename);
		paymentRequestService.registerNotification(notification);
		return WebHookResponse.jsonOk(RESPONSE_OK);
	}

	private boolean isPaymentIntentResolvedAndClosed(OdinPaymentIntentResolvedEvent eventData) {
		// Both the code and the status comparisons ignore case, so "resolved" and "closed" also
		// qualify.
		boolean isResolved = eventData.getData().getCode().equalsIgnoreCase("RESOLVED");
		boolean isStatusClosed = eventData.getData().getStatus().equalsIgnoreCase("CLOSED");
		// A null or empty transaction id means there is nothing to void.
		boolean hasTransactionId = eventData.getData().getTransactionId() != null && !eventData.getData().getTransactionId().isEmpty();
		return isResolved && isStatusClosed && hasTransactionId;
	}

	private String extractTransactionId(OdinWebhookEventData odinWebhookEventData) {
		if (odinWebhookEventData instanceof OdinTransactionReversedEvent) {
			// For a reversed transaction the resource id itself is the transaction reference.
			return odinWebhookEventData.getResourceId();
		} else if (odinWebhookEventData instanceof OdinRefundReversedEvent) {
			return ((OdinRefundReversedEvent) odinWebhookEventData).getData().getRefundTransactionId();
		}

		return null;
	}

	private boolean isEventTypeUnsupported(String body) {
		// The body must be a JSON object. A non-object body, or one without an eventType field,
		// throws here and is reported through the catch in execute.
		JsonElement jsonElement = JsonParser.parseString(body);
		JsonObject asJsonObject = jsonElement.getAsJsonObject();
		JsonElement eventType = asJsonObject.get("eventType");

		// Matching ignores case, so "payment.created" and "PAYMENT.CREATED" are treated alike,
		// provided one of them is a listed type.
		return Arrays.stream(OdinWebhookType.values())
				.noneMatch(e -> e.getEventType().equalsIgnoreCase(eventType.getAsString()));
	}

	/**
	 * All handler failures use this helper, so their messages share the RESPONSE_ERROR format.
	 */
	private WebHookResponse createErrorResponse(String message) {
		return WebHookResponse.jsonError(String.format(RESPONSE_ERROR, message));
	}
}
