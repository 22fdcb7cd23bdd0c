/*
 * Accepts MX Merchant (PPS) payment notifications over a web hook, resolves the active clearing
 * house they belong to and queues them through PaymentRequestService. execute parses the JSON body
 * into a map, validateNotification checks the required keys, and getClearingHouseId turns
 * merchantId and paymentType into a clearing house key. Only when a key is found is the raw body
 * wrapped in a PaymentNotificationDTO with a generated file name and handed to
 * registerNotification. Every handled failure returns the same "failed" JSON, and success returns
 * "accepted", so the sender never learns which check failed.
 */
package com.dorviren.clublead.server.hook.web.pps;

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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.ClearingHouse;
import dk.talnotia.eclub.gl.payment.ClearingHouseEntityService;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginType;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PPSPaymentNotificationPlugin extends WebHookExecutor {

    private static final Logger log = LoggerFactory.getLogger(PPSPaymentNotificationPlugin.class);

    public static final String RESPONSE_CODE_KEY = "responseCode";

    public static final String NOTIFICATION_RESPONSE_FAILED = "{\"notificationResponse\" : \"failed\"}";
    public static final String NOTIFICATION_RESPONSE_ACCEPTED = "{\"notificationResponse\" : \"accepted\"}";

    private final String matchingPath;

    public PPSPaymentNotificationPlugin(String matchingPath) {
        // Rejecting null here means getMatchingPath never returns null.
        this.matchingPath = Preconditions.checkNotNull(matchingPath);
    }

    @Override
    protected String getMatchingPath() {
        return matchingPath;
    }

    @Override
    public WebHookResponse execute(Optional<WebHookPath> path, WebHookData data, IntegrationHookOrigin hookOrigin) {
        log.debug("PPS Payment notification plugin is executing");

        // This check sits outside the try block, so a missing body escapes execute as an
        // IllegalArgumentException rather than producing the failed response.
        Preconditions.checkArgument(data.getBody().isPresent(),
                "Expected to receive JSON body in WebHookData but was empty. Make sure the notification is configured correctly in MxMerchant");

        String body = data.getBody().get();

        log.debug("Received body: {}", body);

        Optional<Integer> clearingHouseId;

        try {
            // Gson reads the JSON object into a map from key to raw value; a body that is not
            // valid JSON raises JsonSyntaxException, which is caught below.
            @SuppressWarnings("unchecked")
            Map<String, Object> properties = new Gson().fromJson(body, Map.class);
            validateNotification(properties);

            clearingHouseId = getClearingHouseId(properties);
            // An absent id covers an unsupported payment type, zero or several matching clearing
            // houses, or a failed lookup; in each case nothing is registered.
            if (!clearingHouseId.isPresent()) {
                return errorMessage();
            }
        } catch (InvalidWebHookRequestException e) {
            log.error(e.getMessage(), e);
            return errorMessage();
        } catch (JsonSyntaxException e) {
            log.error("The PPS (MxMerchant) refund exception format is wrong {}", body);
            return errorMessage();
        }

        log.debug("Clearing house id: {}", clearingHouseId.get());

        // Combining server millis with a random UUID keeps names distinct even for notifications
        // arriving in the same millisecond, e.g. PPS-notification-<millis>-<uuid>.json.
        String dateAndTime = String.valueOf(ServerTimeSource.getMillis());
        UUID fileNamePostfix = UUID.randomUUID();
        String fileName = String.format("PPS-notification-%s-%s.json", dateAndTime, fileNamePostfix);
        PaymentNotificationDTO notification = new PaymentNotificationDTO(clearingHouseId.get(), body, fileName);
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
     * paymentType is matched case-insensitively, so "ach" gives PPS_ACH, "CARD" gives
     * PPS_CREDITCARD and anything else returns absent before any lookup. Active clearing houses
     * are then searched with merchantId as the data supplier id for that plugin type. Exactly one
     * match yields its key; zero or several yield absent, and any exception from the lookup is
     * logged and also yields absent.
     */
    protected Optional<Integer> getClearingHouseId(Map<String, Object> properties) {
        String merchantId = properties.get("merchantId").toString();
        String paymentType = properties.get("paymentType").toString();

        log.debug("Merchant Id: {}", merchantId);

        try {
            ClearingHousePluginType pluginType;
            if (paymentType.equalsIgnoreCase("ACH")) {
                pluginType = ClearingHousePluginType.PPS_ACH;
            } else if (paymentType.equalsIgnoreCase("Card")) {
                pluginType = ClearingHousePluginType.PPS_CREDITCARD;
            } else {
                log.error("Unexpected/unsupported payment type: {}", paymentType);
                return Optional.absent();
            }
            Collection<ClearingHouse> clearingHouses = ServiceLookup.byType(ClearingHouseEntityService.class).findAllActiveByDataSupplierId(merchantId, pluginType);

            // Several matches are refused rather than picking one, so a notification is never
            // attached to an arbitrary clearing house.
            if (clearingHouses.size() > 1) {
                log.error("More than one clearingHouse found for merchantId: {} and clearingHousePluginType: {}", merchantId, pluginType.getName());
                return Optional.absent();
            }

            ClearingHouse clearingHouse = clearingHouses.stream().findFirst().orElse(null);

            if (clearingHouse == null) {
                log.error("No clearing house plugin found with MerchantId");
            }

            // With zero matches the null from above becomes absent here, after the error was
            // logged.
            return Optional.fromNullable(clearingHouse).transform(ch -> ch.getKey());

        } catch (Exception e) {
            // no clearing house found
            log.error("Cannot find clearing house with merchant reference {}", merchantId);
            return Optional.absent();
        }
    }

    private void validateNotification(Map<String, Object> properties) throws InvalidWebHookRequestException {
        // Only the presence of each key is tested, so a key holding JSON null still passes.
        String[] expectedKeys = new String[]{"merchantId", "eventType", "transactionDate"};

        if (!Arrays.stream(expectedKeys).allMatch(properties::containsKey)) {
            throw new InvalidWebHookRequestException("Not a valid request. Expected keys are " + String.join(",", expectedKeys));
        }
    }

    /**
     * Each call resolves the service afresh through getPaymentRequestService before handing over
     * the DTO.
     */
    public void registerNotification(PaymentNotificationDTO notification) {
        log.debug("Processing {}", notification);

        getPaymentRequestService().registerNotification(notification);
    }

    /**
     * Because this is protected, a subclass can override it to substitute a different
     * PaymentRequestService.
     */
    protected PaymentRequestService getPaymentRequestService() {
        return ServiceLookup.byType(PaymentRequestService.class);
    }


    @Override
    protected Optional<Scope> getMatchingScope(WebHookPath requestPath, WebHookData data) {
        return Optional.absent();
    }
}
