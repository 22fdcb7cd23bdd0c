/*
 * Result of a validation, read through getters after JAXB fills it. Its elements come in the order
 * IBAN, dataAccessKey, conditions.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateResponse", propOrder = {
        "iban",
        "dataAccessKey",
        "conditions"
})
public class ValidateResponse {

    // The IBAN and the data access key are null when the service sends none; conditions is null
    // when there is nothing to report.
    @XmlElement(name = "IBAN")
    protected String iban;
    // Without XmlElement, these fields bind to elements named dataAccessKey and conditions. Only
    // iban is renamed, to the element IBAN.
    protected String dataAccessKey;
    protected Conditions conditions;

    /**
     * Gets the value of the iban property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getIBAN() {
        return iban;
    }

    /**
     * Gets the value of the dataAccessKey property: the key under which further data of the
     * validated branch can be fetched.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getDataAccessKey() {
        return dataAccessKey;
    }

    /**
     * Gets the value of the conditions property.
     * 
     * @return
     *         possible object is
     *         {@link Conditions }
     */
    public Conditions getConditions() {
        // Returns the same Conditions instance that JAXB built, so changes made to it are seen by
        // any other holder of this response.
        return conditions;
    }

}
