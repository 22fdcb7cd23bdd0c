package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The data list and the subBranchesAvailable attribute are bound separately, so an empty list does
 * not tell you the flag's value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFasterPaymentsDataResponse", propOrder = {
    "fasterPaymentsData"
})
public class GetFasterPaymentsDataResponse {

    // This is left null until first read, and the getter then supplies an empty list, so callers
    // never see null. Changes made to that list are marshalled.
    protected List<FasterPaymentDataType> fasterPaymentsData;
    // The getter returns the wrapper, so an absent attribute reads as null and must be checked
    // before unboxing.
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    /**
     * Gets the value of the fasterPaymentsData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the fasterPaymentsData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFasterPaymentsData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FasterPaymentDataType }
     * 
     * 
     */
    public List<FasterPaymentDataType> getFasterPaymentsData() {
        if (fasterPaymentsData == null) {
            fasterPaymentsData = new ArrayList<FasterPaymentDataType>();
        }
        return this.fasterPaymentsData;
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
