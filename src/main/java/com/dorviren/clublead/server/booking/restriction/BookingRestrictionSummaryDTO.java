package com.dorviren.clublead.server.booking.restriction;

import dk.talnotia.eclub.base.UserInterfaceType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A summary of active booking restrictions per user interface type
 */
public class BookingRestrictionSummaryDTO implements Serializable
{
	
	/**
	 * Holds at most one restriction per interface type. set replaces any earlier entry for the
	 * same type. HashMap also accepts a null key.
	 */
	private final Map<UserInterfaceType, BookingRestrictionDTO> map = new HashMap<UserInterfaceType, BookingRestrictionDTO>();

	public void set(UserInterfaceType userInterfaceType, BookingRestrictionDTO restrictions)
	{
		map.put(userInterfaceType, restrictions);
	}
	
	/**
	 * @param userInterfaceType defines the user interface type to get restriction for
	 * @return any booking restriction or null if there is no restriction
	 */
	public BookingRestrictionDTO getRestriction(UserInterfaceType userInterfaceType)
	{
		return map.get(userInterfaceType);
	}

}
