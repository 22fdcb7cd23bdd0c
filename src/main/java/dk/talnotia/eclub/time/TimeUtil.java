/*
 * Looks up a center's time zone through the global scope provider. It also formats millisecond
 * durations as localized day, hour and minute text, or as an h:mm:ss clock.
 */
package dk.talnotia.eclub.time;

import java.util.TimeZone;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Time zone lookups and duration texts.
 */
public final class TimeUtil {

	private static final long SECOND = 1000L;
	private static final long MINUTE = 60 * SECOND;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	private TimeUtil() {
	}

	/**
	 * Returns the time zone of the center with the given id.
	 */
	public static TimeZone getTimeZone(int centerId) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerId);
		// An unknown center id is turned into an exception instead of a null zone.
		if (center == null) {
			throw new IllegalArgumentException("Unknown center: " + centerId);
		}
		return center.getTimeZone();
	}

	/**
	 * Returns the time zone of the given center.
	 */
	public static TimeZone getTimeZone(CenterKey centerKey) {
		return getTimeZone(centerKey.toInt());
	}

	/**
	 * Formats a duration as days, hours and minutes, e.g. "2d 3h 15m".
	 */
	public static String toDaysHoursMinutes(long millis, BundleHandle bundle) {
		// For 184500000 ms the parts are 2 days, 3 hours and 15 minutes. Each word comes from the
		// bundle keys day/days, hour/hours and minute/minutes, and seconds are dropped.
		long days = millis / DAY;
		long hours = (millis % DAY) / HOUR;
		long minutes = (millis % HOUR) / MINUTE;
		StringBuilder sb = new StringBuilder();
		if (days > 0) {
			sb.append(days).append(' ').append(bundle.getText(days == 1 ? "day" : "days")).append(' ');
		}
		// Hours are kept once days are shown, so exactly one day reads as 1 day, 0 hours and 0
		// minutes. Minutes always appear.
		if (days > 0 || hours > 0) {
			sb.append(hours).append(' ').append(bundle.getText(hours == 1 ? "hour" : "hours")).append(' ');
		}
		sb.append(minutes).append(' ').append(bundle.getText(minutes == 1 ? "minute" : "minutes"));
		return sb.toString();
	}

	/**
	 * Formats a duration as hours, minutes and seconds, "h:mm:ss".
	 */
	public static String toHoursMinutesSeconds(long millis, BundleHandle bundle) {
		// Hours do not wrap at 24: 90061000 ms gives 25:01:01.
		long hours = millis / HOUR;
		long minutes = (millis % HOUR) / MINUTE;
		long seconds = (millis % MINUTE) / SECOND;
		return String.format("%d:%02d:%02d", hours, minutes, seconds);
	}
}
