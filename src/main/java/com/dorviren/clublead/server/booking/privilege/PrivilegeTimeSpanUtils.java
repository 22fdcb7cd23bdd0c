/*
 * Computes the earliest moment a privilege may be used for a booking that starts at a given time,
 * and checks that moment against the server clock. getEarliestTime picks a time setting for the
 * user interface type and subtracts its span from the start time in the center's time zone. For
 * day-based spans, it then rounds the result to a specific time of day, a configured rounder or a
 * system-wide default.
 */
package com.dorviren.clublead.server.booking.privilege;

import com.dorviren.clublead.server.privilege.PrivilegeInAdvanceRounding;
import com.dorviren.clublead.server.privilege.PrivilegeTimeSpanConfig;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRoundType;

import java.util.Calendar;

public class PrivilegeTimeSpanUtils {

    private PrivilegeTimeSpanUtils() {
    }

    /**
     * @param config the time span config
     * @param center the center of the booking
     * @param type the user interface type
     * @param startTime the start time of the booking (ms)
     * @return true if no time span restriction applies or the earliest allowed time has passed, false otherwise.
     */
    public static boolean isValid(PrivilegeTimeSpanConfig config, CenterInfo center, UserInterfaceType type, long startTime) {
        // A null result means no span is configured, so no restriction applies.
        Long earliestTime = getEarliestTime(config, center, type, startTime);
        if (earliestTime == null) {
            return true;
        }
        long now = ServerTimeSource.getMillis();
        // The comparison is strict: while the earliest time equals the current millisecond, the
        // privilege is not yet valid.
        return earliestTime < now;
    }

    public static Long getEarliestTime(PrivilegeTimeSpanConfig config, CenterInfo center, UserInterfaceType type, long startTime) {
        TimeSetting timeSetting = config.getTimeSetting(type);
        // Only MOBILE_API_STAFF gets the CLIENT fallback. Any other type with no setting yields
        // null.
        if (timeSetting == null && type == UserInterfaceType.MOBILE_API_STAFF) {
            // Use client configuration as fallback if mobile staff usage doesn't have a time setting
            timeSetting = config.getTimeSetting(UserInterfaceType.CLIENT);
        }
        if (timeSetting == null) {
            return null;
        }
        TimeSpan span = timeSetting.getSpan();
        if (span == null) {
            return null;
        }
        // A zero span makes the earliest time the booking start itself, and no rounding is
        // applied. isValid is then true only once the booking has started.
        if (span.getValue() == 0) {
            return startTime;
        } else {
            Calendar cal = ServerTimeSource.getCalendar(center.getTimeZone());
            cal.setTimeInMillis(startTime);
            // The span value is subtracted in its Calendar unit in the center's time zone. For
            // example, a two-day span with a Friday 18:00 start gives Wednesday 18:00 before
            // rounding.
            cal.add(span.getUnit().getCalendarId(), -span.getValue());
            SimpleDateTime earliestTime = new SimpleDateTime(cal.getTimeInMillis(), center.getId());
            // Rounding applies only to units with a day part. Hour or minute spans keep the exact
            // computed time.
            if (span.getUnit().hasDay()) {
                if (timeSetting.getRound() == null) {
                    // With no rounding on the setting, the center's system property decides how to
                    // round.
                    PrivilegeInAdvanceRounding rounder = SystemPropertyProviderUtil.getValue(SystemPropertyKey.PRIVILEGE_IN_ADVANCE_ROUNDING, center);
                    earliestTime = rounder.round(earliestTime, center.getId());
                } else {
                    if (timeSetting.getRound().getType() == TimeSettingRoundType.SPECIFIC) {
                        SimpleTime specificTime = timeSetting.getRound().getSpecificTime();
                        // The date is kept and the time of day is replaced. For example, Wednesday
                        // 18:00 with a specific time of 07:00 becomes Wednesday 07:00.
                        earliestTime = new SimpleDateTime(earliestTime.getDate(), specificTime);
                    } else {
                        PrivilegeInAdvanceRounding rounder = config.getPrivilegeInAdvanceRounding(timeSetting.getRound().getType());
                        earliestTime = rounder.round(earliestTime, center.getId());
                    }
                }
            }
            // The result is converted back to epoch milliseconds using the center's id.
            return earliestTime.getLong(center.getId());
        }
    }

}
