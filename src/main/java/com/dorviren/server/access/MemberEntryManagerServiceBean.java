/*
 * Decides entry by scanning the person's active participations and checking each booking against
 * the current server time and the resource. The first matching booking allows entry; with no
 * participations the answer is false.
 */
package com.dorviren.server.access;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.resource.ResourceKey;
import com.dorviren.clublead.server.booking.resource.ResourceUsageService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;

/**
 * Entry of a member on the strength of an existing booking: the member may enter a resource while one of their
 * active participations is in an active booking that uses the resource and is going on now.
 */
@Stateless
public class MemberEntryManagerServiceBean implements MemberEntryManagerService
{
	@EJB
	private ParticipationEntityService participationEntityService;

	@EJB
	private ResourceUsageService resourceUsageService;

	@Override
	public boolean isEntryAllowed( @NonNull PersonKey personKey, UsagePointSourceKey usagePointSourceKey, @NonNull ResourceKey resourceKey )
	{
		long now = ServerTimeSource.getMillis();
		// Long.MIN_VALUE as the lower bound takes participations of any time; the booking interval
		// is checked below instead.
		for (Participation participation : participationEntityService.findActiveByPersonAfter(personKey.getCenter(), personKey.getId(), Long.MIN_VALUE)) {
			Booking booking = participation.getBooking();
			// Start is inclusive and stop exclusive, so a 10:00 to 11:00 booking allows entry at
			// 10:00 but not at 11:00. A null resource usage means the booking does not use this
			// resource.
			if (booking.getState() == BookingState.ACTIVE && booking.getTimeInterval().getStart() <= now && booking.getTimeInterval().getStop() > now
					&& resourceUsageService.getResourceUsage(booking.getKey(), resourceKey.toFederatedIntegerKey()) != null) {
				return true;
			}
		}
		return false;
	}
}
