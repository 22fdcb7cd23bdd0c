/*
 * Receives payment notifications with a JSON body, checks that the expected fields are present,
 * and resolves the clearing house creditor from the payment agreement encoded at the front of the
 * "key" field. The creditor id is added to the JSON, and the result is wrapped with the clearing
 * house id and a generated file name in a PaymentNotificationDTO for PaymentRequestService. Each
 * handled failure is answered with the fixed "not ok" JSON, and a registered notification with the
 * fixed "ok" JSON. Services are fetched through ServiceLookup on each call, so the instance holds
 * only its path.
 */
package com.dorviren.clublead.server.hook.web.easypay;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.web.InvalidWebHookRequestException;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookExecutor;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.APIClearingHousePaymentItemsLengthSettingsFactory;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebHook executor for handling EasyPay json requests and forwarding to payment request service to persist.
 *
 */
public class EasyPayPaymentNotificationPlugin extends WebHookExecutor {
	private static final Logger log = LoggerFactory.getLogger(EasyPayPaymentNotificationPlugin.class);

	public static final String NOTIFICATION_RESPONSE_FAILED = "{\"status\" : \"not ok\"}";
	public static final String NOTIFICATION_RESPONSE_ACCEPTED = "{\"status\" : \"ok\"}";

	private final String matchingPath;

	public EasyPayPaymentNotificationPlugin(String matchingPath) {
		this.matchingPath = Preconditions.checkNotNull(matchingPath);
	}

	@Override
	protected String getMatchingPath() {
		return matchingPath;
	}

	@Override
	public WebHookResponse execute(Optional<WebHookPath> path, WebHookData data, IntegrationHookOrigin hookOrigin) {
		log.debug("EasyPay notification plugin is executing");

		// A missing body does not become an error response: the IllegalArgumentException thrown
		// here escapes execute to its caller.
		Preconditions.checkArgument(data.getBody().isPresent(),
				"Expected to receive JSON body in WebHookData but was empty. " +
						"Make sure the notification is configured correctly in EasyPay Web Services -- Configuration API ");
		String body = data.getBody().get();
		log.debug("Received body: {}", body);

		Optional<ClearingHouseCreditorPK> clearingHouseCreditorKey;
		try {
			// Gson parses the body into a generic map; malformed JSON throws JsonSyntaxException,
			// which is answered below with the failure response.
			Map<String, Object> properties = new Gson().fromJson(body, Map.class);
			validateNotification(properties);

			clearingHouseCreditorKey = getClearingHouseCreditorKey(properties);
			// Absent means the key could not be resolved to a payment agreement, so nothing is
			// registered and the sender gets the failure response.
			if (!clearingHouseCreditorKey.isPresent()) {
				return errorMessage();
			}
			// The creditor id goes into a fresh copy of the map, and the body is re-serialized so
			// the stored notification carries it alongside the received fields.
			properties = Maps.newHashMap(properties);
			properties.put("clearingHouseCreditorId", clearingHouseCreditorKey.get().getCreditorId());
			body = new Gson().toJson(properties);
		} catch (InvalidWebHookRequestException e) {
			log.error(e.getMessage(), e);
			return errorMessage();
		} catch (JsonSyntaxException e) {
			log.error("The EasyPay notification format is wrong {}", body);
			return errorMessage();
		}
		// The key is always present here, because every absent or failing path above has already
		// returned.
		log.debug("Clearing house creditor key: {}", clearingHouseCreditorKey.get());

		String dateAndTime = String.valueOf(ServerTimeSource.getMillis());
		// The random UUID keeps file names distinct even for two notifications in the same
		// millisecond, giving names like "EasyPay-notification-<millis>-<uuid>.json".
		UUID fileNamePostfix = UUID.randomUUID();

        String fileName = String.format("EasyPay-notification-%s-%s.json", dateAndTime, fileNamePostfix);
		PaymentNotificationDTO notification = new PaymentNotificationDTO(
                clearingHouseCreditorKey.get().getClearingHouseId(),
                body, fileName);
		registerNotification(notification);
		return successMessage();
	}

