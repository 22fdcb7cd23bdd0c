/*
 * Pairs a SimplePersonDO with an optional external id. Both are fixed at construction and exposed
 * as given.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * The person who bought what an invoice line is for, with the person's id in an outside system.
 */
public final class PurchaserDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final SimplePersonDO simplePerson;

	/**
	 * The constructor does no null check, so callers must pass Optional.absent() for no id;
	 * passing null would make the getter return null.
	 */
	private final Optional<String> personExternalId;

	public PurchaserDO(SimplePersonDO simplePerson, Optional<String> personExternalId) {
		this.simplePerson = simplePerson;
		this.personExternalId = personExternalId;
	}

	/**
	 * A purchaser for tests: person 100p1, Test Person, external id "EXT-1".
	 */
	public static PurchaserDO getDefaultTestInstance() {
		// Builds the key from the two parts 100 and 1, with no middle name. This goes through
		// SimplePersonDO.Builder, which requires both key and name.
		return new PurchaserDO(new SimplePersonDO.Builder().setPersonKey(new FederatedIntegerKey(100, 1))
				.setPersonName(new PersonName("Test", null, "Person")).build(), Optional.of("EXT-1"));
	}

	public SimplePersonDO getSimplePerson() {
		return simplePerson;
	}

	public Optional<String> getPersonExternalId() {
		return personExternalId;
	}
}
