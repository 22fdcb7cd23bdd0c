package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The list and the subBranchesAvailable attribute are bound separately, so an empty list does not
 * imply the flag is false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSWIFTDataResponse", propOrder = {
    "swiftData"
})
public class GetSWIFTDataResponse {

    // This list is created lazily by the getter and is never null to callers. Edits made through
    // the returned list are marshalled.
    protected List<SWIFTDataType> swiftData;
    // The getter returns the wrapper, so an absent attribute is null and must be checked before
    // unboxing.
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
