package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VerifiedAccountType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifiedAccountType", propOrder = {
        "accountVerificationStatus",
        "bacsCode"
})
public class VerifiedAccountType {

    @XmlElement(required = true)
    protected AccountVerificationType accountVerificationStatus;
    // Only present when the service reports a BACS code for the account.
    protected BACSCodeType bacsCode;

    /**
     * Gets the value of the accountVerificationStatus property.
     * 
     * @return
     *         possible object is
     *         {@link AccountVerificationType }
     */
    public AccountVerificationType getAccountVerificationStatus() {
        return accountVerificationStatus;
    }

    /**
     * Gets the value of the bacsCode property.
     * 
     * @return
     *         possible object is
     *         {@link BACSCodeType }
     */
    public BACSCodeType getBacsCode() {
        return bacsCode;
    }

}
