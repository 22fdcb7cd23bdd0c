package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains all the Data requested for the Additionaldata related items
 * 
 * <p>
 * Java class for GetAdditionalDataResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAdditionalDataResponse", propOrder = { "additionalBranchData" })
public class GetAdditionalDataResponse {

	// There is no setter. JAXB fills this field directly during unmarshalling, and callers change
	// it through the list returned by the getter.
	protected List<AdditionalBranchDataType> additionalBranchData;
	@XmlAttribute
	protected Boolean subBranchesAvailable;

	/**
	 * Gets the value of the additionalBranchData property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is
	 * why there is not a <CODE>set</CODE> method for the additionalBranchData property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAdditionalBranchData().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AdditionalBranchDataType }
	 * 
	 * 
	 */
	public List<AdditionalBranchDataType> getAdditionalBranchData() {
		// Created on first access so the getter never returns null. An empty list marshals no
		// additionalBranchData elements, so an empty list and a null field produce the same XML.
		if (additionalBranchData == null) {
			additionalBranchData = new ArrayList<AdditionalBranchDataType>();
		}
		return this.additionalBranchData;
	}

	/**
	 * Gets the value of the subBranchesAvailable property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSubBranchesAvailable() {
		// Unlike the request flag, null is not mapped to false here. Callers must check for null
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
