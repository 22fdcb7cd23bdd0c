/*
 * Map key for member grouping that carries name, person key and external id, all three required
 * non-null by the constructor. Equality and hash code use the external id only, so lines with
 * different person keys but the same external id fall into one group. That group's label shows
 * whichever instance's name and key the map holds. format builds the label as "<name> (<key>)"
 * from their toString values.
 */
package com.dorviren.clublead.server.invoice.factory;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Objects;

public class PersonNameAndIdByExternalId {
	private final PersonName personName;
	private final PersonKey personKey;
	private final String personExternalId;

	public PersonNameAndIdByExternalId(PersonName personName, PersonKey personKey, String personExternalId) {
		Preconditions.checkNotNull(personName);
		Preconditions.checkNotNull(personKey);
		Preconditions.checkNotNull(personExternalId);
		this.personName = personName;
		this.personKey = personKey;
		this.personExternalId = personExternalId;
	}

	public String format() {
		return String.format("%s (%s)", personName, personKey);
	}

	@Override
	public int hashCode() {
		return Objects.hash(personExternalId);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof PersonNameAndIdByExternalId) {
			PersonNameAndIdByExternalId that = (PersonNameAndIdByExternalId) object;
			return Objects.equals(this.personExternalId, that.personExternalId);
		}
		return false;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("personName", personName)
				.add("personKey", personKey)
				.add("personExternalId", personExternalId)
				.toString();
	}
}
