/*
 * Serializable request to create a family together with its initial members; the member list is
 * copied and is handed out read-only.
 */
package com.dorviren.family;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dk.talnotia.eclub.person.PersonKey;

/**
 * A family to create: its primary person, its name and the other members to add.
 */
public class CreateFamilyDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PersonKey primaryPersonKey;
	private final String familyName;
	private final List<CreateFamilyAddMemberDTO> members;

	public CreateFamilyDTO(final PersonKey primaryPersonKey, final String familyName, final List<CreateFamilyAddMemberDTO> members) {
		this.primaryPersonKey = primaryPersonKey;
		this.familyName = familyName;
		// Copied, so later changes to the caller's list do not affect this object; a null list
		// throws NullPointerException.
		this.members = new ArrayList<>(members);
	}

	public PersonKey getPrimaryPersonKey() {
		return primaryPersonKey;
	}

	public String getFamilyName() {
		return familyName;
	}

	public List<CreateFamilyAddMemberDTO> getMembers() {
		// Read-only view over the internal copy; the member objects themselves are shared.
		return Collections.unmodifiableList(members);
	}
}
