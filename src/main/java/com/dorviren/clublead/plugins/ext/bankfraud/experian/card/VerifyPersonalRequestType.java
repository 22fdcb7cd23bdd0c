package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VerifyPersonalRequestType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyPersonalRequestType", propOrder = {
        "personal",
        "address"
})
public class VerifyPersonalRequestType {

    @XmlElement(required = true)
    protected PersonalDetails personal;
    @XmlElement(required = true)
    protected Address address;

    /**
     * Sets the value of the personal property.
     * 
     * @param value
     *            allowed object is
     *            {@link PersonalDetails }
     */
    public void setPersonal(PersonalDetails value) {
        this.personal = value;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *            allowed object is
     *            {@link Address }
     */
    public void setAddress(Address value) {
        this.address = value;
    }

}
