/*
 * Immutable description of a person who could take a secondary membership: their key, age, sex and
 * person type. AvailableSecondaryMembership.matches reads the type, age and sex of this object.
 * Value equality over all four fields lets it serve as a map key in SecondaryMembersMatch.
 */
package com.dorviren.clublead.server.addon;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.PersonSex;

import java.io.Serializable;
import java.util.Objects;

public final class PotentialSecondaryMember implements Serializable {

	private final FederatedIntegerKey personKey;
	/**
	 * Boxed and possibly null; the value is passed unchanged to a restriction's age check.
	 */
	private final Integer age;
	private final PersonSex sex;
	private final PersonType personType;

	public PotentialSecondaryMember(final FederatedIntegerKey personKey, final Integer age, final PersonSex sex, final PersonType personType) {
		super();
		this.personKey = personKey;
		this.age = age;
		this.sex = sex;
		this.personType = personType;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public Integer getAge() {
		return age;
	}

	public PersonSex getSex() {
		return sex;
	}

	public PersonType getPersonType() {
		return personType;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PotentialSecondaryMember)) {
			return false;
		}
		final PotentialSecondaryMember other = (PotentialSecondaryMember) obj;
		// Two instances with the same personKey but a different age or sex are unequal, so they
		// count as different map keys.
		return Objects.equals(personKey, other.personKey) && Objects.equals(age, other.age) && Objects.equals(sex, other.sex)
				&& Objects.equals(personType, other.personType);
	}

	@Override
	public int hashCode() {
		return Objects.hash(personKey, age, sex, personType);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("personKey", personKey).add("age", age).add("sex", sex).add("personType", personType).toString();
	}

}
