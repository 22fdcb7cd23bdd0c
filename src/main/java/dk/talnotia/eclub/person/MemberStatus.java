/*
 * Fixed set of member statuses as Type constants with ids 0 to 5. Each passes its name to the Type
 * base twice, once prefixed with "MemberStatus." and once plain, and getById finds a constant by
 * its id through the base.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Type;

/**
 * Where a person stands as a member: never a member, member, secondary member (covered by another
 * person's membership), extra (using the center without a membership), former member, or not
 * applicable (e.g. for staff and companies). Stored by id.
 */
public final class MemberStatus extends Type<MemberStatus> {

	private static final long serialVersionUID = 1L;

	public static final MemberStatus NON_MEMBER = new MemberStatus(0, "NON_MEMBER");

	public static final MemberStatus MEMBER = new MemberStatus(1, "MEMBER");

	public static final MemberStatus SECONDARY_MEMBER = new MemberStatus(2, "SECONDARY_MEMBER");

	public static final MemberStatus EXTRA = new MemberStatus(3, "EXTRA");

	public static final MemberStatus EX_MEMBER = new MemberStatus(4, "EX_MEMBER");

	public static final MemberStatus NOT_APPLICABLE = new MemberStatus(5, "NOT_APPLICABLE");

	private MemberStatus(final int id, final String name) {
		// For example, MEMBER passes "MemberStatus.MEMBER" and "MEMBER".
		super(id, "MemberStatus." + name, name);
	}

	/**
	 * @throws IllegalArgumentException when no status has the id
	 */
	public static MemberStatus getById(final int id) {
		// Ids are what the lookup matches, so renumbering a constant would change which status a
		// stored id maps to.
		return getById(MemberStatus.class, id);
	}
}
