package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.dorviren.clublead.gl.payment.ErrorCodeConfigurationService;
import com.google.common.base.Preconditions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Constructs a handler for a type of Adyen Notification code.
 */
public final class NotificationHandlerFactory {

    private static final Logger log = LoggerFactory.getLogger(NotificationHandlerFactory.class);

    /**
     * Retrieve a Handler for the eventCode in a Notification.
     * <p>
     * This factory always return a handler, but some may be a no-op if we don't support the specific event.
     *
     * @param code Adyen notification code supplied in all events.
     * @param errorCodeConfigurationService Service for configuring error codes received in the notification itself.
     * @return Instance of INotificationHandler appropriate for the received notification.
     */
    public static INotificationHandler get(NotificationCode code, ErrorCodeConfigurationService errorCodeConfigurationService) {
        // Both arguments are checked for every code, even for handlers that never use the service.
        Preconditions.checkNotNull(code);
        Preconditions.checkNotNull(errorCodeConfigurationService);
        log.debug("Getting handler for notification " + code.name());
        // Builds a new handler on every call. Only the CHARGEBACK and AUTHORISATION handlers
        // receive the error code service.
        switch (code) {
            case CHARGEBACK:
                return new AdyenChargebackNotificationHandler(errorCodeConfigurationService);
            case CHARGEBACK_REVERSED:
                return new AdyenChargebackReversedNotificationHandler();
            case CAPTURE_FAILED:
                return new CaptureFailedNotificationHandler();
            case REFUND:
                return new RefundNotificationHandler();
            case AUTHORISATION:
                return new AdyenAuthorisationNotificationHandler(errorCodeConfigurationService);
            // Any code without its own case lands here. A new code therefore needs a case above
            // before it gets dedicated processing.
            default:
                return new DefaultNotificationHandler();
        }
    }
}
