/*
 * Runs booking searches and keeps the stored search specifications. The specification searches
 * build one SQLQuery over BOOKINGS through query(), which fetches center/id keys in start-time
 * order, and bookings() loads each key when whole bookings are wanted. The resource and person
 * searches instead gather bookings from resource usages or participations and then sort them by
 * start time. Every change to a stored search reads the whole list for the scope or person, edits
 * it in memory and writes the whole list back, with new ids handed out by nextId.
 */
package com.dorviren.clublead.server.booking.search;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.BOOKINGS;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceUsageService;
import com.dorviren.clublead.server.booking.resource.ResourceUsageTO;
import com.dorviren.clublead.server.person.PersonAttributeService;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Searches for bookings: by a search specification in the centers of scopes and days (state, activity, activity
 * type and colour group criteria), by resource and by person (the bookings the person participates in). Bookings
 * are found in time order. Standard searches are kept in the BOOKING_SEARCHES system property of their scope,
 * person searches in the person's BookingSearches attribute; a new search gets the next id of its list.
 */
@Stateless
public class BookingSearchServiceBean implements BookingSearchService
{
	/**
	 * Reads and writes the person attribute that holds the personal searches as one MIMEDocument.
	 */
	@EJB
	private PersonAttributeService personAttributeService;

	/**
	 * Loads each found booking by its key in bookings().
	 */
	@EJB
	private BookingEntityService bookingEntityService;

	/**
	 * Supplies the booking keys for the resource search.
	 */
	@EJB
	private ResourceUsageService resourceUsageService;

	/**
	 * Supplies the person's participations for the person search.
	 */
	@EJB
	private ParticipationEntityService participationEntityService;

	/** The stored search the key names (a standard search of its scope or a search of its person), or null. */
	@Override
	public BookingSearchSpecification getSpecification(BookingSearchKey searchKey)
	{
		// The key's type decides which list is read. A PERSON key uses only its person key, and
		// any other type uses only its scope, so the field that is not used is never read.
		List<BookingSearchSpecification> searches = searchKey.getType() == BookingSearchType.PERSON ? getPersonSearches(searchKey.getPersonKey())
				: getStandardSearches(searchKey.getScope(), false);
		// The list is scanned in order, and the first search with the key's id is returned.
		for (BookingSearchSpecification search : searches) {
			if (search.getId() == searchKey.getId()) {
				return search;
			}
		}
		return null;
	}

	/** The standard searches stored on the scope itself (system property BOOKING_SEARCHES), not inherited ones. */
	@Override
	public List<BookingSearchSpecification> getStandardSearches(Scope scope, boolean simple)
	{
		// A new list is built on every call, so callers may add, replace or remove entries before
		// writing it back, as the add, update and remove methods below do.
		List<BookingSearchSpecification> searches = new ArrayList<>();
		if (SystemPropertyCache.getInstance().isDefined(SystemPropertyKey.BOOKING_SEARCHES, scope)) {
			searches.addAll(SystemPropertyCache.getInstance().getValue(SystemPropertyKey.BOOKING_SEARCHES, scope));
		}
		// Each loaded search is given this scope and the STANDARD type, whatever was stored, so
		// that a key built from it leads getSpecification back to this same list.
		for (BookingSearchSpecification search : searches) {
			search.setScope(scope);
			search.setType(BookingSearchType.STANDARD);
		}
		return searches;
	}

	@Override
	public void addStandardSearch(Scope scope, BookingSearchSpecification search)
	{
		List<BookingSearchSpecification> searches = getStandardSearches(scope, false);
		// For example, stored ids 1, 2 and 5 give the new search id 6, and a scope with no
		// searches gives 1. The caller's object is changed in place.
		search.setId(nextId(searches));
		searches.add(search);
		SystemPropertyCache.getInstance().setValue(SystemPropertyKey.BOOKING_SEARCHES, scope, searches);
	}

