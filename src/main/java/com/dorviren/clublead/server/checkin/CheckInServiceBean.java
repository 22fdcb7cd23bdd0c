/*
 * Keeps each person's check-ins in step with the center capacity count. Every path that makes,
 * changes or closes a check-in goes through checkIn, the override branch of
 * registerCustomerPresence or the private checkOut. Each of these moves the count by one only when
 * a result that counts as present is gained or lost. Open check-ins are found through findOpen by
 * person and center, and the entries returned by the entity service are changed in place through
 * their setters. Listing methods sort and trim rows in toDTOs.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.server.base.usage.AccessPointActionResult;
import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.exceptions.MaximumCheckedInException;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.jobs.PersistentLogger;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Check-ins of persons in centers. A check-in whose result counts as present (unknown or access granted) takes a
 * place in the center's capacity, which the capacity service may refuse with MaximumCheckedInException; a check-out
 * gives the place back. Presence registration reuses the person's open check-in in the center.
 */
@Stateless
public class CheckInServiceBean implements CheckInService
{
	/** How far back getLatestCheckIns looks. */
	private static final long LATEST_CHECK_INS_PERIOD = 24L * 60 * 60 * 1000;

	/**
	 * Entity access for check-in rows; every lookup and create here goes through it.
	 */
	@EJB
	private CheckInLogEntityService checkInLogEntityService;

	/**
	 * Holds the count of present check-ins per center; its increment can refuse with
	 * MaximumCheckedInException.
	 */
	@EJB
	private CenterCapacityService centerCapacityService;

	@Override
	public CheckInDTO checkIn(CenterInfo center, Person person, long checkInTime, CheckInResult checkInResult, UsageOrigin origin, IdentityMethod identityMethod) throws MaximumCheckedInException
	{
		// The place is taken before the row is created, so when the capacity service refuses, the
		// exception leaves no check-in behind.
		if (checkInResult.isPresent()) {
			centerCapacityService.incrementCheckedInCountForCenter(person, center, origin);
		}
		// A check-in names its identity method only when a card was used (CheckInDTO holds to that).
		IdentityMethod cardMethod = identityMethod != null && identityMethod.isCard() ? identityMethod : null;
		// The with-card flag is Boolean.TRUE when a card method is kept and null otherwise, never
		// FALSE; the arguments given as null stay unset at creation.
		CheckInDTO checkIn = new CheckInDTO(person.getKey(), person.getPersonType(), person.getPersonName(), checkInTime,
				null, center.getId(), null, cardMethod != null ? Boolean.TRUE : null, checkInResult, null, origin, cardMethod, null);
		// The created entity's own data is returned, so the DTO reflects what was persisted.
		return checkInLogEntityService.create(checkIn).getCheckInData();
	}

	@Override
	public boolean isCheckedIn(CenterInfo center, Person person)
	{
		// A person without a key is never checked in here, because findOpen then gives an empty
		// list.
		return !findOpen(center, person.getKey()).isEmpty();
	}

