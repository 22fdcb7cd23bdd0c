/*
 * Response holding SWIFTDataType entries and an optional subBranchesAvailable attribute.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSWIFTDataResponse", propOrder = {
		"swiftData" })
public class GetSWIFTDataResponse {

	protected List<SWIFTDataType> swiftData;

	@XmlAttribute
	protected Boolean subBranchesAvailable;

	
	// Lazily creates and then reuses one live list, so an empty response gives an empty list and
	// changes made through it persist.
	public List<SWIFTDataType> getSwiftData() {
		if (swiftData == null) {
			swiftData = new ArrayList<SWIFTDataType>();
		}
		return swiftData;
	}

	
	// Can be null when the attribute was absent, so callers must check before unboxing.
	public Boolean isSubBranchesAvailable() {
		return subBranchesAvailable;
	}

	
	public void setSubBranchesAvailable(final Boolean value) {
		subBranchesAvailable = value;
	}

}
