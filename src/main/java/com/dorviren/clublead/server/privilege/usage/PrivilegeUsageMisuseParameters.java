/*
 * Bundles the inputs for a similar-misuse search into an immutable value object, which the DAO's
 * getSimilarMisuses accepts. The constructor is private, so instances come only from the static
 * create method, and four reference fields are checked for null up front. equals and hashCode
 * compare all six fields, so equal parameter sets behave as equal keys in hash-based collections.
 */
package com.dorviren.clublead.server.privilege.usage;

import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.util.Objects;

public final class PrivilegeUsageMisuseParameters {

	private final PrivilegeSource privilegeSource;

	private final PrivilegeTarget privilegeTarget;

	private final int privilegeGrantKey;

	private final TimeInterval misuseInterval;

	private final PersonKey person;

	private final boolean restrictMisuseByAccessGroup;

	/**
	 * The privilegedPerson argument is stored as the person field and read back through
	 * getPersonKey.
	 */
	public static PrivilegeUsageMisuseParameters create(PrivilegeSource privilegeSource, PrivilegeTarget privilegeTarget, int privilegeGrantKey, TimeInterval misuseInterval,
	        PersonKey privilegedPerson, boolean restrictMisuseByAccessGroup) {
		return new PrivilegeUsageMisuseParameters(privilegeSource, privilegeTarget, privilegeGrantKey, misuseInterval, privilegedPerson, restrictMisuseByAccessGroup);
	}

	private PrivilegeUsageMisuseParameters(PrivilegeSource privilegeSource, PrivilegeTarget privilegeTarget, int privilegeGrantKey, TimeInterval misuseInterval, PersonKey privilegedPerson, boolean restrictMisuseByAccessGroup) {
		// Guava's checkNotNull throws NullPointerException on a null source, target, interval or
		// person. As a result, every getter that returns a reference returns non-null.
		this.privilegeSource = Preconditions.checkNotNull(privilegeSource);
		this.privilegeTarget = Preconditions.checkNotNull(privilegeTarget);
		this.misuseInterval = Preconditions.checkNotNull(misuseInterval);
		this.person = Preconditions.checkNotNull(privilegedPerson);
		// The grant key is a primitive int and is stored unchecked, so zero or negative values
		// pass.
		this.privilegeGrantKey = privilegeGrantKey;
		this.restrictMisuseByAccessGroup = restrictMisuseByAccessGroup;
	}

	public PrivilegeSource getPrivilegeSource() {
		return privilegeSource;
	}

	public PrivilegeTarget getPrivilegeTarget() {
		return privilegeTarget;
	}

	public int getPrivilegeGrantKey() {
		return privilegeGrantKey;
	}

	public TimeInterval getMisuseInterval() {
		return misuseInterval;
	}

	public PersonKey getPersonKey() {
		return person;
	}

	public boolean isRestrictMisuseByAccessGroup() {
		return restrictMisuseByAccessGroup;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("privilegeSource", privilegeSource)
				.add("privilegeTarget", privilegeTarget)
				.add("privilegeGrantKey", privilegeGrantKey)
				.add("misuseInterval", misuseInterval)
				.add("personKey", person)
				.add("restrictMisuseByAccessGroup", restrictMisuseByAccessGroup)
				.toString();
	}

	/**
	 * hashCode hashes the same six fields that equals compares, which keeps the two consistent.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(privilegeSource, privilegeTarget, privilegeGrantKey, misuseInterval, person, restrictMisuseByAccessGroup);
	}

	@Override
	public boolean equals(Object object) {
		// The class is final, so instanceof matches only this exact type and equality stays
		// symmetric. Null and other types yield false.
		if (object instanceof PrivilegeUsageMisuseParameters) {
			PrivilegeUsageMisuseParameters that = (PrivilegeUsageMisuseParameters) object;
			return Objects.equals(this.privilegeSource, that.privilegeSource)
					&& Objects.equals(this.privilegeTarget, that.privilegeTarget)
					&& this.privilegeGrantKey == that.privilegeGrantKey
					&& Objects.equals(this.misuseInterval, that.misuseInterval)
					&& Objects.equals(this.person, that.person)
					&& this.restrictMisuseByAccessGroup == that.restrictMisuseByAccessGroup;
		}
		return false;
	}

}
