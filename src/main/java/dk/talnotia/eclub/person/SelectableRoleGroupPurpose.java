/*
 * Closed set of purposes for selectable role groups, each a constant of the Type base with an id
 * and a name.
 */
package dk.talnotia.eclub.person;

import java.util.List;

import dk.talnotia.eclub.base.Type;

/**
 * What a selectable group of roles is used for, e.g. which roles may see a journal document.
 */
public final class SelectableRoleGroupPurpose extends Type<SelectableRoleGroupPurpose> {

	private static final long serialVersionUID = 1L;

	public static final SelectableRoleGroupPurpose DOCUMENT_ACCESS = new SelectableRoleGroupPurpose(1, "DOCUMENT_ACCESS");

	private SelectableRoleGroupPurpose(final int id, final String name) {
		// The key handed to Type is the name prefixed with the class name, e.g.
		// "SelectableRoleGroupPurpose.DOCUMENT_ACCESS" for id 1.
		super(id, "SelectableRoleGroupPurpose." + name, name);
	}

	public static SelectableRoleGroupPurpose[] getAll() {
		List<SelectableRoleGroupPurpose> all = getAll(SelectableRoleGroupPurpose.class);
		// Copies the list that Type's getAll gives for this class into a new array.
		return all.toArray(new SelectableRoleGroupPurpose[0]);
	}
}
