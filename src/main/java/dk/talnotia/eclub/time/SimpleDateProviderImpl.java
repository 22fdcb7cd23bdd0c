/*
 * Turns the timestamp into epoch milliseconds and lets SimpleDate read that point's date for the
 * center.
 */
package dk.talnotia.eclub.time;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * The date of a point in time in the time zone of the center.
 */
public class SimpleDateProviderImpl implements SimpleDateProvider {

	@Override
	public SimpleDate dateInCenter(Timestamp time, CenterKey centerKey) {
		return new SimpleDate(time.toMillis(), centerKey);
	}
}
