/*
 * Response carrying zero or more AdditionalBranchDataType entries plus an optional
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
@XmlType(name = "GetAdditionalDataResponse", propOrder = {
		"additionalBranchData" })
public class GetAdditionalDataResponse {

	protected List<AdditionalBranchDataType> additionalBranchData;

	@XmlAttribute
	protected Boolean subBranchesAvailable;

	
	// Creates the list lazily and returns the same live list on later calls. A response with no
	// entries therefore yields an empty list, and additions made through it stay on this object.
	public List<AdditionalBranchDataType> getAdditionalBranchData() {
		if (additionalBranchData == null) {
			additionalBranchData = new ArrayList<AdditionalBranchDataType>();
		}
		return additionalBranchData;
	}

	
	// Unlike the request flag, this returns null as is when the attribute was absent, so check
	// before unboxing.
	public Boolean isSubBranchesAvailable() {
		return subBranchesAvailable;
	}

	
	public void setSubBranchesAvailable(final Boolean value) {
		subBranchesAvailable = value;
	}

}
