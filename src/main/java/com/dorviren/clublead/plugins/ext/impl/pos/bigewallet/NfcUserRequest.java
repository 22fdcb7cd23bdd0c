package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NfcUserRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcUserRequest", namespace = "soap", propOrder = {
    "nfcId",
    "pin",
    "transactionId"
})
public class NfcUserRequest {

    // All three elements are required and nillable, so each is always written, in propOrder order:
    // NfcId, Pin, TransactionId. A null String is sent as an explicit nil element, not left out.
    @XmlElement(name = "NfcId", required = true, nillable = true)
    protected String nfcId;
    @XmlElement(name = "Pin", required = true, nillable = true)
    protected String pin;
    // TransactionId is text here, unlike the numeric unsignedInt TransactionId in PostAuthRequest.
    // The setter does not check its format.
    @XmlElement(name = "TransactionId", required = true, nillable = true)
    protected String transactionId;

    /**
     * Gets the value of the nfcId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNfcId() {
        return nfcId;
    }

    /**
     * Sets the value of the nfcId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNfcId(String value) {
        this.nfcId = value;
    }

    /**
     * Gets the value of the pin property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPin() {
        return pin;
    }

    /**
     * Sets the value of the pin property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPin(String value) {
        this.pin = value;
    }

    /**
     * Gets the value of the transactionId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTransactionId(String value) {
        this.transactionId = value;
    }

}
