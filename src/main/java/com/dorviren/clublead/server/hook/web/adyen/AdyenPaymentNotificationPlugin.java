/*
 * Accepts Adyen payment notifications posted as JSON to a configured path and hands each one to
 * PaymentRequestService for registration. execute requires a body and names the notification from
 * the server time in milliseconds plus a random UUID. It then resolves a clearing house id, wraps
 * id, JSON and name in a PaymentNotificationDTO, and answers with an accepted or failed JSON
 * reply. The clearing house comes from the constructor when one was configured; otherwise it is
 * found from the first notification item's merchantAccountCode through ClearingHouseEntityService.
 * Services are looked up on every call, and the only state is the two final fields.
 */
package com.dorviren.clublead.server.hook.web.adyen;

import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.web.WebHookData;
import com.dorviren.clublead.server.hook.web.WebHookExecutor;
import com.dorviren.clublead.server.hook.web.WebHookPath;
import com.dorviren.clublead.server.hook.web.WebHookResponse;
import com.dorviren.clublead.server.payment.notification.PaymentNotificationDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.ClearingHouse;
import dk.talnotia.eclub.gl.payment.ClearingHouseEntityService;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.UUID;

import org.eclipse.jdt.annotation.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdyenPaymentNotificationPlugin extends WebHookExecutor {

    private static final Logger log = LoggerFactory.getLogger(AdyenPaymentNotificationPlugin.class);

    private final String matchingPath;

    /**
     * Null means the clearing house must be resolved separately for every incoming notification.
     */
    private final Integer clearingHouseId;

    public AdyenPaymentNotificationPlugin(String matchingPath, @Nullable Integer clearingHouseId) {
        // A null path fails construction with a NullPointerException instead of failing later
        // during request matching.
        this.matchingPath = Preconditions.checkNotNull(matchingPath);
        this.clearingHouseId = clearingHouseId;
    }

    @Override
    protected String getMatchingPath() {
        return matchingPath;
    }

    @Override
    public WebHookResponse execute(Optional<WebHookPath> path, WebHookData data, IntegrationHookOrigin hookOrigin) {
        // A missing body throws IllegalArgumentException here, so no accepted or failed reply is
        // built for that request.
        Preconditions.checkArgument(data.getBody().isPresent(), "Expected to receive JSON body in WebHookData but was empty. \nIn Adyen Customer Area configure notifications to be sent with Method = \"JSON\"");
        log.info("Adyen notification plugin execute");
        log.info("WebHookData Headers: {}", data.getHeaders());
        String json = data.getBody().get();
        log.info("Received json body: {}", json);
        // With a millisecond value of 1234, the name becomes Adyen-notification-1234-<random
        // UUID>.json; the UUID keeps names distinct when two notifications arrive in the same
        // millisecond.
        String dateAndTime = String.valueOf(ServerTimeSource.getMillis());
        UUID fileNamePostfix = UUID.randomUUID();
        String fileName = String.format("Adyen-notification-%s-%s.json", dateAndTime, fileNamePostfix);
        log.info("Filename for notification created: {}", fileName);

        Optional<Integer> clearingHouseId = getClearingHouseId(json);
        // When no clearing house is resolved, the notification is not registered and the reply
        // says failed.
        if(!clearingHouseId.isPresent()) {
            return new WebHookResponse("{\"notificationResponse\" : \"[failed]\"}");
        }
        log.info("Clearing house id: {}", clearingHouseId.get());

        PaymentNotificationDTO notification = new PaymentNotificationDTO(clearingHouseId.get(), json, fileName);
        registerNotification(notification);
        return new WebHookResponse("{\"notificationResponse\" : \"[accepted]\"}");
    }

    protected Optional<Integer> getClearingHouseId(String json) {
        // A configured id always wins, and the JSON is not parsed at all, so even a malformed body
        // is accepted in that case.
        if (clearingHouseId != null) {
            return Optional.fromNullable(clearingHouseId);
        } else {
            // try to find clearing house by merchantCode in notification
            String merchantAccountCode;
            try {
                // Only the first element of notificationItems is read. Invalid JSON, a missing key
                // or an empty array all throw, and each of these ends in an absent result.
                JSONObject jsonObject = new JSONObject(json);
                JSONArray jsonArray = jsonObject.getJSONArray("notificationItems");
                merchantAccountCode = jsonArray.getJSONObject(0).getJSONObject("NotificationRequestItem").getString("merchantAccountCode");
                log.debug("Merchant Account Code: {}", merchantAccountCode);
            } catch (Exception e) {
                log.error("Cannot parse adyen payment notification response {}", json);
                return Optional.absent();
            }
            try {
                // If no active clearing house matches, a null result makes getKey throw; that
                // exception is caught below and also yields absent.
                ClearingHouse clearingHouse = ServiceLookup
                                                .byType(ClearingHouseEntityService.class)
                                                .findActiveByDataSupplierId(merchantAccountCode);
                return Optional.fromNullable(clearingHouse.getKey());
            } catch(Exception e) {
                log.error("Cannot find clearing house with merchant reference {}", merchantAccountCode);
                return Optional.absent();
            }
        }
    }

    public void registerNotification(PaymentNotificationDTO notification) {
        // The guard skips the debug call when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("Register {}", notification);
        }
        getPaymentRequestService().registerNotification(notification);
    }

    @Override
    protected Optional<Scope> getMatchingScope(WebHookPath requestPath, WebHookData data) {
        // Always reports that no scope matches the request.
        return Optional.absent();
    }

    /**
     * Looked up on every call rather than cached; being protected, it can be overridden to supply
     * another service.
     */
    protected PaymentRequestService getPaymentRequestService() {
        return ServiceLookup.byType(PaymentRequestService.class);
    }
}
