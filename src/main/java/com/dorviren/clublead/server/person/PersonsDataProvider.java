/*
 * Contract for returning the federated keys of a center's persons selected within a from/to time
 * window.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateTimeWithSeconds;

import java.util.Set;

public interface PersonsDataProvider {
	Set<FederatedIntegerKey> getPersons(int center, SimpleDateTimeWithSeconds fromDate, SimpleDateTimeWithSeconds toDate);
}
