/*
 * Response with zero or more FasterPaymentDataType entries and an optional subBranchesAvailable
 * attribute.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFasterPaymentsDataResponse", propOrder = {
		"fasterPaymentsData" })
public class GetFasterPaymentsDataResponse {

	protected List<FasterPaymentDataType> fasterPaymentsData;

	@XmlAttribute
	protected Boolean subBranchesAvailable;

	
	// Lazily initialises the list and then returns the same live instance, so callers never see
	// null and edits through it persist.
	public List<FasterPaymentDataType> getFasterPaymentsData() {
		if (fasterPaymentsData == null) {
			fasterPaymentsData = new ArrayList<FasterPaymentDataType>();
		}
		return fasterPaymentsData;
	}

	
	// Passes the raw wrapper through, null included when the attribute was absent, so check it
	// before using it as a boolean.
	public Boolean isSubBranchesAvailable() {
		return subBranchesAvailable;
	}

	
	public void setSubBranchesAvailable(final Boolean value) {
		subBranchesAvailable = value;
	}

}
