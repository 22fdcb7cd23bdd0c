/*
 * Enumerates the two ways a frequency restriction counts uses, each with a stored id, a resource
 * key and the time units its span may use; get maps a stored id back to its constant.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.TimeUnit;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How a frequency restriction ("n times per span") counts: within calendar periods (this week, this
 * month) or within a sliding window before the usage. Stored by id.
 */
public enum FrequencyRestrictionType
{
	/**
	 * HOUR is allowed only for SLIDING.
	 */
	CALENDAR(1, "_eClub_CALENDAR", Arrays.asList(TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR)),
	SLIDING(2, "_eClub_SLIDING", Arrays.asList(TimeUnit.HOUR, TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR));

	private final int id;
	private final String resourceKeyName;
	private final List<TimeUnit> allowedTimeUnits;

	private FrequencyRestrictionType(int id, String resourceKeyName, List<TimeUnit> allowedTimeUnits)
	{
		this.id = id;
		this.resourceKeyName = resourceKeyName;
		// Wrapped read-only, so callers of getAllowedTimeUnits cannot change the shared list.
		this.allowedTimeUnits = Collections.unmodifiableList(allowedTimeUnits);
	}

	/**
	 * @throws IllegalArgumentException for an unknown id
	 */
	public static FrequencyRestrictionType get(int id)
	{
		// A linear search over the constants: get(2) returns SLIDING, while get(3) throws.
		for (FrequencyRestrictionType type : values()) {
			if (type.id == id) {
				return type;
			}
		}
		throw new IllegalArgumentException("No FrequencyRestrictionType with id " + id);
	}

	public int getId()
	{
		return id;
	}

	public String getResourceKeyName()
	{
		return resourceKeyName;
	}

	/**
	 * @return the units a span of this type may be given in
	 */
	public List<TimeUnit> getAllowedTimeUnits()
	{
		return allowedTimeUnits;
	}
}
