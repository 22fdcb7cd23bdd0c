package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Each list entry becomes an additionalBranchData element named after the field.
 * subBranchesAvailable is an optional attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAdditionalDataResponse", propOrder = {
    "additionalBranchData"
})
public class GetAdditionalDataResponse {

    // The element is not marked required, so a response may carry no additionalBranchData
    // elements, and the getter then returns an empty list.
    protected List<AdditionalBranchDataType> additionalBranchData;
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    /**
     * Gets the value of the additionalBranchData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the additionalBranchData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getAdditionalBranchData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AdditionalBranchDataType }
     * 
     * 
     */
    public List<AdditionalBranchDataType> getAdditionalBranchData() {
        if (additionalBranchData == null) {
            additionalBranchData = new ArrayList<AdditionalBranchDataType>();
        }
        return this.additionalBranchData;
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
        // Returns null when the attribute was absent, so unboxing without a check throws
        // NullPointerException. Unlike the request types, there is no false default.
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
