package com.dorviren.clublead.server.booking.misuse;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.Local;

/**
 * A local service evaluating participations when misused.
 */
@Local
public interface ParticipationMisuseService {

	/**
	 * Takes a participation key, not a Participation; exposed only as a local EJB view.
	 */
	boolean wasMisused(FederatedIntegerKey participationKey);

}
