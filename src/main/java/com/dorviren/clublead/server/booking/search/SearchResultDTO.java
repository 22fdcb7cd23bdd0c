package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.BookingViewDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Data object containing the results of a search.
 */
public final class SearchResultDTO implements Serializable {
	/**
	 * Both fields are stored as passed, and the getters return the same references, so changes to
	 * those collections show through this object.
	 */
	private final List<BookingViewDTO>			bookings;

	/**
	 * The wildcard type lets callers read any SearchViewInfo, but nothing except null can be added
	 * through it.
	 */
	private final Set<? extends SearchViewInfo>	viewInfos;

	/**
	 * Constructor. The view information is used to determine what part of the data is shown. The view information could for example be a simple date, the id of an instructor or a key of an activity.
	 */
	public SearchResultDTO (final List<BookingViewDTO> bookings, final Set<? extends SearchViewInfo> viewInfos) {
		super();
		this.bookings = bookings;
		this.viewInfos = viewInfos;
	}

	/**
	 * @return List of the bookings.
	 */
	public List<BookingViewDTO> getBookings () {
		return this.bookings;
	}

	/**
	 * Return the view info used in the search result.
	 */
	public Set<? extends SearchViewInfo> getViewInfos () {
		return this.viewInfos;
	}

	@Override
	public String toString () {
		ToStringBuilder builder = new ToStringBuilder(this);
		builder.append("bookings", this.bookings);
		builder.append("viewInfos", this.viewInfos);
		return builder.toString();
	}

}
