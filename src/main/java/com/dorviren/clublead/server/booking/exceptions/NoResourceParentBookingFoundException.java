package com.dorviren.clublead.server.booking.exceptions;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * This exception should be thrown if a resource is added to a booking and no companion activity booking can be found.
 * A companion activity booking is as such a booking covering the requested resource.
 * Further the resource MUST have {@link com.dorviren.clublead.server.booking.resource.ResourceDTO#isActivityParticipationRequired()} <code>= true</code>.
 * 
 * @see com.dorviren.clublead.server.booking.resource.ResourceDTO#isActivityParticipationRequired()
 */
@SuppressWarnings("serial")
public final class NoResourceParentBookingFoundException extends BookingException
{
    private final String parentActivityName;
    private final TimeInterval timeInterval;
    private final ResourceDTO resource;
    
    /**
     * @param bookingKey may be <code>null</code>, if, and only if, we are adding the first resource to a new booking (with no other resources)
     * @param bookingName may be the empty string, if, and only if, we are adding the first resource to a new booking (with no other resources)
     * @param parentActivityName may NOT be <code>null</code>!
     * @param timeInterval may NOT be <code>null</code>!
     * @param resource may NOT be <code>null</code>!
     */
    public NoResourceParentBookingFoundException(
            final FederatedIntegerKey bookingKey,
            final String bookingName,
            final String parentActivityName,
            final TimeInterval timeInterval,
            final ResourceDTO resource)
    {
        // The key may be null and the name empty when the first resource is added to a new
        // booking. Nothing here enforces the other non-null rules.
        super(bookingKey, bookingName);
        this.parentActivityName = parentActivityName;
        this.timeInterval = timeInterval;
        this.resource = resource;
    }
    
    /**
     * {@link ClientException#getResourceKeyArguments(LocalizableArgumentsFormatter)}
     */
    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter)
    {
        // Nine arguments in fixed order: booking login name or null, booking name, parent
        // activity, start date and time, stop date and time, resource login name, resource name.
        // Only the booking key is null-checked; a null interval or resource throws here.
        return new Object[] {
                getBookingKey() == null ? null : getBookingKey().toLoginName(LoginNameType.BOOKING),
                getBookingName(),
                parentActivityName,
                formatter.formatDate(timeInterval.getStart()),
                formatter.formatTime(timeInterval.getStart()),
                formatter.formatDate(timeInterval.getStop()),
                formatter.formatTime(timeInterval.getStop()),
                resource.getKey().toLoginName(LoginNameType.BOOKING_RESOURCE),
                resource.getName()};
    }
}
