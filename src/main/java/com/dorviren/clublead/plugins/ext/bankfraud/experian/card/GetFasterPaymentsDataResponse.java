package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Each list entry is a fasterPaymentsData element, which may carry its own subBranchNumber
 * attribute. subBranchesAvailable sits on the response element itself.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFasterPaymentsDataResponse", propOrder = {
    "fasterPaymentsData"
})
public class GetFasterPaymentsDataResponse {

    protected List<FasterPaymentDataType> fasterPaymentsData;
    @XmlAttribute
    protected Boolean subBranchesAvailable;

    /**
     * Gets the value of the fasterPaymentsData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the fasterPaymentsData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getFasterPaymentsData().add(newItem);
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
        // Never returns null, and when there are no fasterPaymentsData elements it gives an empty
        // list.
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
        // Returns null when the attribute was absent, because unlike the request getters it
        // returns the wrapper with no false default.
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
