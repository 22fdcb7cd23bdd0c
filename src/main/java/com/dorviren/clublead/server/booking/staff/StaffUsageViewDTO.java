/*
 * Serializable holder that pairs one staff configuration's name with the people booked under it,
 * keeping the given list as passed.
 */
package com.dorviren.clublead.server.booking.staff;

import java.util.List;

/**
 * The staff a booking uses for one staff configuration.
 */
public final class StaffUsageViewDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final String configurationName;
	private final List<StaffUsagePersonViewDTO> persons;

	public StaffUsageViewDTO(String configurationName, List<StaffUsagePersonViewDTO> persons)
	{
		this.configurationName = configurationName;
		this.persons = persons;
	}

	public String getConfigurationName()
	{
		return configurationName;
	}

	public List<StaffUsagePersonViewDTO> getPersons()
	{
		return persons;
	}
}
