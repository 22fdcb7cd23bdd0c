package com.dorviren.clublead.server.time;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.time.SimpleDate;

import javax.ejb.Local;

/**
 * Local EJB view. Every method takes the center because start, end and today are reckoned for that
 * center.
 */
@Local
public interface SimpleDateService {

	/**
	 * Get a simple date at start of day (00:00:00.000) to center
	 * @param simpleDate
	 * @return Time in millis
	 */
	long getStartOfDay(SimpleDate simpleDate, CenterKey centerKey);

	/**
	 * Get a simple date at end of day (23:59:59.999) to center
	 * @param simpleDate
	 * @return Time in millis
	 */
	long getEndOfDay(SimpleDate simpleDate, CenterKey centerKey);


	/**
	 * Today to center
	 */
	SimpleDate getToday(CenterKey centerKey);

}
