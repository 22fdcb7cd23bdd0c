package dk.talnotia.eclub.util;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;

/**
 * Null-safe conversions between typed keys and federated keys.
 */
public final class Keys {

	private Keys() {
	}

	public static FederatedIntegerKey toFederatedIntegerKey(PersonKey key) {
		return PersonKey.orNull(key);
	}

	public static FederatedIntegerKey toFederatedIntegerKey(EmployeeKey key) {
		return EmployeeKey.orNull(key);
	}

	public static PersonKey toPersonKey(FederatedIntegerKey key) {
		return PersonKey.orNull(key);
	}
}
