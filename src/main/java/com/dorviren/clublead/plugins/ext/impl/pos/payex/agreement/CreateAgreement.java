package com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "accountNumber",
    "clientType",
    "clientRef",
    "merchantRef",
    "description",
    "paymentMethod",
    "maxAmount",
    "notifyUrl",
    "hash"
})
@XmlRootElement(name = "CreateAgreement")
public class CreateAgreement {

    // Binding is by field, so field names are element names, written in propOrder order. A field
    // missing from propOrder, or a name in propOrder with no field, makes context creation fail.
    // accountNumber is always written, as 0 when unset.
    protected long accountNumber;
    // clientType is primitive, so it is always present in the request, even when never set.
    protected int clientType;
    protected String clientRef;
    protected String merchantRef;
    protected String description;
    // paymentMethod is a plain long rather than an enum, so any number passes through unchecked.
    // When unset it is sent as 0.
    protected long paymentMethod;
    // maxAmount cannot be omitted: an unset limit goes out as 0. Values above 2147483647 cannot be
    // held.
    protected int maxAmount;
    // notifyUrl is plain text with no URL syntax check. A null value leaves the element out.
    protected String notifyUrl;
    // The hash is stored as given; nothing here computes or validates it.
    protected String hash;

    /**
     * Gets the value of the accountNumber property.
     * 
     */
    public long getAccountNumber() {
        return accountNumber;
    }

    /**
     * Sets the value of the accountNumber property.
     * 
     */
    public void setAccountNumber(long value) {
        this.accountNumber = value;
    }

    /**
     * Gets the value of the clientType property.
     * 
     */
    public int getClientType() {
        return clientType;
    }

    /**
     * Sets the value of the clientType property.
     * 
     */
    public void setClientType(int value) {
        this.clientType = value;
    }

    /**
     * Gets the value of the clientRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientRef() {
        return clientRef;
    }

    /**
     * Sets the value of the clientRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientRef(String value) {
        this.clientRef = value;
    }

    /**
     * Gets the value of the merchantRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantRef() {
        return merchantRef;
    }

    /**
     * Sets the value of the merchantRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantRef(String value) {
        this.merchantRef = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the paymentMethod property.
     * 
     */
    public long getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Sets the value of the paymentMethod property.
     * 
     */
    public void setPaymentMethod(long value) {
        this.paymentMethod = value;
    }

    /**
     * Gets the value of the maxAmount property.
     * 
     */
    public int getMaxAmount() {
        return maxAmount;
    }

    /**
     * Sets the value of the maxAmount property.
     * 
     */
    public void setMaxAmount(int value) {
        this.maxAmount = value;
    }

    /**
     * Gets the value of the notifyUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotifyUrl() {
        return notifyUrl;
    }

    /**
     * Sets the value of the notifyUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotifyUrl(String value) {
        this.notifyUrl = value;
    }

    /**
     * Gets the value of the hash property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHash() {
        return hash;
    }

    /**
     * Sets the value of the hash property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHash(String value) {
        this.hash = value;
    }

}
