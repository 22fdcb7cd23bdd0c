package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.util.Collection;
import java.util.Locale;

/**
 * A SearchViewInfo represents a column which might contain bookings (e.g. one column for a date and another for an instructor ).
 */
public interface SearchViewInfo extends Serializable {

	/**
	 * The key associated with this info. This could be a date, an activity or something else depending on what the search was about.
	 */
	Object getKey ();

	/**
	 * The name associated with this info. A date would ex. be the localized date string.
	 */
	String getName (Locale locale, BundleHandle resources);

	/**
	 * This method returns a collection of SimpleTimeInterval dictating the times the view in particular center have available. If a centre specific view is used this is typically the opening hours of the centre, otherwise the opening hours of the entire club is used.
	 */
	Collection<SimpleTimeInterval> getCenterAvailability ();

	/**
	 * This method returns a collection of SimpleTimeInterval dictating the times the view person have available.
	 */
	Collection<SimpleTimeInterval> getEntityAvailability ();

	/**
	 * @return a SimpleTime collection mapping the start times of a collection of bookings.
	 */
	Collection<SimpleTime> getStartTimes ();

	/**
	 * Implementations must be Serializable, because they travel inside SearchResultDTO as its view
	 * infos.
	 */
	boolean isHighlighted ();

	/**
	 * Both flags apply to a single column, and every implementation must supply its own value.
	 */
	boolean hasRightEmptySpace ();
}
