/*
 * Calendar modes, each localized under "BookingCalendarMode." followed by its constant name, for
 * example BookingCalendarMode.DAILY.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.base.Localizable;

public enum BookingCalendarMode implements Localizable {
	PLANNING,
	DAILY;

	@Override
	public String getResourceKeyName() {
		return "BookingCalendarMode." + name();
	}


}
