/*
 * Picks the notification handler for a NotificationCode and returns a new instance on each call.
 * PPSACHIncomingFileHandler calls it after mapping an event type. Codes without their own case,
 * such as UNMAPPED, get a DefaultNotificationHandler.
 */
package com.dorviren.clublead.gl.payment.eft.pps;

import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.CaptureFailedNotificationHandler;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.ChargebackNotificationHandler;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.ChargebackReversedNotificationHandler;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.DefaultNotificationHandler;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.INotificationHandler;
import com.dorviren.clublead.gl.payment.creditcard.adyen.notifications.NotificationCode;
import com.google.common.base.Preconditions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PPSACHNotificationHandlerFactory {

    private static final Logger log = LoggerFactory.getLogger(PPSACHNotificationHandlerFactory.class);

    public static INotificationHandler get(final NotificationCode code) {
        // A null code throws NullPointerException here, before the log line would call name() on
        // it.
        Preconditions.checkNotNull(code);

        log.debug("Getting handler for notification " + code.name());
        switch (code) {
            case CHARGEBACK:
                return new ChargebackNotificationHandler();
            case CHARGEBACK_REVERSED:
                return new ChargebackReversedNotificationHandler();
            case CAPTURE_FAILED:
                return new CaptureFailedNotificationHandler();
            // REFUND and AUTHORISATION get handlers from this package; the other named cases use
            // the shared handlers from the notifications package.
            case REFUND:
                return new PPSACHRefundNotificationHandler();
            case AUTHORISATION:
                return new PPSAuthorisationNotificationHandler();
            default:
                return new DefaultNotificationHandler();
        }
    }
}
