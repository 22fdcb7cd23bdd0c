package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the Bank data related data items
 * 
 * <p>
 * Java class for GetBranchDataRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBranchDataRequest")
public class GetBranchDataRequest extends DataAccessKeyType {

	@XmlAttribute
	protected Boolean returnSubBranches;

	/**
	 * Gets the value of the returnSubBranches property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public boolean isReturnSubBranches() {
		// A missing attribute reads as false, but the field stays null, so marshalling still omits
		// the attribute. Only setReturnSubBranches(false) writes an explicit false.
		if (returnSubBranches == null) {
			return false;
		} else {
			return returnSubBranches;
		}
	}

	/**
	 * Sets the value of the returnSubBranches property.
	 * 
	 * @param value
	 *          allowed object is {@link Boolean }
	 * 
	 */
	public void setReturnSubBranches(Boolean value) {
		this.returnSubBranches = value;
	}

}
