package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The field name gives the element name sepaData, one per SEPADataType entry. subBranchesAvailable
 * is an optional attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetSEPADataResponse", propOrder = {
    "sepaData"
})
public class GetSEPADataResponse {

    protected List<SEPADataType> sepaData;
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    /**
     * Gets the value of the sepaData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the sepaData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getSepaData().add(newItem);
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
        // Never returns null: the list is created on the first call, so an absent sepaData element
        // yields an empty list.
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
        // Returns null when the attribute was absent, so check before unboxing to boolean.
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
