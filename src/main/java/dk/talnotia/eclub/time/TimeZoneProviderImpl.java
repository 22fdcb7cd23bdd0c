/*
 * Answers time zone lookups by delegating to TimeUtil, which reads the center from the global
 * scope provider.
 */
package dk.talnotia.eclub.time;

import java.util.TimeZone;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * The time zones of the centers as the scope structure knows them.
 */
public class TimeZoneProviderImpl implements TimeZoneProvider {

	@Override
	public TimeZone timeZone(CenterKey centerKey) {
		return TimeUtil.getTimeZone(centerKey);
	}
}