	private WebHookResponse errorMessage() {
		return WebHookResponse.jsonError(NOTIFICATION_RESPONSE_FAILED);
	}

	private WebHookResponse successMessage() {
		return WebHookResponse.jsonOk(NOTIFICATION_RESPONSE_ACCEPTED);
	}

	/**
	 * Get the clearing house associated with the transaction.
	 */
	protected Optional<ClearingHouseCreditorPK> getClearingHouseCreditorKey(Map<String, Object> properties) {
		// validateNotification has already required "key"; fullPaymentReference is built only for
		// the log messages.
		String key = properties.get("key").toString();

		FullPaymentReference fullPaymentReference = FullPaymentReference.fromFullPaymentReference(key);
		log.debug("Full payment request ref: {}", fullPaymentReference);

		try {
            final APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings paymentItemsLengthSettings =
                    APIClearingHousePaymentItemsLengthSettingsFactory.getInstance().getPaymentItemsLengthSettings(null);

            // The agreement key is cut from the front of the key by configured lengths. For
            // example, with centre length 3, id length 5 and agreement length 10, a key starting
            // "1230004251" gives centre 123, id 42 (from "00042") and subid 51 (the remaining
            // "51").
            String clubleadAgreementReference = key.substring(0, paymentItemsLengthSettings.paymentAgreementLength);

            int paymentAgreementKeyCenter = Integer.parseInt(
                    clubleadAgreementReference.substring(0, paymentItemsLengthSettings.paymentAgreementCenterLength));
            int paymentAgreementKeyId = Integer.parseInt(
                    clubleadAgreementReference.substring(
                            paymentItemsLengthSettings.paymentAgreementCenterLength,
                            paymentItemsLengthSettings.paymentAgreementCenterLength +
                                    paymentItemsLengthSettings.paymentAgreementIdLength));
            int paymentAgreementKeySubid = Integer.parseInt(
                    clubleadAgreementReference.substring(
                            paymentItemsLengthSettings.paymentAgreementIdLength +
                                    paymentItemsLengthSettings.paymentAgreementCenterLength));
            PaymentAgreementKey paymentAgreementKey = PaymentAgreementKey.from(paymentAgreementKeyCenter, paymentAgreementKeyId, paymentAgreementKeySubid);
            // The three numbers form a PaymentAgreementKey, whose federated sub key loads the
            // agreement; that agreement's clearing house creditor key is the result.
            PaymentAgreement originalPaymentAgreement = ServiceLookup.byType(PaymentAgreementEntityService.class)
					.findByPrimaryKey(paymentAgreementKey.toFederatedIntegerSubKey());
            return Optional.of(originalPaymentAgreement.getClearingHouseCreditorKey());
        } catch (Exception e) {
    		log.error("Cannot find clearing house for full payment reference {}", fullPaymentReference);
			return Optional.absent();
		}
    }

    /**
     * Validate that the extracted data from JSON contains the expected keys
     */
    private void validateNotification(Map<String, Object> properties) throws InvalidWebHookRequestException {
		String[] expectedKeys = new String[] { "id", "key", "type", "status", "date"};
        // All five keys must be present; their values are not checked, and extra keys are allowed.
        if (!Arrays.stream(expectedKeys).allMatch(properties::containsKey)) {
			throw new InvalidWebHookRequestException("Not a valid request. Expected keys are " + String.join(",", expectedKeys));
        }
    }

	/**
	 * Forward the payment notification to the payment request service.
	 */
	public void registerNotification(PaymentNotificationDTO notification) {
		log.debug("Processing {}", notification);
		getPaymentRequestService().registerNotification(notification);
	}

	protected PaymentRequestService getPaymentRequestService() {
		return ServiceLookup.byType(PaymentRequestService.class);
	}

	@Override
	protected Optional<Scope> getMatchingScope(WebHookPath requestPath, WebHookData data) {
		// Reports no matching scope for every request.
		return Optional.absent();
	}
}
