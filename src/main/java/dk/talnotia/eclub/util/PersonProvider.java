package dk.talnotia.eclub.util;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Tells which person a control edits data of.
 */
public interface PersonProvider {

	/**
	 * @return the key of the person, null for a person not yet created
	 */
	FederatedIntegerKey getPersonId();
}
