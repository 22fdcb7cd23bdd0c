/*
 * Creates, removes and looks up booking restrictions by passing each call straight to the injected
 * BookingRestrictionEntityService. The long createRestriction form only packs its arguments into a
 * BookingRestrictionCreateDTO and then goes through the DTO form, so both ways of creating a
 * restriction reach the entity service by the same path.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.booking.BookingRestrictionKey;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;
import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Booking restrictions, kept by the BookingRestrictionEntityService.
 */
@Stateless
public class BookingRestrictionsServiceBean implements BookingRestrictionsService
{
	/**
	 * The container injects the entity service. Every method of the bean relies on it, and the
	 * bean keeps no other state.
	 */
	@EJB
	private BookingRestrictionEntityService bookingRestrictionEntityService;

	@Override
	public BookingRestriction createRestriction( BookingRestrictionCreateDTO bookingRestrictionCreate )
	{
		return bookingRestrictionEntityService.create(bookingRestrictionCreate, true);
	}

	/** A restriction of the person with the in-advance limit and note; the device and overridable flag are not kept. */
	@Override
	public BookingRestriction createRestriction( FederatedIntegerKey personKey, SimpleDateInterval validDate, UserInterfaceType privilegeTypeNameRestrictWithKey, TimeSpan maximalValue, String note, Integer clockingDeviceKey, boolean overridable )
	{
		return createRestriction(new BookingRestrictionCreateDTO(personKey, validDate, privilegeTypeNameRestrictWithKey, maximalValue, note, null, false));
	}

	@Override
	public void removeRestriction( BookingRestriction restriction )
	{
		bookingRestrictionEntityService.remove(restriction);
	}

	@Override
	public BookingRestriction getRestriction( BookingRestrictionKey restrictionKey ) throws ObjectNotFoundException
	{
		// The ObjectNotFoundException declared here is not caught, so it passes from the entity
		// service straight to the caller.
		return bookingRestrictionEntityService.findByPrimaryKey(restrictionKey);
	}
}
