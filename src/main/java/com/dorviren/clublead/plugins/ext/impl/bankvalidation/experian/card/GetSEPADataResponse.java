package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The list and the subBranchesAvailable attribute are bound independently, so an empty list does
 * not imply the flag is false.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSEPADataResponse", propOrder = {
    "sepaData"
})
public class GetSEPADataResponse {

    // The getter creates this list lazily, so callers always get a list and never null. Changes
    // made through it are marshalled.
    protected List<SEPADataType> sepaData;
    // A missing attribute stays null, because the getter returns the wrapper rather than
    // defaulting to false.
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    /**
     * Gets the value of the sepaData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sepaData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSepaData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SEPADataType }
     * 
     * 
     */
    public List<SEPADataType> getSepaData() {
        if (sepaData == null) {
            sepaData = new ArrayList<SEPADataType>();
        }
        return this.sepaData;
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
