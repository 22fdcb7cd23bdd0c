/*
 * Fixed set of agreement states built on the shared Type base. Each state has a numeric id for
 * storage and lookup, and a resource key for display. The instance predicates compare identity, so
 * only these constants are valid states.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Type;

/**
 * The life cycle of a company agreement: created, active, below its target number of employees,
 * closed for new members, old, and deleted.
 */
public final class CompanyAgreementState extends Type<CompanyAgreementState> {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids are the values used in queries (see findToBeActivatedInCenter) and need not follow
	 * declaration order; 4 is unused.
	 */
	public static final CompanyAgreementState CREATED = new CompanyAgreementState(0, "CREATED");

	public static final CompanyAgreementState ACTIVE = new CompanyAgreementState(1, "ACTIVE");

	/**
	 * Not among the states that isAllowNewMembers accepts.
	 */
	public static final CompanyAgreementState STOP_NEW = new CompanyAgreementState(2, "STOP_NEW");

	public static final CompanyAgreementState OLD = new CompanyAgreementState(3, "OLD");

	public static final CompanyAgreementState DELETED = new CompanyAgreementState(6, "DELETED"); // the agreement queries leave state 6 out

	public static final CompanyAgreementState UNDERTARGET = new CompanyAgreementState(5, "UNDERTARGET");

	private CompanyAgreementState(final int id, final String name) {
		// For example, ACTIVE gets the resource key "CompanyAgreementState.ACTIVE".
		super(id, "CompanyAgreementState." + name, name);
	}

	public boolean isCreated() {
		return this == CREATED;
	}

	public boolean isActive() {
		return this == ACTIVE;
	}

	public boolean isUnderTarget() {
		return this == UNDERTARGET;
	}

	public boolean isOld() {
		return this == OLD;
	}

	/**
	 * @return whether people may still join under an agreement in this state: created, active or
	 *         under target, but not closed for new members, old or deleted
	 */
	public boolean isAllowNewMembers() {
		return this == CREATED || this == ACTIVE || this == UNDERTARGET;
	}

	/**
	 * @throws IllegalArgumentException when no state has the id
	 */
	public static CompanyAgreementState getById(final int id) {
		// Looks the id up among this class's constants through the Type base.
		return getById(CompanyAgreementState.class, id);
	}
}
