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
        "merchantRef",
        "description",
        "purchaseOperation",
        "maxAmount",
        "notifyUrl",
        "startDate",
        "stopDate",
        "hash"
})
@XmlRootElement(name = "CreateAgreement3")
public class CreateAgreement3 {

    // Binding is by field, in propOrder order. Unlike CreateAgreement, this class has no
    // clientType, clientRef or paymentMethod. purchaseOperation follows description instead.
    // accountNumber is always written, as 0 when unset.
    protected long accountNumber;
    protected String merchantRef;
    protected String description;
    // purchaseOperation is free text with no set of allowed values enforced. A null value omits
    // the element.
    protected String purchaseOperation;
    // As a primitive, maxAmount is always sent: it is 0 when unset, and it is bounded by the int
    // range.
    protected int maxAmount;
    // notifyUrl is not checked for URL syntax.
    protected String notifyUrl;
    // startDate and stopDate are plain strings, passed through without format checks or ordering
    // checks. Null omits either element.
    protected String startDate;
    protected String stopDate;
    // The hash is sent exactly as set.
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
     * Gets the value of the merchantRef property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getMerchantRef() {
        return merchantRef;
    }

    /**
     * Sets the value of the merchantRef property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setMerchantRef(String value) {
        this.merchantRef = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the purchaseOperation property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getPurchaseOperation() {
        return purchaseOperation;
    }

    /**
     * Sets the value of the purchaseOperation property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setPurchaseOperation(String value) {
        this.purchaseOperation = value;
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
     * @return possible object is
     *         {@link String }
     *
     */
    public String getNotifyUrl() {
        return notifyUrl;
    }

    /**
     * Sets the value of the notifyUrl property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setNotifyUrl(String value) {
        this.notifyUrl = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setStartDate(String value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the stopDate property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getStopDate() {
        return stopDate;
    }

    /**
     * Sets the value of the stopDate property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setStopDate(String value) {
        this.stopDate = value;
    }

    /**
     * Gets the value of the hash property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getHash() {
        return hash;
    }

    /**
     * Sets the value of the hash property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setHash(String value) {
        this.hash = value;
    }

}
