/*
 * Response holding the BranchDataType entries found for a request, plus an optional
 * subBranchesAvailable attribute.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBranchDataResponse", propOrder = {
		"branchData" })
public class GetBranchDataResponse {

	protected List<BranchDataType> branchData;

	@XmlAttribute
	protected Boolean subBranchesAvailable;

	
	// Builds the list on first access and returns the same mutable list afterwards. It is never
	// null, and with no setter, callers fill it in place.
	public List<BranchDataType> getBranchData() {
		if (branchData == null) {
			branchData = new ArrayList<BranchDataType>();
		}
		return branchData;
	}

	
	// May return null when the attribute was absent, so unboxing without a check throws.
	public Boolean isSubBranchesAvailable() {
		return subBranchesAvailable;
	}

	
	public void setSubBranchesAvailable(final Boolean value) {
		subBranchesAvailable = value;
	}

}