	@Override
	public void updateStandardSearch(Scope scope, BookingSearchSpecification search)
	{
		List<BookingSearchSpecification> searches = getStandardSearches(scope, false);
		// Searches are replaced by id. When no stored search has the id, the list is written back
		// unchanged and the search is not added.
		searches.replaceAll(s -> s.getId() == search.getId() ? search : s);
		SystemPropertyCache.getInstance().setValue(SystemPropertyKey.BOOKING_SEARCHES, scope, searches);
	}

	@Override
	public void removeStandardSearch(Scope scope, int searchKey)
	{
		List<BookingSearchSpecification> searches = getStandardSearches(scope, false);
		// Removing an id that is not stored leaves the list as it was, but the list is still
		// written back.
		searches.removeIf(s -> s.getId() == searchKey);
		SystemPropertyCache.getInstance().setValue(SystemPropertyKey.BOOKING_SEARCHES, scope, searches);
	}

	/** The person's own searches, kept in the person's BookingSearches attribute. */
	@Override
	public List<BookingSearchSpecification> getPersonSearches(FederatedIntegerKey personKey)
	{
		// A null document is read as an empty list of searches.
		MIMEDocument document = personAttributeService.getPerson(personKey, ExtendedAttributeName.BOOKING_SEARCHES);
		List<BookingSearchSpecification> searches = new ArrayList<>();
		if (document != null) {
			searches.addAll(BookingSearchSpecificationUtil.fromMIMEDocument(document));
		}
		for (BookingSearchSpecification search : searches) {
			search.setPersonKey(personKey);
			search.setType(BookingSearchType.PERSON);
		}
		return searches;
	}

	@Override
	public void addPersonSearch(FederatedIntegerKey personKey, BookingSearchSpecification search)
	{
		addPersonSearchWithID(personKey, search);
	}

	@Override
	public int addPersonSearchWithID(FederatedIntegerKey personKey, BookingSearchSpecification search)
	{
		List<BookingSearchSpecification> searches = getPersonSearches(personKey);
		// The same id rule as for standard searches applies, but ids are counted within this
		// person's list only. Two persons' searches can therefore share an id, and a
		// BookingSearchKey needs the person key to tell them apart.
		search.setId(nextId(searches));
		searches.add(search);
		storePersonSearches(personKey, searches);
		return search.getId();
	}

	@Override
	public void updatePersonSearch(FederatedIntegerKey personKey, BookingSearchSpecification search)
	{
		List<BookingSearchSpecification> searches = getPersonSearches(personKey);
		// As with standard searches, an unknown id leaves the stored list unchanged.
		searches.replaceAll(s -> s.getId() == search.getId() ? search : s);
		storePersonSearches(personKey, searches);
	}

	@Override
	public void removePersonSearch(FederatedIntegerKey personKey, int searchKey)
	{
		List<BookingSearchSpecification> searches = getPersonSearches(personKey);
		searches.removeIf(s -> s.getId() == searchKey);
		storePersonSearches(personKey, searches);
	}

	@Override
	public List<Booking> search(BookingSearchSpecification specification, Collection<? extends Scope> scopes, SimpleDateInterval dateInterval, boolean excludeAlreadyStarted, @Nullable Integer maxBookings)
	{
		// The keys come from executeSearchKeys, and each booking is then loaded, keeping the
		// start-time order of the query.
		return bookings(executeSearchKeys(specification, scopes, dateInterval, excludeAlreadyStarted, maxBookings));
	}

	@Override
	public List<Booking> search(BookingSearchSpecification specification, CenterInfo center, TimeInterval timeInterval, @Nullable Integer maxBookings)
	{
		// Only this one center's id is searched, using the exact times given rather than whole
		// days, and started bookings are never left out.
		SQLQuery query = query(specification, Collections.singletonList(center.getId()), timeInterval.getStart(), timeInterval.getStop(), false);
		// Without a limit, every matching key is read. With one, maxBookings goes to executeList
		// over the query's start-time order.
		return bookings(maxBookings == null ? query.executeList(row -> row.getFederatedIntegerKey(BOOKINGS.CENTER, BOOKINGS.ID))
				: query.executeList(row -> row.getFederatedIntegerKey(BOOKINGS.CENTER, BOOKINGS.ID), maxBookings));
	}

