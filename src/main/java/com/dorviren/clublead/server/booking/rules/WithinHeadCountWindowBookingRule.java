package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.OutsideHeadCountWindowBookingException;

import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.TimeSetting;

import java.util.TimeZone;

/**
 * Valid if no head count window is configured, or if the current time is after the booking start and before
 * the booking stop extended by the head count window.
 */
public final class WithinHeadCountWindowBookingRule extends BaseBookingRule {

    @Override
    public boolean isValid(final BookingRulesData data) {

        // With no head count window configured, the rule always passes.
        if (data.getTimeConfig() == null || data.getTimeConfig().getHeadCountWindow() == null) {
            return true;
        }

        final TimeSetting headCountWindow = data.getTimeConfig().getHeadCountWindow();

        // The window stop is computed in the time zone of the booking's center.
        final TimeZone timeZone = timeZoneProvider.timeZone(data.getBookingKey().getCenterKey());
        TimeInterval timeInterval = data.getTimeInterval();
        long windowStop = headCountWindow.transform(timeInterval.getStop(), true, timeZone);
        // Both bounds are exclusive, so the rule fails at exactly the booking start or exactly at
        // the shifted stop.
        return timeInterval.getStart() < clock.timeMillis() && windowStop > clock.timeMillis();
    }

    @Override
    public ClientException getException(final BookingRulesData data) {
        return new OutsideHeadCountWindowBookingException(data.getBookingKey(), data.getBookingName());
    }
}
