/*
 * Response holding SEPADataType entries and an optional subBranchesAvailable attribute.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSEPADataResponse", propOrder = {
		"sepaData" })
public class GetSEPADataResponse {

	protected List<SEPADataType> sepaData;

	@XmlAttribute
	protected Boolean subBranchesAvailable;

	
	// Creates the list on first call and returns the same mutable list thereafter, so it is never
	// null and has no setter.
	public List<SEPADataType> getSepaData() {
		if (sepaData == null) {
			sepaData = new ArrayList<SEPADataType>();
		}
		return sepaData;
	}

	
	// Returns null when the attribute was missing; unboxing it directly throws.
	public Boolean isSubBranchesAvailable() {
		return subBranchesAvailable;
	}

	
	public void setSubBranchesAvailable(final Boolean value) {
		subBranchesAvailable = value;
	}

}
