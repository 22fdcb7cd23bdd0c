/*
 * Pairs a purchaser's corporate relation type with, for a family member, the person whose family
 * it is. Both values are fixed at construction and returned as given.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * How the purchaser of an invoice line is related to the company that pays, and for a family
 * member, whose family.
 */
public final class CorporateRelationDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final CorporateRelationType corporateRelationType;

	/**
	 * Absent when there is no family link; the constructor does not check it against the relation
	 * type.
	 */
	private final Optional<SimplePersonDO> familyOf;

	public CorporateRelationDO(CorporateRelationType corporateRelationType, Optional<SimplePersonDO> familyOf) {
		this.corporateRelationType = corporateRelationType;
		this.familyOf = familyOf;
	}

	public CorporateRelationType getCorporateRelationType() {
		return corporateRelationType;
	}

	public Optional<SimplePersonDO> getFamilyOf() {
		return familyOf;
	}
}
