/*
 * Serializable input for changing an existing level, picked by id, with a new name, external id
 * and required show-up percentage. Type, state and rank are not carried, so this input cannot
 * change them.
 */
package com.dorviren.clublead.server.booking.course;

import java.io.Serializable;

public class BookingProgramLevelUpdateDTO  implements Serializable
{
	private static final long serialVersionUID = -4309348110234023569L;
	private final int id;
	private final String name;
	private final String externalId;
	private final int requiredShowupPercent;


	public BookingProgramLevelUpdateDTO(int id, String name, String externalId, int requiredShowupPercent)
	{
		this.id = id;
		this.name = name;
		this.externalId = externalId;
		this.requiredShowupPercent = requiredShowupPercent;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getExternalId()
	{
		return externalId;
	}

	public int getRequiredShowupPercent()
	{
		return requiredShowupPercent;
	}
}
