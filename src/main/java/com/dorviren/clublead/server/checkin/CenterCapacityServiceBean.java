/*
 * Decides whether a check-in may go ahead under a center's limit on persons present, counting the
 * open check-ins in the database on every request. Both incrementCheckedInCountForCenter and
 * verifyCapacityNotReached go through getCenterCapacityInfo. That method reads the on/off
 * property, counts through CheckInLogEntityService and reads the limit. The bean keeps no counter
 * between calls.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;
import dk.talnotia.eclub.base.CenterCapacityInfoDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.ServerTimeSource;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The number of persons checked in to a center, counted from the check-ins not checked out whose result counts as
 * present, and its limit (system property MaximumAllowedCheckedInPerCenter) when the center counts its checked-in
 * persons (EnableCenterCheckedInCount). No spots are reserved for coming bookings here; the members for reserved spots,
 * stored counts and capacity messages have no caller and do nothing.
 */
@Stateless
public class CenterCapacityServiceBean implements CenterCapacityService
{
	@EJB
	private CheckInLogEntityService checkInLogEntityService;

	@Override
	public boolean shouldInfluenceCapacityCount(CheckInLog checkInLog)
	{
		// A null result or a check-out means the entry does not count. The null test comes first
		// so that isPresent is never called on null.
		return !checkInLog.isCheckedOut() && checkInLog.getCheckInResult() != null && checkInLog.getCheckInResult().isPresent();
	}

	/** The count is read from the check-ins, so a new one only has to fit under the limit. */
	@Override
	public void incrementCheckedInCountForCenter(@NonNull Person person, @NonNull CenterScope scope, @Nullable UsageOrigin origin) throws MaximumCheckedInException
	{
		// The center is looked up by the scope's id in the global scope provider.
		verifyCapacityNotReached(person, ScopeProvider.getGlobal().getCenter(scope.getId()));
	}

	/** The count is read from the check-ins, so a check-out leaves nothing to change here. */
	@Override
	public void decrementCheckedInCountForCenter(@Nullable Person person, @NonNull CenterScope scope)
	{
	}

	/** Null for a center that does not count its checked-in persons. */
	@Override
	public CenterCapacityInfoDTO getCenterCapacityInfo(CenterKey centerKey)
	{
		// Boolean.TRUE.equals treats an unset property (null) as switched off.
		if (!Boolean.TRUE.equals(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ENABLE_CENTER_CHECKED_IN_COUNT, centerKey))) {
			return null;
		}
		int count = checkInLogEntityService.countCurrentlyCheckedInToCenter(centerKey.toInt());
		// A null limit means there is no limit, and the remaining value below is then null as
		// well.
		Integer maximum = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.MAXIMUM_ALLOWED_CHECKED_IN_PER_CENTER, centerKey);
		// The third value is the limit minus the count, never below zero. A limit of 50 with 20 in
		// gives 30, and with 53 in it gives 0.
		return new CenterCapacityInfoDTO(centerKey, count, maximum == null ? null : Math.max(0, maximum - count), 0, maximum, ServerTimeSource.getMillis());
	}

	@Override
	public void updateReservedSpots(CenterKey centerKey)
	{
	}

	@Override
	public void updateReservedSpots(CenterKey centerKey, long deletedBookingId)
	{
	}

	@Override
	public boolean hasReservedSpot(Person person, CenterScope center, long bookingId)
	{
		return false;
	}

	@Override
	public void updateCheckedInCount(CenterKey centerKey)
	{
	}

	@Override
	public void updateCenterCapacity(CenterKey centerKey)
	{
	}

	@Override
	public void sendCenterCapacityInfoMessage(@NonNull CenterKey centerKey)
	{
	}

	/** Refused when the center counts its checked-in persons and the limit is reached. */
	@Override
	public void verifyCapacityNotReached(Person person, CenterInfo center) throws MaximumCheckedInException
	{
		CenterCapacityInfoDTO info = getCenterCapacityInfo(center.getKey());
		// The check uses >=. With a limit of 50, a count of 49 lets the check-in through and 50
		// refuses it. A limit of 0 refuses every check-in while counting is on.
		if (info != null && info.getMaximumAllowedCheckedIn() != null && info.getCurrentlyCheckedInCount() >= info.getMaximumAllowedCheckedIn()) {
			throw new MaximumCheckedInException(SimplePersonDTOFactory.get(person.getKey()), info.getMaximumAllowedCheckedIn(),
					info.getCurrentlyCheckedInCount(), 0);
		}
	}
}
