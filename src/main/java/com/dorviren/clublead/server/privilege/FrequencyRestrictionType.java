package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.Type;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How a frequency restriction ("n times per span") counts: within calendar periods (this week, this
 * month) or within a sliding window before the usage. Stored by id.
 */
public final class FrequencyRestrictionType extends Type<FrequencyRestrictionType> implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final FrequencyRestrictionType CALENDAR = new FrequencyRestrictionType(1, "_eClub_CALENDAR", "calendar",
			Arrays.asList(TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR));
	public static final FrequencyRestrictionType SLIDING = new FrequencyRestrictionType(2, "_eClub_SLIDING", "sliding",
			Arrays.asList(TimeUnit.HOUR, TimeUnit.DAY, TimeUnit.WEEK, TimeUnit.MONTH, TimeUnit.YEAR));

	private final List<TimeUnit> allowedTimeUnits;

	private FrequencyRestrictionType(int id, String resourceKeyName, String externalName, List<TimeUnit> allowedTimeUnits)
	{
		super(id, resourceKeyName, externalName);
		this.allowedTimeUnits = Collections.unmodifiableList(allowedTimeUnits);
	}

	public static FrequencyRestrictionType get(int id)
	{
		return getById(FrequencyRestrictionType.class, id);
	}

	/**
	 * @return the units a span of this type may be given in
	 */
	public List<TimeUnit> getAllowedTimeUnits()
	{
		return allowedTimeUnits;
	}
}
