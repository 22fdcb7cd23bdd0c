/*
 * Holds the end dates offered for a course participation, split into normal and early-restricted
 * dates, each mapped to an integer, plus an optional default end date. Both maps are copied into
 * immutable maps at construction and null maps become empty, so later getters never return null
 * maps.
 */
package com.dorviren.clublead.server.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

import org.eclipse.jdt.annotation.Nullable;

public final class CourseParticipationAvailableEndDates implements Serializable
{

	private static final long serialVersionUID = 3225052962427026765L;

	private final Map<SimpleDate, Integer> normalDates;
	private final Map<SimpleDate, Integer> earlyRestrictedDates;
	private final SimpleDate defaultEndDate;

	public CourseParticipationAvailableEndDates(final Map<SimpleDate, Integer> normalDates, final Map<SimpleDate, Integer> earlyRestrictedDates, final @Nullable SimpleDate defaultEndDate)
	{
		super();
		// A null map becomes empty; ImmutableMap.copyOf throws NullPointerException on any null
		// key or value.
		this.normalDates = normalDates != null ? ImmutableMap.copyOf(normalDates) : Collections.<SimpleDate, Integer> emptyMap();
		this.earlyRestrictedDates = earlyRestrictedDates != null ? ImmutableMap.copyOf(earlyRestrictedDates) : Collections.<SimpleDate, Integer> emptyMap();
		this.defaultEndDate = defaultEndDate;
	}

	public Map<SimpleDate, Integer> getNormalDates()
	{
		return normalDates;
	}

	public Map<SimpleDate, Integer> getEarlyRestrictedDates()
	{
		return earlyRestrictedDates;
	}

	public Map<SimpleDate, Integer> getAllDates()
	{
		// Merges both maps, early-restricted dates first; a date present in both makes build()
		// throw IllegalArgumentException.
		return ImmutableMap.<SimpleDate, Integer> builder().putAll(earlyRestrictedDates).putAll(normalDates).build();
	}

	public Optional<SimpleDate> getDefaultEndDate()
	{
		// A null default end date passed to the constructor comes back as absent.
		return Optional.fromNullable(defaultEndDate);
	}

	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this)
				.add("normalDates", normalDates)
				.add("earlyRestrictedDates", earlyRestrictedDates)
				.add("defaultEndDate", defaultEndDate)
				.toString();
	}
}
