/*
 * Receives SkipCash payment callbacks and forwards only refund confirmations and refund rejections
 * for processing. execute parses the body and acknowledges every other notification type
 * immediately. For refunds it finds the clearing house named in Custom1, verifies the
 * Authorization header against that clearing house's webhook key, and registers the raw body with
 * PaymentRequestService under a time-stamped file name. Each failure returns a distinct JSON error
 * code.
 */
package com.dorviren.clublead.server.hook.web.skipcash;

import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashAuthorizationHeaderGenerator;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashCreditCardConfiguration;
import com.dorviren.clublead.gl.payment.creditcard.skipcash.callback.SkipCashNotification;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookExecutor;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.ClearingHouse;
import dk.talnotia.eclub.gl.payment.ClearingHouseEntityService;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.time.ServerTimeSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkipCashNotificationPlugin extends WebHookExecutor {

    private static final Logger log = LoggerFactory.getLogger(SkipCashNotificationPlugin.class);

    /**
     * Pretty printing only affects output; in this class the instance is used only to parse the
     * incoming body.
     */
    protected static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * The same instance is returned both for skipped non-refund notifications and for accepted
     * refunds.
     */
    public static final WebHookResponse OK_RESPONSE = WebHookResponse.jsonOk("{\"notificationResponse\" : \"OK\"}");

    private final String matchingPath;

    public SkipCashNotificationPlugin(String matchingPath) {
        this.matchingPath = matchingPath;
    }

    @Override
    public WebHookResponse execute(Optional<WebHookPath> type, WebHookData data, IntegrationHookOrigin hookOrigin) {
        // A missing body throws instead of returning an error response.
        String body = data.getBody().orElseThrow(() -> new IllegalArgumentException("Missing body in SkipCash webhook callback"));

        log.debug("SkipCash payment webhook triggered with incoming body: {}", body);

        // Gson throws JsonSyntaxException for malformed JSON, and nothing in execute catches it.
        SkipCashNotification notification = GSON.fromJson(body, SkipCashNotification.class);

        if (!notification.isRefunded() && !notification.isRefundFailed()) {
            // Only refund confirmations and rejections are handled; anything else is acknowledged as OK
            log.debug("Notification is not a refund confirmation or rejection. Skipping authorization and handling of callback.");
            return OK_RESPONSE;
        }

        // Custom1 carries the data supplier id; null here means either no match was found or the
        // lookup threw.
        ClearingHouse clearingHouse = getClearingHouse(notification.getCustom1());

        if (clearingHouse == null) {
            log.error("Cannot find clearing house for data supplier id from 'Custom1': {}", body);
            return WebHookResponse.jsonError("{\"notificationResponse\" : \"CLEARING_HOUSE_NOT_FOUND\"}");
        }

        log.debug("Clearing house found with id: {}. Checking authorization", clearingHouse.getKey());

        // This check must come before authorization, because the webhook key is read from these
        // properties.
        if (clearingHouse.getPropertiesConfiguration() == null) {
            log.error("Cannot find clearing house properties");
            return WebHookResponse.jsonError("{\"notificationResponse\" : \"MISSING_CLEARING_HOUSE_PROPERTIES\"}");
        }

        if (!checkAuthorization(clearingHouse.getPropertiesConfiguration(), data.getHeaders().get("Authorization"), notification)) {
            return WebHookResponse.jsonError("{\"notificationResponse\" : \"AUTHORIZATION_FAILED\"}");
        }

        // The name joins server millis and the transaction id, e.g.
        // SkipCash-notification-<millis>-<transactionId>.json.
        String fileName = generateFilename(notification.getTransactionId());

        log.debug("Authorization ok. Sending '{}' from webhook to queue for handling", fileName);

        // The body is queued unchanged together with the clearing house key; processing happens
        // later in the service.
        ServiceLookup.byType(PaymentRequestService.class).registerNotification(new PaymentNotificationDTO(clearingHouse.getKey(), body, fileName));

        return OK_RESPONSE;
    }

    private String generateFilename(String transactionId) {
        String dateAndTime = String.valueOf(ServerTimeSource.getMillis());
        return String.format("SkipCash-notification-%s-%s.json", dateAndTime, transactionId);
    }

    /**
     * The expected header is rebuilt from the configured webhook key and the notification's
     * authorization string, then compared with the received header by exact string equality. A
     * null header, a null key, a mismatch or any exception all return false.
     */
    protected boolean checkAuthorization(PropertyConfiguration config, String receivedHeader, SkipCashNotification notification) {
        try {
            // Test and dev builds both read TEST_WEBHOOK_KEY; every other build reads
            // PROD_WEBHOOK_KEY.
            boolean isTest = Version.getVersion().isTest() || Version.getVersion().isDev();
            String webHookKey = config.getValue(isTest
                    ? SkipCashCreditCardConfiguration.TEST_WEBHOOK_KEY
                    : SkipCashCreditCardConfiguration.PROD_WEBHOOK_KEY);

            if (isTest && "test".equalsIgnoreCase(webHookKey)) {
                // In test environments a configured key of 'test' accepts every request
                return true;
            }

            if (receivedHeader == null) {
                log.error("Received Authorization header cannot be null");
                return false;
            }
            if (webHookKey == null) {
                log.error("Configured Webhook Key cannot be null");
                return false;
            }

            String expectedHeader = SkipCashAuthorizationHeaderGenerator.generate(webHookKey, notification.toAuthorizationString());

            if (receivedHeader.equals(expectedHeader)) {
                return true;
            } else {
                log.error("Authorization failed: {}", receivedHeader);
                return false;
            }
        } catch (Exception e) {
            log.error("Authorization failed", e);
            return false;
        }
    }

    /**
     * Any exception from the lookup is swallowed and turned into null, which execute reports as
     * CLEARING_HOUSE_NOT_FOUND.
     */
    protected ClearingHouse getClearingHouse(String dataSupplier) {
        log.debug("Looking up clearing house with data supplier {}", dataSupplier);

        try {
            return ServiceLookup.byType(ClearingHouseEntityService.class).findActiveByDataSupplierId(dataSupplier);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected Optional<Scope> getMatchingScope(WebHookPath requestPath, WebHookData data) {
        return Optional.absent();
    }

    @Override
    protected String getMatchingPath() {
        return matchingPath;
    }
}