	/** The bookings that use the resource on the days, in time order. */
	@Override
	public List<Booking> search(ResourceDTO resource, SimpleDateInterval dateInterval, BookingCalendarMode mode)
	{
		// The days are turned into times using the center of the resource's key.
		TimeInterval interval = dateInterval.toTimeInterval(resource.getKey().getCenter());
		// One booking can use the resource several times in the interval. The LinkedHashSet keeps
		// each booking once, in the order of its first usage.
		Set<FederatedIntegerKey> keys = new LinkedHashSet<>();
		for (ResourceUsageTO usage : resourceUsageService.getResourceUsages(resource.getKey(), interval.getStart(), interval.getStop(), false)) {
			keys.add(usage.getBookingKey());
		}
		List<Booking> bookings = bookings(new ArrayList<>(keys));
		// The loaded bookings are sorted by their start. List.sort is stable, so bookings that
		// start at the same time keep the order of their usages.
		bookings.sort(Comparator.comparingLong(b -> b.getTimeInterval().getStart()));
		return bookings;
	}

	/** The bookings, not cancelled, the person participates in on the days, in time order. */
	@Override
	public List<Booking> search(FederatedIntegerKey personKey, SimpleDateInterval dateInterval)
	{
		// The days are turned into times using the person key's center.
		TimeInterval interval = dateInterval.toTimeInterval(personKey.getCenter());
		List<Booking> bookings = new ArrayList<>();
		// Only the lower time bound is passed to the entity service; the upper bound, the state
		// and duplicates are checked in the loop.
		for (Participation participation : participationEntityService.findActiveByPersonAfter(personKey.getCenter(), personKey.getId(), interval.getStart() - 1)) {
			Booking booking = participation.getBooking();
			// A booking is kept only when it starts before the interval's stop, is not CANCELLED,
			// and was not already added through another participation of the same person.
			if (booking.getTimeInterval().getStart() < interval.getStop() && booking.getState() != BookingState.CANCELLED && !bookings.contains(booking)) {
				bookings.add(booking);
			}
		}
		// The bookings are sorted by start time, whatever order the participations came in.
		bookings.sort(Comparator.comparingLong(b -> b.getTimeInterval().getStart()));
		return bookings;
	}

	/** The keys of the bookings found in the centers of the scopes on the days, at most maxBookings when given. */
	@Override
	public List<FederatedIntegerKey> executeSearchKeys(BookingSearchSpecification specification, Collection<? extends Scope> scopes, SimpleDateInterval dateInterval, boolean excludeAlreadyStarted, @Nullable Integer maxBookings)
	{
		// Every center under every scope is collected, so a center reached through two scopes is
		// listed twice in the IN list.
		List<Integer> centers = new ArrayList<>();
		TimeInterval interval = null;
		for (Scope scope : scopes) {
			for (CenterInfo center : scope.getAllChildCenters()) {
				centers.add(center.getId());
				// The days are converted once, in the time zone of the first center found, and
				// that one interval is used for all the centers.
				if (interval == null) {
					interval = dateInterval.toTimeInterval(center.getTimeZone());
				}
			}
		}
		// With no centers the interval is still null, so returning here keeps that null interval
		// from being used below.
		if (centers.isEmpty()) {
			return new ArrayList<>();
		}
		SQLQuery query = query(specification, centers, interval.getStart(), interval.getStop(), excludeAlreadyStarted);
		return maxBookings == null ? query.executeList(row -> row.getFederatedIntegerKey(BOOKINGS.CENTER, BOOKINGS.ID))
				: query.executeList(row -> row.getFederatedIntegerKey(BOOKINGS.CENTER, BOOKINGS.ID), maxBookings);
	}

