/*
 * Two Type constants, NONE with id 0 and TRANSFER with id 1, with lookup by id and a list of all
 * values through the Type base. NONE is the context that MemberStatusChange rejects when the
 * status does not change.
 */
package dk.talnotia.eclub.person;

import java.util.List;

import dk.talnotia.eclub.base.Type;

/**
 * Why a person's member status changed, when the reason is more than the change itself: for
 * example a transfer of the membership to another person. Stored by id.
 */
public final class MemberStatusContext extends Type<MemberStatusContext> {

	private static final long serialVersionUID = 1L;

	public static final MemberStatusContext NONE = new MemberStatusContext(0, "NONE");

	public static final MemberStatusContext TRANSFER = new MemberStatusContext(1, "TRANSFER");

	private MemberStatusContext(final int id, final String name) {
		// The name is passed with the "MemberStatusContext." prefix and plain.
		super(id, "MemberStatusContext." + name, name);
	}

	/**
	 * @throws IllegalArgumentException when no context has the id
	 */
	public static MemberStatusContext getById(final int id) {
		return getById(MemberStatusContext.class, id);
	}

	public static List<MemberStatusContext> getAll() {
		// The Type base collects the constants registered for this class.
		return getAll(MemberStatusContext.class);
	}
}
