/*
 * Functional callback with one no-argument method, so a lambda can implement it.
 */
package com.dorviren.clublead.client.booking.camp;

@FunctionalInterface
interface SingleDaysScheduleDayToggleListener {

	void dayToggled();
	
}
