/*
 * Frequency restriction subtype that lists the span units and restriction types a window may use,
 * and builds a window from nullable parts. The constructor checks neither list; the lists are
 * exposed for callers to validate against. optionalOf only turns missing values into an absent
 * result.
 */
package com.dorviren.clublead.server.privilege.restriction;

import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A window in which several usages count as one for a frequency restriction: after a counted usage,
 * up to count further usages within the span are not counted (see {@link MultiAccessWindowFilter}).
 */
public class MultiAccessWindow extends FrequencyRestriction
{
	private static final long serialVersionUID = 1L;

	/** The units a window's span may be given in. */
	public static final List<TimeUnit> ALLOWED_TIME_UNITS = Collections
			.unmodifiableList(Arrays.asList(TimeUnit.MINUTE, TimeUnit.HOUR));

	/** Windows slide from the counted usage. */
	public static final List<FrequencyRestrictionType> ALLOWED_RESTRICTION_TYPES = Collections
			.unmodifiableList(Arrays.asList(FrequencyRestrictionType.SLIDING));

	public MultiAccessWindow(int count, TimeSpan span, FrequencyRestrictionType type)
	{
		super(count, span, type);
	}

	/**
	 * @return a window, or absent when the count or the span is missing
	 */
	public static Optional<MultiAccessWindow> optionalOf(Integer count, TimeSpan span, FrequencyRestrictionType type)
	{
		// Any one of the three being null yields absent, so a partly filled form gives no window
		// instead of a NullPointerException when the Integer count is unboxed.
		if (count == null || span == null || type == null) {
			return Optional.absent();
		}
		return Optional.of(new MultiAccessWindow(count, span, type));
	}
}
