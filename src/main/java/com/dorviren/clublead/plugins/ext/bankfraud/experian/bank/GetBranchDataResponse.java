package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains all the Data requested for the Branch data related items
 * 
 * <p>
 * Java class for GetBranchDataResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBranchDataResponse", propOrder = { "branchData" })
public class GetBranchDataResponse {

	protected List<BranchDataType> branchData;
	@XmlAttribute
	protected Boolean subBranchesAvailable;

	/**
	 * Gets the value of the branchData property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is
	 * why there is not a <CODE>set</CODE> method for the branchData property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBranchData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link BranchDataType }
	 * 
	 * 
	 */
	public List<BranchDataType> getBranchData() {
		// Created on first access so the getter never returns null. An empty list writes no
		// branchData elements, the same as a null field.
		if (branchData == null) {
			branchData = new ArrayList<BranchDataType>();
		}
		return this.branchData;
	}

	/**
	 * Gets the value of the subBranchesAvailable property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSubBranchesAvailable() {
		// Not defaulted like the request flag: an absent attribute comes back as null, so check
		// before unboxing.
		return subBranchesAvailable;
	}

	/**
	 * Sets the value of the subBranchesAvailable property.
	 * 
	 * @param value
	 *          allowed object is {@link Boolean }
	 * 
	 */
	public void setSubBranchesAvailable(Boolean value) {
		this.subBranchesAvailable = value;
	}

}
