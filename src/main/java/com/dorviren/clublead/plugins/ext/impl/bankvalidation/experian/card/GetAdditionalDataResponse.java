package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The list and the subBranchesAvailable attribute are bound independently, so an empty list says
 * nothing about the flag.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAdditionalDataResponse", propOrder = {
    "additionalBranchData"
})
public class GetAdditionalDataResponse {

    // This stays null until first read. The getter then creates an empty list, so a response with
    // no entries never yields null. Changes made to the returned list are marshalled.
    protected List<AdditionalBranchDataType> additionalBranchData;
    // This getter returns the wrapper, unlike the request flag, so a missing attribute comes back
    // null and must be checked before unboxing.
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    /**
     * Gets the value of the additionalBranchData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the additionalBranchData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAdditionalBranchData().add(newItem);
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
