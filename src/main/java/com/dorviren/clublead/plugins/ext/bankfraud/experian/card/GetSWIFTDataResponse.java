package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This message structure provides SWIFT Information retrieved directly
 *         from SWIFT Located on Demand - LOD; based on a 215BIC
 *       
 * 
 * <p>Java class for GetSWIFTDataResponse complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSWIFTDataResponse", propOrder = {"swiftData"})
public class GetSWIFTDataResponse {

    // This field has no @XmlElement, so each list entry is read and written as an element named
    // "swiftData". A null or empty list produces no elements at all.
    protected List<SWIFTDataType> swiftData;
    // This is a Boolean rather than a boolean, so a missing attribute stays null. A null is also
    // left out again when the object is marshalled.
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    /**
     * Gets the value of the swiftData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the swiftData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSwiftData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SWIFTDataType }
     * 
     * 
     */
    public List<SWIFTDataType> getSwiftData() {
        // The list stays null until this first call or until unmarshalling fills it. Callers
        // therefore always get a list and add to it directly, since there is no setter.
        if (swiftData == null) {
            swiftData = new ArrayList<SWIFTDataType>();
        }
        return this.swiftData;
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
