/*
 * Immutable serializable snapshot of an outgoing line holding only its key, person key and line
 * type. Unlike DataCleaningInLineDTO, it carries no state, no parent key and no person data.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DataCleaningOutLineDTO implements Serializable {
	private final int key;
	private final FederatedIntegerKey personKey;
	private final DataCleaningOutLineType lineType;

	public DataCleaningOutLineDTO(int key, FederatedIntegerKey personKey, DataCleaningOutLineType lineType) {
		this.key = key;
		this.personKey = personKey;
		this.lineType = lineType;
	}

	public int getKey() {
		return key;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public DataCleaningOutLineType getLineType() {
		return lineType;
	}
}
