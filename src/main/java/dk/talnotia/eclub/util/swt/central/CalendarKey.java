/*
 * Immutable key naming what a calendar shows: a person, a booking search or a course. Each static
 * factory sets one of the three fields and leaves the other two null. equals and hashCode compare
 * all three null-safely, so two keys built from the same value are equal and can be used in hashed
 * collections and matched in CalendarList.selectItem.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.server.booking.search.BookingSearchKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

public class CalendarKey {

	private final FederatedIntegerKey personKey;
	private final BookingSearchKey bookingSearchKey;
	private final FederatedIntegerKey courseKey;

	private CalendarKey(FederatedIntegerKey personKey) {
		this(personKey, null, null);
	}

	/**
	 * Arguments run person, booking search, course, each stored as given.
	 */
	private CalendarKey(FederatedIntegerKey personKey, BookingSearchKey bookingSearchKey, FederatedIntegerKey courseKey) {
		super();
		this.bookingSearchKey = bookingSearchKey;
		this.personKey = personKey;
		this.courseKey = courseKey;
	}

	public static CalendarKey fromPersonKey(PersonKey personKey) {
		// Converts to the federated form first, so both person overloads build keys through the
		// same path.
		return CalendarKey.fromPersonKey(personKey.toFederatedIntegerKey());
	}

	public static CalendarKey fromPersonKey(FederatedIntegerKey personKey) {
		return new CalendarKey(personKey);
	}

	public static CalendarKey fromBookingSearchKey(BookingSearchKey bookingSearchKey) {
		return new CalendarKey(null, bookingSearchKey, null);
	}

	public static CalendarKey fromCourseKey(FederatedIntegerKey courseKey) {
		return new CalendarKey(null, null, courseKey);
	}

	public BookingSearchKey getBookingSearchKey() {
		return bookingSearchKey;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public FederatedIntegerKey getCourseKey() {
		return courseKey;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the usual multiply-by-31 combination with null counted as 0. For a person-only key
		// whose person hash is h: 31*1+0 = 31, then 31*31+h = 961+h, then 31*(961+h)+0 =
		// 29791+31h.
		result = prime * result + ((bookingSearchKey == null) ? 0 : bookingSearchKey.hashCode());
		result = prime * result + ((personKey == null) ? 0 : personKey.hashCode());
		result = prime * result + ((courseKey == null) ? 0 : courseKey.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes, so an instance of a subclass is never equal to a plain
		// CalendarKey.
		if (getClass() != obj.getClass())
			return false;
		CalendarKey other = (CalendarKey) obj;
		if (bookingSearchKey == null) {
			if (other.bookingSearchKey != null)
				return false;
		} else if (!bookingSearchKey.equals(other.bookingSearchKey))
			return false;
		if (personKey == null) {
			if (other.personKey != null)
				return false;
		} else if (!personKey.equals(other.personKey))
			return false;
		if (courseKey == null) {
			if (other.courseKey != null)
				return false;
		} else if (!courseKey.equals(other.courseKey))
			return false;
		return true;
	}
}
