/*
 * Participant kind for a booking, parsed from its stored constant name.
 */
package com.dorviren.clublead.server.booking.participation;

import org.apache.commons.lang.StringUtils;

public enum BookingParticipationType {
	
	MEMBER,
	CASUAL,
	HEADCOUNT,
	UNKNONW;
	
	/**
	 * A blank or null id maps to UNKNONW. Otherwise the name must match exactly and with case, so
	 * "member" throws.
	 */
	public static BookingParticipationType getById(final String id) {
		if (StringUtils.isBlank(id)) {
			return UNKNONW;
		}
		for (final BookingParticipationType type : values()) {
			if (type.name().equals(id)) {
				return type;
			}
		}
		throw new IllegalArgumentException("BookingParticipationType could not find a type for " + id);
	}
}
