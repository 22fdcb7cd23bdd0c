/*
 * Serializable result of creating a booking: the resulting BookingDTO paired with a collection of
 * privilege usage entries, both stored by reference and returned unchanged.
 */
package com.dorviren.clublead.server.booking;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import java.io.Serializable;
import java.util.Collection;

public final class BookingCreateResultDTO implements Serializable
{
	private final BookingDTO booking;
	private final Collection<PrivilegeUsageDTO> privilegeUsages;
	
	public BookingCreateResultDTO(final BookingDTO booking, final Collection<PrivilegeUsageDTO> privilegeUsages)
	{
		this.booking = booking;
		this.privilegeUsages = privilegeUsages;
	}
	
	public BookingDTO getBooking()
	{
		return booking;
	}
	
	public Collection<PrivilegeUsageDTO> getPrivilegeUsages()
	{
		return privilegeUsages;
	}
}
