/*
 * Each constant pairs a stored integer id with a fixed set of CorporateRelationType values. fromId
 * turns a stored id back into a constant, and allows and getTypes answer questions against that
 * set. The resource key is built the same way as in CorporateRelationType.
 */
package com.dorviren.clublead.person;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import dk.talnotia.eclub.base.Localizable;

/**
 * Which corporate relations a company agreement accepts: employees only, employees and their
 * families, or families only. Stored by id.
 */
public enum CorporateRelationTypesAllowed implements Localizable {
	EMPLOYEES(0, EnumSet.of(CorporateRelationType.EMPLOYEE)),
	EMPLOYEES_AND_FAMILY(1, EnumSet.of(CorporateRelationType.EMPLOYEE, CorporateRelationType.CORPORATE_FAMILY)),
	FAMILY(2, EnumSet.of(CorporateRelationType.CORPORATE_FAMILY));

	/**
	 * This is the persisted value, so existing constants must keep their numbers. The ordinal is
	 * not used, so reordering the constants is harmless.
	 */
	private final int id;
	private final Set<CorporateRelationType> allowed;

	CorporateRelationTypesAllowed(final int id, final Set<CorporateRelationType> allowed) {
		this.id = id;
		// Wrapped read-only once, so getTypes can hand out the same set without callers being able
		// to change a shared constant.
		this.allowed = Collections.unmodifiableSet(allowed);
	}

	public int getId() {
		return id;
	}

	/**
	 * @return the relations a person may have to join under the agreement
	 */
	public Set<CorporateRelationType> getTypes() {
		return allowed;
	}

	/**
	 * @return whether a person with the relation may join under the agreement
	 */
	public boolean allows(final CorporateRelationType type) {
		return allowed.contains(type);
	}

	/**
	 * @throws IllegalArgumentException when no value has the id
	 */
	public static CorporateRelationTypesAllowed fromId(final int id) {
		// A linear scan over the three constants. For example, id 1 returns EMPLOYEES_AND_FAMILY,
		// and id 3 matches nothing and reaches the exception.
		for (CorporateRelationTypesAllowed value : values()) {
			if (value.id == id) {
				return value;
			}
		}
		throw new IllegalArgumentException("No CorporateRelationTypesAllowed with id " + id);
	}

	@Override
	public String getResourceKeyName() {
		return CorporateRelationTypesAllowed.class.getSimpleName() + "." + name();
	}
}
