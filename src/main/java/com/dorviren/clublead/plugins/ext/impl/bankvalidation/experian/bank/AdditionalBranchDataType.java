package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AdditionalBranchDataType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdditionalBranchDataType", propOrder = { "branchInfo" })
public class AdditionalBranchDataType {

	// Null until unmarshalled or first read. There is no setter, so callers fill the list returned
	// by getBranchInfo.
	protected List<AdditionalBranchElement> branchInfo;
	// An optional attribute that stays null when absent. BigInteger places no upper bound on the
	// value.
	@XmlAttribute
	protected BigInteger subBranchNumber;

	/**
	 * Gets the value of the branchInfo property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will be
	 * present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the branchInfo property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBranchInfo().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AdditionalBranchElement }
	 * 
	 * 
	 */
	public List<AdditionalBranchElement> getBranchInfo() {
		// Created on first access, so this getter never returns null. An empty list marshals to no
		// branchInfo elements at all.
		if (branchInfo == null) {
			branchInfo = new ArrayList<AdditionalBranchElement>();
		}
		return this.branchInfo;
	}

	/**
	 * Gets the value of the subBranchNumber property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getSubBranchNumber() {
		return subBranchNumber;
	}

	/**
	 * Sets the value of the subBranchNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setSubBranchNumber(BigInteger value) {
		this.subBranchNumber = value;
	}

}
