/*
 * Defines the four relation states as typed constants with stored ids 0 to 3, and maps a stored id
 * back to its constant through the Type base.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * The state of a relation, e.g. of an employee to a company: a lead, active, inactive or deleted.
 */
public final class RelationStatus extends Type<RelationStatus> implements Serializable {

	private static final long serialVersionUID = 1L;

	/*
	 * The stored ids: the relation queries take 1 as active and leave 3 (deleted) out.
	 */
	public static final RelationStatus LEAD = new RelationStatus(0, "LEAD");

	public static final RelationStatus ACTIVE = new RelationStatus(1, "ACTIVE");

	public static final RelationStatus INACTIVE = new RelationStatus(2, "INACTIVE");

	/**
	 * moveRelations skips relations in this state.
	 */
	public static final RelationStatus DELETED = new RelationStatus(3, "DELETED");

	private RelationStatus(final int id, final String name) {
		// The key is prefixed with the class name, for example "RelationStatus.ACTIVE".
		super(id, "RelationStatus." + name, name);
	}

	public static RelationStatus get(final int id) {
		return getById(RelationStatus.class, id);
	}
}
