/*
 * Defines the three grouping choices of the booking restrictions report as typed constants with
 * ids 5, 10 and 15. Each passes its resource key name for both name arguments of Type.
 */
package dk.talnotia.eclub.reports.dtos;

import dk.talnotia.eclub.base.Type;

/**
 * Types of grouping in the booking restrictions report
 */
public class BookingRestrictionGroupingType extends Type<BookingRestrictionGroupingType> {

	public static final BookingRestrictionGroupingType ACCUMULATED = new BookingRestrictionGroupingType(5, "bookingRestrictionsAccumulated");
	public static final BookingRestrictionGroupingType BY_PERSON = new BookingRestrictionGroupingType(10, "bookingRestrictionsByPerson");
	public static final BookingRestrictionGroupingType BY_RESTRICTION = new BookingRestrictionGroupingType(15, "bookingRestrictionsByRestriction");

	public BookingRestrictionGroupingType(int id, String resourceKeyName) {
		super(id, resourceKeyName, resourceKeyName);
	}

	/**
	 * Builds a fresh array on each call, in id order, so a caller can change it without affecting
	 * others.
	 */
	public static BookingRestrictionGroupingType[] getAll() {
		return new BookingRestrictionGroupingType[] {
				ACCUMULATED, BY_PERSON, BY_RESTRICTION
		};
	}

}