	/**
	 * The bookings of the centers starting in [start, stop) (after now when started ones are excluded) in the
	 * specification's states (all but CANCELLED when it names none) and of its activities, activity types and colour
	 * groups when it names any.
	 */
	private static SQLQuery query(BookingSearchSpecification specification, Collection<Integer> centers, long start, long stop,
			boolean excludeAlreadyStarted)
	{
		SQLQuery query = new SQLQuery();
		query.select(BOOKINGS.CENTER, BOOKINGS.ID);
		query.whereIn(BOOKINGS.CENTER, centers);
		// With excludeAlreadyStarted, the lower bound is the later of start and now. For start
		// 1000 and now 1500, only bookings from 1500 on are found; for now 500, the bound stays at
		// 1000. The upper bound, stop, is exclusive.
		query.where(BOOKINGS.STARTTIME, SQLOperator.GREATER_EQUAL, excludeAlreadyStarted ? Math.max(start, ServerTimeSource.getMillis()) : start);
		query.where(BOOKINGS.STARTTIME, SQLOperator.LESS, stop);
		// A null specification, or a null or empty set of states, means every state except
		// CANCELLED. Named states are matched by their enum names, so a search that names
		// CANCELLED does find cancelled bookings.
		if (specification != null && specification.getStates() != null && !specification.getStates().isEmpty()) {
			List<String> states = new ArrayList<>();
			for (BookingState state : specification.getStates()) {
				states.add(state.name());
			}
			query.whereIn(BOOKINGS.STATE, states);
		} else {
			query.whereNot(BOOKINGS.STATE, BookingState.CANCELLED.name());
		}
		// Each of the three criteria is added through whereIn below only when its set has entries,
		// so an empty set means no restriction rather than no match.
		if (specification != null) {
			whereIn(query, BOOKINGS.ACTIVITY, specification.getSearchingActivityKeys());
			whereIn(query, BOOKINGS.ACTIVITY_ID, specification.getActivityTypeIds());
			whereIn(query, BOOKINGS.COLOUR_GROUP_ID, specification.getColourGroupIds());
		}
		// This start-time order is the order the search methods return, and it is the order a
		// maxBookings limit is applied to.
		query.orderBy(Projections.column(BOOKINGS.STARTTIME));
		return query;
	}

	private static void whereIn(SQLQuery query, dk.talnotia.eclub.datamodel.IntegerColumn column, Set<Integer> values)
	{
		// A null set and an empty set both leave the column unfiltered.
		if (values != null && !values.isEmpty()) {
			query.whereIn(column, values);
		}
	}

	private List<Booking> bookings(List<FederatedIntegerKey> keys)
	{
		// The bookings come back in the same order as the keys.
		List<Booking> bookings = new ArrayList<>();
		for (FederatedIntegerKey key : keys) {
			try {
				// Any key that does not load fails the whole search with an EJBException that
				// wraps the ObjectNotFoundException.
				bookings.add(bookingEntityService.findByPrimaryKey(key));
			} catch (ObjectNotFoundException e) {
				throw new EJBException(e);
			}
		}
		return bookings;
	}

	private void storePersonSearches(FederatedIntegerKey personKey, List<BookingSearchSpecification> searches)
	{
		// The whole list is turned into one MIMEDocument and written as the attribute's new value.
		personAttributeService.setPerson(personKey, ExtendedAttributeName.BOOKING_SEARCHES, BookingSearchSpecificationUtil.toMIMEDocument(searches));
	}

	/** One more than the highest id of the searches (1 for none). */
	private static int nextId(List<BookingSearchSpecification> searches)
	{
		// Starting at 0 makes the first id 1. Because only the highest id counts, removing the
		// highest search lets its id be given out again: with ids 1 and 2, removing 2 makes the
		// next id 2.
		int max = 0;
		for (BookingSearchSpecification search : searches) {
			max = Math.max(max, search.getId());
		}
		return max + 1;
	}
}