	/** Whether the participation's person has an open check-in in the center made with a card. */
	@Override
	public boolean isCheckedInWithCard(CenterInfo center, FederatedIntegerKey cardId, Participation participation)
	{
		// The participant's key selects the open check-ins; a null key gives none, so the answer
		// is false.
		for (CheckInLog checkIn : findOpen(center, participation.getParticipantKey())) {
			if (Boolean.TRUE.equals(checkIn.isCheckInWithCard())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void checkOutPerson(CenterInfo center, ClientInstanceRef clientRef, Person person, long checkOutTime)
	{
		// Every open check-in of the person in the center is closed at the same time; each present
		// one gives back one place.
		for (CheckInLog checkIn : findOpen(center, person.getKey())) {
			checkOut(center, checkIn, checkOutTime);
		}
	}

	/** A null check-out time is now. */
	@Override
	public void autoCheckOut(CenterInfo center, CheckInLog checkInData, Long checkOutTime)
	{
		// ServerTimeSource supplies the current milliseconds when no time is given; a given time
		// is used as it is.
		checkOut(center, checkInData, checkOutTime == null ? ServerTimeSource.getMillis() : checkOutTime);
	}

	@Override
	public CheckInDTO registerCustomerPresence(CenterInfo center, Person person, long checkInTime, boolean overrideExistingAutomatedCheckIn, CheckInResult checkInResult, UsageOrigin origin, IdentityMethod identityMethod) throws MaximumCheckedInException
	{
		// Delegates with customerCheckedIn true, so a newly made check-in stays open.
		return registerCustomerPresence(center, person, checkInTime, true, overrideExistingAutomatedCheckIn, checkInResult, origin, identityMethod);
	}

	/**
	 * With an open check-in of the person in the center, that check-in is the presence: it is returned as it is, or,
	 * when told to override it, given the new time and result (a card use is noted). Otherwise a new check-in is made;
	 * when the customer is not to be counted as checked in, it is checked out at once.
	 */
	@Override
	public CheckInDTO registerCustomerPresence(CenterInfo center, Person person, long checkInTime, boolean customerCheckedIn, boolean overrideExistingAutomatedCheckIn, CheckInResult checkInResult, UsageOrigin origin, IdentityMethod identityMethod) throws MaximumCheckedInException
	{
		List<CheckInLog> open = findOpen(center, person.getKey());
		if (!open.isEmpty()) {
			// With several open entries, the last one in the query's order is reused and the
			// others are left as they are.
			CheckInLog existing = open.get(open.size() - 1);
			if (overrideExistingAutomatedCheckIn) {
				// Null results count as not present on both sides, so capacity changes only on a
				// transition. Not present to present takes a place, and this can throw
				// MaximumCheckedInException before anything is changed. Present to not present
				// gives a place back. No change of presence leaves the count alone.
				boolean wasPresent = existing.getCheckInResult() != null && existing.getCheckInResult().isPresent();
				boolean isPresent = checkInResult != null && checkInResult.isPresent();
				if (!wasPresent && isPresent) {
					centerCapacityService.incrementCheckedInCountForCenter(person, center, origin);
				} else if (wasPresent && !isPresent) {
					centerCapacityService.decrementCheckedInCountForCenter(existing.getPerson(), center);
				}
				// Time and result are set only after the capacity step, so a refused increment
				// leaves the existing entry untouched.
				existing.setCheckinTime(checkInTime);
				existing.setCheckInResult(checkInResult);
				if (identityMethod != null && identityMethod.isCard()) {
					existing.checkedInWithCard(identityMethod);
				}
			}
			// Without override, the existing entry is returned unchanged, whatever time and result
			// were asked for.
			return existing.getCheckInData();
		}
		// No open entry exists, so a new one is made; it takes a place if its result counts as
		// present.
		CheckInDTO checkIn = checkIn(center, person, checkInTime, checkInResult, origin, identityMethod);
		if (!customerCheckedIn) {
			// The presence is recorded but closed at its own check-in time, which gives back any
			// place the check-in took.
			for (CheckInLog created : findOpen(center, person.getKey())) {
				checkOut(center, created, checkInTime);
			}
		}
		return checkIn;
	}

	/** The center is the calling client's, else the person's own. */
	@Override
	public CheckInDTO registerCustomerPresence(Person person, long checkInTime, CheckInResult checkInResult, UsageOrigin origin, IdentityMethod identityMethod) throws MaximumCheckedInException
	{
		// The client reference may be absent; then, or when it carries no client, the person's own
		// center is used.
		ClientInstanceRef client = SecurityUtil.getClientInstanceRefNullable();
		CenterInfo center = client != null && client.getClient() != null
				? ScopeProvider.getGlobal().getCenter(client.getClient().getCenter())
				: ScopeProvider.getGlobal().getCenter(person.getKey().getCenter());
		// Passes false for override, so an existing open check-in is returned as it is.
		return registerCustomerPresence(center, person, checkInTime, false, checkInResult, origin, identityMethod);
	}

	/** Newest first; the anonymous ones left out; a null limit gives all. */
	@Override
	public List<CheckInDTO> getNotCheckedOutCheckIns(int centerLocalId, Integer limit)
	{
		// Long.MAX_VALUE as the time bound leaves no upper limit, so every open entry of the
		// center is listed.
		return toDTOs(checkInLogEntityService.findNotCheckedOutBefore(centerLocalId, Long.MAX_VALUE, centerLocalId), limit);
	}

	/** The check-ins of the last day, newest first; the anonymous ones left out; a null limit gives all. */
	@Override
	public List<CheckInDTO> getLatestCheckIns(int centerLocalId, Integer limit)
	{
		long now = ServerTimeSource.getMillis();
		// The window starts a day before now and has no upper end; for now = 100,000,000 it starts
		// at 13,600,000.
		return toDTOs(checkInLogEntityService.findByCenterBetween(centerLocalId, now - LATEST_CHECK_INS_PERIOD, Long.MAX_VALUE), limit);
	}

	@Override
	public boolean isCheckedIn(PersonKey personKey)
	{
		// Any center counts; the person key's center goes into the scope position, as
		// findPersonNotCheckedOutInAnyCenter expects.
		return !checkInLogEntityService.findPersonNotCheckedOutInAnyCenter(personKey.getId(), personKey.getCenter()).isEmpty();
	}

	/** Sets the result on the person's check-in in the center at that time (none: nothing is changed). */
	@Override
	public void setCheckInResult(CenterScope scope, Person person, long checkInTime, CheckInResult checkInResult, AccessPointActionResult actionResult)
	{
		FederatedIntegerKey personKey = person.getKey();
		// The range from checkInTime to checkInTime + 1, with an exclusive end, matches only
		// entries made at exactly that millisecond; the capacity count is not adjusted here.
		for (CheckInLog checkIn : checkInLogEntityService.findByPersonAndCenterBetween(personKey.getId(), personKey.getCenter(),
				scope.getId(), checkInTime, checkInTime + 1)) {
			checkIn.setCheckInResult(checkInResult);
		}
	}

	@Override
	public boolean isCheckedInAndGrantedAccess(Person person)
	{
		FederatedIntegerKey personKey = person.getKey();
		// Only entries whose result is exactly ACCESS_GRANTED count, in any center.
		return !checkInLogEntityService.findPersonGrantedAccessAndNotCheckedOutInAnyCenter(personKey.getId(), personKey.getCenter()).isEmpty();
	}

	/** Nothing in the tree queues offline attends for this service: there is nothing to process. */
	@Override
	public void processOfflineAttends(CenterInfo center, int limit)
	{
	}

	/** The message is the id of a check-in; its check-in time is returned (absent for an unknown or unreadable id). */
	@Override
	public Optional<Long> checkInFromMessage(PersistentLogger logger, String dataMessage)
	{
		try {
			// Surrounding spaces are trimmed before parsing, so " 42 " reads entry 42; a
			// non-number or an id with no row gives absent.
			return Optional.of(checkInLogEntityService.findByPrimaryKey(Integer.valueOf(dataMessage.trim())).getCheckInTime());
		} catch (NumberFormatException | javax.ejb.ObjectNotFoundException e) {
			return Optional.absent();
		}
	}

	/** Counts the reminder on the check-in. */
	@Override
	public void triggerCheckoutReminder(CheckInLog checkInLog, CenterInfo center)
	{
		Integer count = checkInLog.getCheckOutReminderCount();
		// A reminder count that was never set counts as zero, so the first reminder stores 1.
		checkInLog.setCheckOutReminderCount(count == null ? 1 : count + 1);
	}

	private List<CheckInLog> findOpen(CenterInfo center, FederatedIntegerKey personKey)
	{
		// A null key gives a new, mutable empty list and runs no query.
		return personKey == null ? new ArrayList<>()
				: checkInLogEntityService.findPersonNotCheckedOut(personKey.getId(), personKey.getCenter(), center.getId());
	}

	private void checkOut(CenterInfo center, CheckInLog checkIn, long checkOutTime)
	{
		// An entry already checked out is left alone, so a repeated check-out cannot give the same
		// place back twice.
		if (checkIn.isCheckedOut()) {
			return;
		}
		checkIn.markAsCheckedOut(new Date(checkOutTime));
		// Only a non-null result that counts as present gives back a place, matching the cases in
		// which one was taken.
		if (checkIn.getCheckInResult() != null && checkIn.getCheckInResult().isPresent()) {
			centerCapacityService.decrementCheckedInCountForCenter(checkIn.getPerson(), center);
		}
	}

	private static List<CheckInDTO> toDTOs(List<CheckInLog> checkIns, Integer limit)
	{
		// Sorting works on a copy so the caller's list is not reordered; the newest check-in time
		// comes first.
		List<CheckInLog> sorted = new ArrayList<>(checkIns);
		sorted.sort(Comparator.comparingLong(CheckInLog::getCheckInTime).reversed());
		List<CheckInDTO> result = new ArrayList<>();
		for (CheckInLog checkIn : sorted) {
			// The limit counts only returned entries, and anonymous ones are skipped without
			// counting. With limit 2 and, newest first, one anonymous and three named entries, the
			// two newest named ones come back; a limit of 0 gives an empty list.
			if (limit != null && result.size() >= limit) {
				break;
			}
			if (!checkIn.isAnonymousCheckin()) {
				result.add(checkIn.getCheckInData());
			}
		}
		return result;
	}
}
