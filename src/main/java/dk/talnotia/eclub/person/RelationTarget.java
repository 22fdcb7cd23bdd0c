/*
 * Defines the relation kinds as typed constants with stored ids 1 to 19. Each kind fixes what sort
 * of thing its relative is and whether a circle check applies, and get maps a stored id back to
 * its constant. The relation service groups kinds by relative type when it looks up relations by
 * relative.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * The kinds of relation between a person and a relative, with what the relative is and whether
 * chains of the relation must be checked for circles (e.g. a company cannot be its own
 * sub company, a payer cannot be paid for by the one it pays for). The id is the RTYPE value of
 * the RELATIVES table.
 */
public final class RelationTarget extends Type<RelationTarget> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Eleven kinds have a person as relative, so a lookup by relative type PERSON runs eleven
	 * queries.
	 */
	public static final RelationTarget FRIEND = new RelationTarget(1, "FRIEND", RelationTargetType.PERSON, false);

	/**
	 * EMPLOYEE, SUBCOMPANY, EFT_PAYER and PARENTING are the only kinds with the circle check.
	 */
	public static final RelationTarget EMPLOYEE = new RelationTarget(2, "EMPLOYEE", RelationTargetType.COMPANY, true);

	public static final RelationTarget SUBCOMPANY = new RelationTarget(3, "SUBCOMPANY", RelationTargetType.COMPANY, true);

	public static final RelationTarget CONTACTPERSON = new RelationTarget(4, "CONTACTPERSON", RelationTargetType.PERSON, false);

	public static final RelationTarget ACCOUNTMANAGER = new RelationTarget(5, "ACCOUNTMANAGER", RelationTargetType.PERSON, false);

	/**
	 * The only kind whose relative is a company agreement.
	 */
	public static final RelationTarget COMPANYAGREEMENT = new RelationTarget(6, "COMPANYAGREEMENT",
			RelationTargetType.COMPANY_AGREEMENT, false);

	public static final RelationTarget EFT_PAYER = new RelationTarget(7, "EFT_PAYER", RelationTargetType.PERSON, true);

	public static final RelationTarget REFERRED_BY = new RelationTarget(8, "REFERRED_BY", RelationTargetType.PERSON, false);

	public static final RelationTarget BUDDY = new RelationTarget(9, "BUDDY", RelationTargetType.PERSON, false);

	public static final RelationTarget COUNSELLOR = new RelationTarget(10, "COUNSELLOR", RelationTargetType.PERSON, false);

	public static final RelationTarget CREATEDBY = new RelationTarget(11, "CREATEDBY", RelationTargetType.PERSON, false);

	public static final RelationTarget DUPLICATE = new RelationTarget(12, "DUPLICATE", RelationTargetType.PERSON, false);

	/**
	 * The only kind whose relative is a child.
	 */
	public static final RelationTarget PARENTING = new RelationTarget(13, "PARENTING", RelationTargetType.CHILD, true);

	public static final RelationTarget PRIMARY_MEMBER = new RelationTarget(14, "PRIMARY_MEMBER", RelationTargetType.PERSON, false);

	public static final RelationTarget FAMILY_OF_CORPORATE_EMPLOYEE = new RelationTarget(15, "FAMILY_OF_CORPORATE_EMPLOYEE",
			RelationTargetType.PERSON, false);

	public static final RelationTarget CORPORATE_FAMILY_OF_COMPANY = new RelationTarget(16, "CORPORATE_FAMILY_OF_COMPANY",
			RelationTargetType.COMPANY, false);

	/**
	 * The three family kinds share the relative type FAMILY; for them the relative id is the
	 * family's id.
	 */
	public static final RelationTarget FAMILY = new RelationTarget(17, "FAMILY", RelationTargetType.FAMILY, false);

	/**
	 * Used by the relation service to find and to create a family's primary member.
	 */
	public static final RelationTarget FAMILY_PRIMARY = new RelationTarget(18, "FAMILY_PRIMARY", RelationTargetType.FAMILY, false);

	public static final RelationTarget FAMILY_SPOUSE = new RelationTarget(19, "FAMILY_SPOUSE", RelationTargetType.FAMILY, false);

	private final RelationTargetType relativeType;

	/**
	 * Read through isCheckCircularReference and set only by the constructor.
	 */
	private final boolean checkCircularReference;

	private RelationTarget(final int id, final String name, final RelationTargetType relativeType,
			final boolean checkCircularReference) {
		// The key is prefixed with the class name, for example "RelationTarget.FRIEND".
		super(id, "RelationTarget." + name, name);
		this.relativeType = relativeType;
		this.checkCircularReference = checkCircularReference;
	}

	/**
	 * Maps a stored id to its constant; for example, 18 gives FAMILY_PRIMARY.
	 */
	public static RelationTarget get(final int id) {
		return getById(RelationTarget.class, id);
	}

	/**
	 * @return what the relative of such a relation is
	 */
	public RelationTargetType getRelativeType() {
		return relativeType;
	}

	/**
	 * @return true if a new relation of this kind must not close a circle of such relations
	 */
	public boolean isCheckCircularReference() {
		return checkCircularReference;
	}
}
