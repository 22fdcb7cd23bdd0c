/*
 * A Clock whose every reading comes from ServerTimeSource, so it follows any offset set there. The
 * today methods give the date of that same time in a center's time zone or in a given time zone.
 */
package dk.talnotia.eclub.time;

import java.util.TimeZone;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * A clock that reads the server time, {@link ServerTimeSource}.
 */
public class ServerTimeClock implements Clock {

	@Override
	public long timeMillis() {
		return ServerTimeSource.getMillis();
	}

	@Override
	public Timestamp now() {
		return Timestamp.fromMillis(timeMillis());
	}

	@Override
	public SimpleDate today(CenterKey center) {
		return new SimpleDate(timeMillis(), center);
	}

	@Override
	public SimpleDate today(TimeZone timeZone) {
		return new SimpleDate(timeMillis(), timeZone);
	}
}
