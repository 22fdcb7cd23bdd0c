/*
 * Immutable request naming one membership by its relation key, with the relation type and
 * card-on-file setting to apply. Fields are stored as given without null checks, so nulls pass
 * through unchanged to whoever reads them.
 */
package com.dorviren.family;

import java.io.Serializable;

import dk.talnotia.eclub.person.RelationTarget;

/**
 * New values for a family member: how the member is related to the family's primary person, and
 * whether the member may pay with the family's card on file.
 */
public class UpdateFamilyMemberDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Selects the membership that the update applies to.
	 */
	private final FamilyRelationKey key;
	private final RelationTarget type;
	private final FamilyAllowCardOnFile allowCardOnFile;

	public UpdateFamilyMemberDTO(final FamilyRelationKey key, final RelationTarget type,
			final FamilyAllowCardOnFile allowCardOnFile) {
		this.key = key;
		this.type = type;
		this.allowCardOnFile = allowCardOnFile;
	}

	public FamilyRelationKey getKey() {
		return key;
	}

	public RelationTarget getType() {
		return type;
	}

	public FamilyAllowCardOnFile getAllowCardOnFile() {
		return allowCardOnFile;
	}
}
