/*
 * Remote EJB contract exposing booking restrictions to clients: list a person's restriction DTOs
 * for one user interface within a period, build a per-interface summary for a person, with or
 * without an access group id, and remove a restriction by key, optionally notifying the person.
 */
package com.dorviren.clublead.server.booking.restriction;

import com.dorviren.clublead.server.booking.BookingRestrictionKey;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface BookingRestrictionFacade
{
	
	List<BookingRestrictionDTO> getRestrictionsInPeriod(FederatedIntegerKey personKey, UserInterfaceType userInterfaceType, SimpleDateInterval period);

	BookingRestrictionSummaryDTO getRestrictionSummary(FederatedIntegerKey personKey);

    void removeRestriction(BookingRestrictionKey restrictionKey, boolean notifyPerson);

	BookingRestrictionSummaryDTO getRestrictionSummary(FederatedIntegerKey key, int currentAccessGroupId);
}
