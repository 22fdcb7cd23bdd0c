/*
 * Source of the current time as milliseconds or a Timestamp, and of today's date for a center or a
 * time zone.
 */
package dk.talnotia.eclub.time;

import java.util.TimeZone;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * A source of the current time, so that code that reads the time can be given another one.
 */
public interface Clock {

	long timeMillis();

	Timestamp now();

	SimpleDate today(CenterKey center);

	SimpleDate today(TimeZone timeZone);
}
