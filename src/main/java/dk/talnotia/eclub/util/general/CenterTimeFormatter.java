/*
 * Formats a time in the client's usual way, or in a given center's own time zone with a short zone
 * name appended. The center's zone is used when its UTC offset at that instant differs from that
 * of the DataCache center. TimeFormatter supplies both forms, and timeToString picks one through
 * isDifferentTimeZone. DefaultDateTimeFormatter is the Long implementation, which formats epoch
 * milliseconds with DateTools.
 */
package dk.talnotia.eclub.util.general;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Date;
import java.util.TimeZone;

public class CenterTimeFormatter {

	public interface TimeFormatter<T> {
		public String formatDefault(T time);
		public String formatForCenter(T time, CenterInfo center);
	}
	
	private static class DefaultDateTimeFormatter implements TimeFormatter<Long>{
		
		@Override
		public String formatDefault(Long time) {
			return DateTools.dateAndTimeToString(time);
		}
		
		@Override
		public String formatForCenter(Long time, CenterInfo center) {
			TimeZone timeZone = center.getTimeZone();
			// inDaylightTime chooses between the daylight and the standard short zone name for
			// that exact instant.
			return DateTools.dateAndTimeToString(time, timeZone) + 
				" " + timeZone.getDisplayName(timeZone.inDaylightTime(new Date(time)), TimeZone.SHORT);
		}	
	}
	
	/**
	 * A new formatter is created on each call.
	 */
	public static final DefaultDateTimeFormatter getDefaultDateTimeFormatter() {
		return new DefaultDateTimeFormatter();
	}
	
	private CenterInfo center;
	
	public CenterTimeFormatter(CenterInfo center) {
		this.center = center;
	}
	
	public boolean isDifferentTimeZone(long time) {
		// Without a center, the default format is always used.
		if(center == null) {
			return false;
		}
		TimeZone timeZone = center.getTimeZone();
		// Offsets are compared at the given instant rather than zone IDs, so two zones with the
		// same offset at that moment count as the same, even if their daylight saving rules differ
		// on other dates.
		boolean differentTimeZones = timeZone.getOffset(time) != DataCache.getCenter().getTimeZone().getOffset(time);
		return differentTimeZones;
	}

	/**
	 * time only drives the time-zone check, while t is the value passed to the formatter; the two
	 * may differ in type.
	 */
	public <T> String timeToString(long time, TimeFormatter<T> formatter, T t) {
		if(isDifferentTimeZone(time)) {
			return formatter.formatForCenter(t, center);
		} else {
			return formatter.formatDefault(t);
		}
	}
	
	public String timeToString(long t, TimeFormatter<Long> formatter) {
		return timeToString(t, formatter, t);
	}
	
	
}
