package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCountryInputResponse", propOrder = {
    "validationCheck"
})
public class GetCountryInputResponse {

    // The element is required, yet with no validationCheck elements the getter returns an empty
    // list, not null. Changes made through the returned list are written back when this object is
    // marshalled.
    @XmlElement(required = true)
    protected List<BankWizardCheckType> validationCheck;

    /**
     * Gets the value of the validationCheck property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the validationCheck property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValidationCheck().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BankWizardCheckType }
     * 
     * 
     */
    public List<BankWizardCheckType> getValidationCheck() {
        if (validationCheck == null) {
            validationCheck = new ArrayList<BankWizardCheckType>();
        }
        return this.validationCheck;
    }

}
