/*
 * Immutable, serializable snapshot of one age group as activities cache it; the constructor stores
 * its five values as given and the getters hand them back unchanged.
 */
package com.dorviren.clublead.server.booking.agegroup;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import dk.talnotia.eclub.util.AgeLimit;
import com.google.common.base.Optional;

/**
 * The key, name and age limits of an age group, as cached for activities.
 */
public final class SimpleAgeGroupDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final AgeGroupKey key;
	private final String name;
	private final AgeLimit minAge;
	private final AgeLimit maxAge;
	private final boolean strictMinAge;

	public SimpleAgeGroupDTO(AgeGroupKey key, String name, AgeLimit minAge, AgeLimit maxAge, boolean strictMinAge)
	{
		this.key = key;
		this.name = name;
		this.minAge = minAge;
		this.maxAge = maxAge;
		this.strictMinAge = strictMinAge;
	}

	public AgeGroupKey getKey()
	{
		return key;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Either age limit may be null; Guava's Optional.fromNullable turns a missing limit into
	 * absent rather than handing out null.
	 */
	public Optional<AgeLimit> getMinAge()
	{
		return Optional.fromNullable(minAge);
	}

	public Optional<AgeLimit> getMaxAge()
	{
		return Optional.fromNullable(maxAge);
	}

	public boolean isStrictMinAge()
	{
		return strictMinAge;
	}
}
