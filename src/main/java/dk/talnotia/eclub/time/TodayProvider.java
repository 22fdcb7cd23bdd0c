/*
 * Declares today's date for each center as an interface. Its shared default instance, implicitly
 * public static final, delegates to SimpleDate.getToday.
 */
package dk.talnotia.eclub.time;

import com.dorviren.clublead.common.base.scope.CenterKey;

/**
 * Tells today's date at a center, so that code that depends on it can be given another date.
 */
public interface TodayProvider {

	/** Today as the server's time says, in the center's time zone. */
	TodayProvider defaultProvider = new Default();

	SimpleDate getToday(CenterKey centerKey);

	/**
	 * Today as the server's time says, in the center's time zone.
	 */
	class Default implements TodayProvider {

		@Override
		public SimpleDate getToday(CenterKey centerKey) {
			return SimpleDate.getToday(centerKey);
		}
	}
}
