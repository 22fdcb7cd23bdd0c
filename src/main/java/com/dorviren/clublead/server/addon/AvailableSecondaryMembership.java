/*
 * Holds one secondary membership slot: the add-on key, an optional product restriction and the
 * person types allowed to fill it. matches checks a PotentialSecondaryMember against the person
 * type set first, then against the age and sex rules of the restriction when one is present.
 * Equality and hashing cover all three fields, so equal slots are counted together when placed in
 * a multiset such as SecondaryMembersMatch's remaining memberships.
 */
package com.dorviren.clublead.server.addon;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.ProductRestrictionSex;
import dk.talnotia.eclub.util.PersonSex;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

public final class AvailableSecondaryMembership implements Serializable {

	private final int addOnKey;
	/**
	 * May be null; a null restriction skips the age and sex checks, leaving only the person type
	 * test.
	 */
	private final ProductRestrictionDTO restriction;
	private final Set<PersonType> personTypes;

	public AvailableSecondaryMembership(final int addOnKey, final ProductRestrictionDTO restriction, final Set<PersonType> personTypes) {
		super();
		this.addOnKey = addOnKey;
		this.restriction = restriction;
		this.personTypes = personTypes;
	}

	public int getAddOnKey() {
		return addOnKey;
	}

	public boolean matches(final PotentialSecondaryMember receiver) {
		// personTypes and receiver must be non-null; a person type absent from the set fails
		// before any restriction is looked at.
		if (!personTypes.contains(receiver.getPersonType())) {
			return false;
		}
		// Age is checked only when the age type is present and reports itself restricted; the
		// receiver's age, which can be null, is then handed to the age value's isValid.
		if (restriction != null && restriction.getAgeType() != null && restriction.getAgeType().isRestricted() && !restriction.getAgeValue().isValid(receiver.getAge())) {
			return false;
		}
		// A MALE restriction rejects every receiver whose sex is not MALE, including a null sex. A
		// restriction sex other than MALE or FEMALE lets any sex pass.
		if (restriction != null && restriction.getSex() == ProductRestrictionSex.MALE && receiver.getSex() != PersonSex.MALE) {
			return false;
		}
		if (restriction != null && restriction.getSex() == ProductRestrictionSex.FEMALE && receiver.getSex() != PersonSex.FEMALE) {
			return false;
		}
		return true;
	}

	public ProductRestrictionDTO getRestriction() {
		return restriction;
	}

	public Set<PersonType> getPersonTypes() {
		return personTypes;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AvailableSecondaryMembership)) {
			return false;
		}
		final AvailableSecondaryMembership other = (AvailableSecondaryMembership) obj;
		return Objects.equals(addOnKey, other.addOnKey) && Objects.equals(restriction, other.restriction) && Objects.equals(personTypes, other.personTypes);
	}

	@Override
	public int hashCode() {
		return Objects.hash(addOnKey, restriction, personTypes);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("addOnKey", addOnKey).add("restriction", restriction).add("personTypes", personTypes).toString();
	}

}
