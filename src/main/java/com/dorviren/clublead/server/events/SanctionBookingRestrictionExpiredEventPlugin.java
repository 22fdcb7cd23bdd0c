/*
 * Decides whether the sanction booking restriction expired event is sent for a receiver. With the
 * concurrent-sanctions check off, every event passes. With it on, the filter loads the person's
 * current and future restrictions and blocks the event when one of them, not yet expiry-notified,
 * still covers today or tomorrow and either prevents all bookings or matches the processed
 * restriction's access group.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.booking.restriction.BookingRestriction;
import com.dorviren.clublead.server.booking.restriction.BookingRestrictionDTO;
import com.dorviren.clublead.server.booking.restriction.BookingRestrictionPunishmentExpiredMessageData;
import com.dorviren.clublead.server.booking.restriction.BookingRestrictionUtil;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.DateUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SanctionBookingRestrictionExpiredEventPlugin extends BaseEventPlugin<BookingRestrictionPunishmentExpiredMessageData, Void> {

	private static final Logger log = LoggerFactory.getLogger(BookingRestrictionPunishmentExpiredMessageData.class);

	/**
	 * Off by default; each filter built by getEventFilter reads it from the configuration it was
	 * given.
	 */
	private static Property<Boolean> checkConcurrentSanctions = new SimpleProperty<>("eventSanctionsCheckConcurrent",
			BooleanPropertyType.NO, true);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(checkConcurrentSanctions);
	}

	@Override
	public EventFilter<BookingRestrictionPunishmentExpiredMessageData, Void> getEventFilter(PropertyConfiguration configuration) {
		return new BaseEventFilter<BookingRestrictionPunishmentExpiredMessageData, Void>() {

			@Override
			public boolean validateEventData(BookingRestrictionPunishmentExpiredMessageData data) {

				boolean trigger = true;

				BookingRestrictionDTO processedRestriction = data.getCurrentTriggeredRestriction();

				if( configuration.getValue(checkConcurrentSanctions, false) ) {

					PersonTO personTo = data.getReceiver();
					// Today is taken in the receiver's own center, and the restriction lookup uses
					// that center id, the person id and today's date.
					SimpleDate currentDate = SimpleDate.getToday(personTo.getPersonKey().getCenterKey());

					Collection<? extends BookingRestriction> currentAndFutureRestrictions = BookingRestrictionUtil.getLocalHome()
							.findCurrentAndFutureByPerson(personTo.getPersonKey().getCenterId(),
									personTo.getPersonKey().getId(), currentDate.getDateForDisplay().getTime());

					for( BookingRestriction restriction : currentAndFutureRestrictions ) {

						BookingRestrictionDTO otherRestriction = restriction.getDTO();

						// Restrictions whose expiry was already notified can never block this
						// event.
						if( otherRestriction.isBookingRestrictionExpiryNotified() ) {

							continue;
						}

						boolean isSameAccessGroup = false;

						boolean preventAll = restriction.getDTO().getPreventAllBookings();

						// A match needs a different key than the processed restriction, and then
						// either equal access group ids on both or no access group on the other; a
						// null group on the other always matches.
						if( ! processedRestriction.getKey().equals(otherRestriction.getKey()) &&
							((processedRestriction.getAccessGroup() != null && otherRestriction.getAccessGroup() != null &&
							  otherRestriction.getAccessGroup().getId() == processedRestriction.getAccessGroup().getId()) ||
							  otherRestriction.getAccessGroup() == null) ) {

							isSameAccessGroup = true;
						}

						boolean canTriggerBasedOnDate = canTriggerEventForRestriction(restriction, currentDate);

						// Blocks when a restriction still covers today or tomorrow and either
						// prevents all bookings or matches the group. The prevent-all branch
						// compares no keys, so it also applies to the processed restriction
						// itself. The first blocking restriction ends the loop.
						if( (preventAll && ! canTriggerBasedOnDate) ||
								! canTriggerBasedOnDate && isSameAccessGroup ) {

							trigger = false;

							if( log.isDebugEnabled() ) {

								log.debug(EventType.SANCTION_BOOKING_RESTRICTION_EXPIRED.getExternalName() + " is not triggered for Person: " + personTo.getFullName() + "(" + personTo.getPersonKey().toString() + ")");
							}

							break;
						}
					}
				}

				return trigger;
			}
		};
	}

	/**
	 * True only when the interval holds neither checkDate nor the next day. Example: checking day
	 * 10, an interval ending day 11 gives false and can block; one that ended day 9 gives true.
	 */
	private boolean canTriggerEventForRestriction(BookingRestriction restriction, SimpleDate checkDate) {
		SimpleDate oneDayInFuture = new SimpleDate(DateUtils.addToDate(checkDate.getDateForDisplay(), Calendar.DAY_OF_MONTH, 1));

		return ! restriction.getDateInterval().includes(checkDate) &&
				! restriction.getDateInterval().includes(oneDayInFuture);
	}
}
