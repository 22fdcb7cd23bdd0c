/*
 * Declares a lookup from a center key to that center's time zone.
 */
package dk.talnotia.eclub.time;

import java.util.TimeZone;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * Gives the time zone of a center.
 */
public interface TimeZoneProvider {

	TimeZone timeZone(CenterKey centerKey);
}
