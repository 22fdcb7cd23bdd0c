package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Each list entry becomes a branchData element. subBranchesAvailable is an optional attribute on
 * the response element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetBranchDataResponse", propOrder = {
    "branchData"
})
public class GetBranchDataResponse {

    protected List<BranchDataType> branchData;
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    /**
     * Gets the value of the branchData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the branchData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getBranchData().add(newItem);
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
        // Never returns null: the list is created on the first call, so an absent branchData
        // element gives an empty list.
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
        // Returns null rather than false when the attribute is absent, so check before unboxing.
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
