/*
 * Request for branch data: the inherited access key and language, plus an optional
 * returnSubBranches attribute.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBranchDataRequest")
public class GetBranchDataRequest extends DataAccessKeyType {

	@XmlAttribute
	protected Boolean returnSubBranches;

	
	/**
	 * A null flag reads as false here, but since JAXB uses the field, null means the attribute is
	 * left out rather than sent as false.
	 */
	public boolean isReturnSubBranches() {
		if (returnSubBranches == null) {
			return false;
		} else {
			return returnSubBranches;
		}
	}

	
	public void setReturnSubBranches(final Boolean value) {
		returnSubBranches = value;
	}

}
