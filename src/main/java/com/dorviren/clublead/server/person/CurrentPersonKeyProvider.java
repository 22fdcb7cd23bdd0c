/*
 * Declares how to find a person's current key from an older key, in PersonKey or
 * FederatedIntegerKey form.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

public interface CurrentPersonKeyProvider {

	PersonKey getCurrentPersonKey(PersonKey oldPersonKey);

	FederatedIntegerKey getCurrentPersonKey(FederatedIntegerKey oldPersonKey);
}
