/*
 * Fetches the access products a person holds for a booking through ParticipationFacade in a single
 * synchronous call. The facade is taken from FacadeFactory and released again on every path. An
 * EJBException is passed to the system handler, and then null is returned instead of a collection.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collection;

import javax.ejb.EJBException;

public final class ParticipationAccessProductUtil {

	private ParticipationAccessProductUtil() {
		//Preventing the class from being instantiated
	}
	
	public static Collection<AccessProductDTO> getAccessProducts(PersonKey personKey, FederatedIntegerKey bookingKey) {
		ParticipationFacade participationFacade = FacadeFactory.getFacade(ParticipationFacade.class);
		try {
			// The person key is turned into a federated key because the facade takes that type.
			return participationFacade.getAccessProducts(personKey.toFederatedIntegerKey(), bookingKey);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			// Null here means the call failed and was already reported, so callers must check for
			// null.
			return null;
		} finally {
			// Releases the facade after both a normal return and the error return.
			FacadeFactory.releaseFacade(participationFacade);
		}
	}
}
