/*
 * Signals that a staff member lacks required staff groups, either for a booking or for an
 * activity. Two public constructors feed one private constructor: the activity form leaves
 * bookingKey null, and the booking form sets both activity keys to 0. The superclass message
 * depends on that choice. getResourceKeyArguments hands the localized message four values in a
 * fixed order.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.booking.BookingKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.List;

/**
 * Client exception thrown when a person attempt to book an activity where the activitytype is associated with one or more staffgroups and the staff is not associated with all the required staff groups.
 */
public final class MissingRequiredStaffGroupException extends ClientException {

    private final PersonKey personKey;
    private final BookingKey bookingKey;
    /**
     * Holds the booking name or the activity name, depending on which constructor was used.
     */
    private final String bookingName;
    /**
     * Set to 0 when built with the booking constructor, as is activityKey.
     */
    private final int activityGroupKey;
    private final int activityKey;

    private final List<String> missingStaffGroups;

    private MissingRequiredStaffGroupException(int activityKey, int activityGroupKey, PersonKey personKey, BookingKey bookingKey, String name, List<String> missingStaffGroups) {
        // A null bookingKey selects the activity text; for example, activityKey 12 with name
        // "Spin" gives "Activity with id 12 and name Spin is missing one or more required staff
        // groups for booking".
        super(bookingKey != null ?
                        "Staff " + personKey + " missing one or more required staff groups for booking: " + name +
                                        " " + name +
                                        " Missing staff group(s): " + missingStaffGroups :
                        "Activity with id " + activityKey + " and name " + name +
                                        " is missing one or more required staff groups for booking");
        this.personKey = personKey;
        this.bookingKey = bookingKey;
        this.bookingName = name;
        // A null list fails here with a NullPointerException, so getMissingStaffGroups never
        // returns null.
        this.missingStaffGroups = Preconditions.checkNotNull(missingStaffGroups);
        this.activityGroupKey = activityGroupKey;
        this.activityKey = activityKey;
    }

    public MissingRequiredStaffGroupException(PersonKey personKey, int activityKey, int activityGroupKey, String activityName, List<String> missingStaffGroups) {
        this(activityKey, activityGroupKey, personKey, null, activityName, missingStaffGroups);
    }

    public MissingRequiredStaffGroupException(PersonKey personKey, BookingKey bookingKey, String bookingName, List<String> missingStaffGroups) {
        this(0, 0, personKey, bookingKey, bookingName, missingStaffGroups);
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Positions are 0 person, 1 name, 2 booking key and 3 missing groups; nulls become empty
        // strings, and the list is rendered with List.toString, as in "[Coach, Lifeguard]".
        return new Object[] { personKey == null ? "" : personKey.toString(),
                              bookingName == null ? "" : bookingName,
                              bookingKey == null ? "" : bookingKey.toString(),
                              missingStaffGroups.toString() };
    }

    public BookingKey getBookingKey() {
        return bookingKey;
    }

    public String getBookingName() {
        return bookingName;
    }

    public List<String> getMissingStaffGroups() {
        return missingStaffGroups;
    }

    public int getActivityGroupKey() {
        return activityGroupKey;
    }

    public int getActivityKey() {
        return activityKey;
    }

}
