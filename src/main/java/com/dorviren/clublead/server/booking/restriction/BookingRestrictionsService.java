/*
 * Local EJB contract for creating, removing and looking up booking restrictions. A restriction can
 * be created either from a create DTO or from its separate fields.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.booking.BookingRestrictionKey;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeSpan;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface BookingRestrictionsService {

	BookingRestriction createRestriction( BookingRestrictionCreateDTO bookingRestrictionCreate );
	/**
	 * The field-by-field overload takes a person, a validity interval, an interface type, a
	 * maximal time span, a note, an optional clocking device key (boxed, so it may be null) and an
	 * overridable flag.
	 */
	BookingRestriction createRestriction( FederatedIntegerKey personKey, SimpleDateInterval validDate, UserInterfaceType privilegeTypeNameRestrictWithKey, TimeSpan maximalValue, String note, Integer clockingDeviceKey, boolean overridable );
	void removeRestriction( BookingRestriction restriction );

	/**
	 * Declares ObjectNotFoundException as a checked exception, so every caller must handle a key
	 * with no matching restriction.
	 */
	BookingRestriction getRestriction( BookingRestrictionKey restrictionKey ) throws ObjectNotFoundException;
	 
}
