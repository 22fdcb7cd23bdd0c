/*
 * Staff and system facade for booking restrictions. Reads go to BookingRestrictionFetchService and
 * removal goes to BookingRestrictionsService. The two summary methods ask, for each human user
 * interface type, for the strongest active restriction, optionally limited to one booking group,
 * and fill only the types that have one. removeRestriction looks up the entity by key and removes
 * it. If asked to, it then raises a SANCTION_BOOKING_RESTRICTION_EXPIRED event carrying the
 * removed restriction together with the center's restrictions that had expired by yesterday but
 * were not yet notified, and afterwards marks those as notified.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.BookingRestrictionKey;
import com.dorviren.clublead.server.events.BaseEventDataProvider;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class BookingRestrictionFacadeBean extends FacadeBeanBase implements BookingRestrictionFacade
{
	// ----------------------------------------------------------------------------------------------------------------
	// Fields
	// ----------------------------------------------------------------------------------------------------------------

	@EJB
	private BookingRestrictionsService bookingRestrictionService;

	@EJB
	private BookingRestrictionFetchService bookingRestrictionFetchService;

	// ----------------------------------------------------------------------------------------------------------------
	// Overridden Methods / Public Methods
	// ----------------------------------------------------------------------------------------------------------------

	@FlushControl
	@Override
	public List<BookingRestrictionDTO> getRestrictionsInPeriod(FederatedIntegerKey personKey, UserInterfaceType userInterfaceType, SimpleDateInterval dateInterval)
	{
		// Passes straight through to the fetch service; the interface type and date interval
		// decide which restrictions count as active.
		return bookingRestrictionFetchService.getBookingRestrictionsActiveInPeriod(personKey, userInterfaceType, dateInterval);
	}

	@FlushControl
	@Override
	public BookingRestrictionSummaryDTO getRestrictionSummary(FederatedIntegerKey personPK)
	{
		BookingRestrictionSummaryDTO summary = new BookingRestrictionSummaryDTO();

		// Types with no active restriction are never set, so a caller reading the summary sees no
		// entry for them rather than an empty DTO.
		for (UserInterfaceType type : UserInterfaceType.getAllHuman())
		{
			BookingRestrictionDTO dto = bookingRestrictionFetchService.getActiveStrongestBookingRestriction(personPK, type);
			if (dto != null)
			{
				summary.set(type, dto);
			}
		}

		return summary;
	}

    @FlushControl
    @Override
    public BookingRestrictionSummaryDTO getRestrictionSummary(FederatedIntegerKey personPK, int bookingGroup)
    {
        BookingRestrictionSummaryDTO summary = new BookingRestrictionSummaryDTO();

        for (UserInterfaceType type : UserInterfaceType.getAllHuman())
        {
            // Same as the single-argument summary, except that the fetch is limited to the given
            // booking group.
            BookingRestrictionDTO dto = bookingRestrictionFetchService.getActiveStrongestBookingRestriction(personPK, type, bookingGroup);
            if (dto != null)
            {
                summary.set(type, dto);
            }
        }

        return summary;
    }
    
	@Override
	public void removeRestriction(BookingRestrictionKey bookingRestrictionKey, boolean sendNotifyEvent)
	{
		try
		{
			// If no restriction exists for the key, the lookup throws ObjectNotFoundException,
			// which the catch below wraps in EJBException. As an EJB system exception this makes
			// the container roll back the transaction.
			BookingRestriction restriction = BookingRestrictionUtil.getLocalHome().findByPrimaryKey(bookingRestrictionKey);

			bookingRestrictionService.removeRestriction(restriction);
			if (sendNotifyEvent)
			{
				// The restriction key's sub key supplies both the center and the cmpId, and these
				// are reused as the person's key.
				FederatedIntegerSubKey subKey = bookingRestrictionKey.toFederatedIntegerSubKey();
				CenterKey centerKey = new CenterKey(subKey.getCenter());
				int personId = subKey.getCmpId();
				FederatedIntegerKey personKey = new FederatedIntegerKey(centerKey.get(), personId);
				// The center comes from the global scope provider and can be null; checkNotNull
				// below then throws NullPointerException before any event is raised.
				@Nullable CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(centerKey);

				Preconditions.checkNotNull(centerInfo);
				Preconditions.checkNotNull(personKey);

				PersonService personService = ServiceLookup.byType(PersonService.class);

				PersonTO person = personService.getPersonEntity(personKey).getRecord();

				BookingRestrictionDAO bookingRestrictionDAO = new BookingRestrictionDAO();
				// "Yesterday" is worked out from the center's own notion of today, so the cut-off
				// follows the center's date.
				SimpleDate yesterday = SimpleDate.getToday(centerKey).getPreviousDay();

				// These restrictions are bundled into the same message as the removed one, whose
				// DTO is taken from the entity that was fetched before removal.
				final List<BookingRestrictionDTO> unnotifiedExpiredRestrictions = bookingRestrictionDAO.findUnnotifiedExpiredRestrictions(centerKey, yesterday);
				final BookingRestrictionPunishmentExpiredMessageData data = new BookingRestrictionPunishmentExpiredMessageData(
					person, unnotifiedExpiredRestrictions, restriction.getDTO());

				// The receiver key comes from the message data. The anonymous provider hands back
				// the data built above, which is why that variable is final.
				EventUtil.trigger(EventType.SANCTION_BOOKING_RESTRICTION_EXPIRED, centerInfo, data.getReceiver().getFederatedIntegerKey(), new BaseEventDataProvider()
				{
					@Override
					public EventData getEventData()
					{
						return data;
					}
				});

				// Marking happens only after the event is triggered, so restrictions included in
				// this message are flagged and left out of later lookups of unnotified ones. A
				// null or empty list skips the DAO call.
				if (unnotifiedExpiredRestrictions != null && !unnotifiedExpiredRestrictions.isEmpty())
				{
					log.debug("Mark as notified {}", unnotifiedExpiredRestrictions);
					bookingRestrictionDAO.markNotified(centerKey, unnotifiedExpiredRestrictions);
				}
			}
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	// ----------------------------------------------------------------------------------------------------------------
	// Static Fields
	// ----------------------------------------------------------------------------------------------------------------

	private static final Logger log = LoggerFactory.getLogger(BookingRestrictionFacadeBean.class);
}
