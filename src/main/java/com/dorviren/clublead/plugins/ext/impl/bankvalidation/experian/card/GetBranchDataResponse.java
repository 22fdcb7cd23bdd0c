package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The branch list and the subBranchesAvailable attribute are bound independently, so an empty list
 * does not imply the flag is false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBranchDataResponse", propOrder = {
    "branchData"
})
public class GetBranchDataResponse {

    // The getter creates this list lazily, so it is never null to callers. Edits made through the
    // returned list change what is marshalled.
    protected List<BranchDataType> branchData;
    // A missing attribute stays null, because the getter returns the wrapper and does not default
    // it to false.
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    /**
     * Gets the value of the branchData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the branchData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBranchData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BranchDataType }
     * 
     * 
     */
    public List<BranchDataType> getBranchData() {
        if (branchData == null) {
            branchData = new ArrayList<BranchDataType>();
        }
        return this.branchData;
    }

    /**
     * Gets the value of the subBranchesAvailable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSubBranchesAvailable() {
        return subBranchesAvailable;
    }

    /**
     * Sets the value of the subBranchesAvailable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSubBranchesAvailable(Boolean value) {
        this.subBranchesAvailable = value;
    }

}
