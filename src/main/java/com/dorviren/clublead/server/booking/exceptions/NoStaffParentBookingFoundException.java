package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * If a staff-member is added to an activity, then there MUST exist an activity booking (i.e. a booking for the activity itself), which covers the time
 * intervals corresponding to the staff activity.
 * <p>
 * The parent must be a <em>valid</em> booking (i.e. not cancelled etc).
 * </p>
 */
@SuppressWarnings("serial")
public final class NoStaffParentBookingFoundException extends BookingException
{
    private final String parentActivityName;
    private final TimeInterval timeInterval;
    private final SimplePersonDTO staff;
    
    /**
     * @param bookingKey
     * @param bookingName
     * @param parentActivityName may NOT be <code>null</code>!
     * @param timeInterval may NOT be <code>null</code>!
     * @param staff may be <code>null</code>, if, and only if, we are adding the first staff-member to a new booking (with no other staff-members)
     */
    public NoStaffParentBookingFoundException(
            final FederatedIntegerKey bookingKey,
            final String bookingName,
            final String parentActivityName,
            final TimeInterval timeInterval,
            final SimplePersonDTO staff)
    {
        // Only staff may be null. The interval is dereferenced when the arguments are built, so it
        // must be set.
        super(bookingKey, bookingName);
        this.parentActivityName = parentActivityName;
        this.timeInterval = timeInterval;
        this.staff = staff;
    }
    
    /**
     * {@link ClientException#getResourceKeyArguments(LocalizableArgumentsFormatter)}
     */
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Nine arguments in fixed order. A null booking key gives a null first argument. A null
        // staff member, as when the first staff member goes on a new booking, gives a null key and
        // the localized anonymous name.
        return new Object[] {
                getBookingKey() == null ? null : getBookingKey().toLoginName(LoginNameType.BOOKING),
                getBookingName(),
                parentActivityName,
                formatter.formatDate(timeInterval.getStart()),
                formatter.formatTime(timeInterval.getStart()),
                formatter.formatDate(timeInterval.getStop()),
                formatter.formatTime(timeInterval.getStop()),
                staff == null ? null : staff.getKey().toLoginName(LoginNameType.PERSON),
                staff == null ? formatter.getGeneralBundle().getText("_eClub_ANONYMOUS") : staff.getName().getFull()
              };
    }
}
