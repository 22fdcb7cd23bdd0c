/*
 * Immutable pair of person key and name sent to an IdReaderCallbackDevice through callback; both
 * values are stored as given, with no null checks.
 */
package com.dorviren.clublead.hardware.device.idreader;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * The person found for an id that a reader read, told back to the reader.
 */
public final class IdReaderCallbackResult {

	private final FederatedIntegerKey personKey;
	private final PersonName personName;

	public IdReaderCallbackResult(FederatedIntegerKey personKey, PersonName personName) {
		this.personKey = personKey;
		this.personName = personName;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public PersonName getPersonName() {
		return personName;
	}
}
