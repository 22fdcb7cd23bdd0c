/*
 * Embeddable composite key that identifies one preferred-center row by three int columns: the
 * person's center, the person's id and the preferred center's id. The checking constructor splits
 * a PersonKey into its center and id and stores the center key as an int, while the no-argument
 * constructor and setters assign fields without checks. Equality and hashing both use all three
 * fields, so two keys built from the same person and center match in persistence contexts and
 * hash-based collections.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for a person's preferred center.
 * 
 */
@Embeddable
public class PreferredCenterPK implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "PERSON_CENTER")
	private int personCenter;

	@Column(name = "PERSON_ID")
	private int personId;

	@Column(name = "PREFERRED_CENTER")
	private int preferredCenter;

	/**
	 * No-argument constructor that JPA needs to instantiate the embeddable; the fields stay 0
	 * until the provider or the setters fill them.
	 */
	public PreferredCenterPK() {
	}

	/**
	 * Null arguments fail with NullPointerException, and so does a center key for which the global
	 * scope provider's getCenter returns null, with the message "Center key is invalid".
	 */
	public PreferredCenterPK(PersonKey personKey, CenterKey preferredCenter) {
		Preconditions.checkNotNull(personKey, "Person key is missing");
		Preconditions.checkNotNull(preferredCenter, "Center key is missing");
		Preconditions.checkNotNull(ScopeProvider.getGlobal().getCenter(preferredCenter), "Center key is invalid");
		this.personCenter = personKey.getCenterId();
		this.personId = personKey.getId();
		this.preferredCenter = preferredCenter.toInt();
	}

	public int getPersonCenter() {
		return this.personCenter;
	}

	public void setPersonCenter(int personCenter) {
		this.personCenter = personCenter;
	}

	public int getPersonId() {
		return this.personId;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}

	public int getPreferredCenter() {
		return this.preferredCenter;
	}

	public void setPreferredCenter(int preferredCenter) {
		this.preferredCenter = preferredCenter;
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields that equals compares, which keeps equal keys in the same
		// hash bucket.
		return Objects.hash(personCenter, personId, preferredCenter);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Also returns false for null, because instanceof is false for null.
		if (!(obj instanceof PreferredCenterPK)) {
			return false;
		}
		PreferredCenterPK other = (PreferredCenterPK) obj;
		// The ints are autoboxed here, so Objects.equals compares them by value.
		return Objects.equals(this.personCenter, other.personCenter)
				&& Objects.equals(this.personId, other.personId)
				&& Objects.equals(this.preferredCenter, other.preferredCenter);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this.getClass())
				.add("personCenter", personCenter)
				.add("personId", personId)
				.add("preferredCenter", preferredCenter)
				.toString();
	}
}
