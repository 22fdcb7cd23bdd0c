/*
 * Lists two seat types, each mapped to a localization key, for example SeatType.instructor.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;

public enum SeatType implements Serializable, Localizable {
	SEAT, INSTRUCTOR;
	
	@Override
	public String getResourceKeyName() {
		return "SeatType." + name().toLowerCase();
	}
}
