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
        "startDate",
        "stopDate",
        "maxLimitPeriod",
        "maxPeriod",
        "hash"
})
@XmlRootElement(name = "CreateAgreement2")
public class CreateAgreement2 {

    // Binding is by field and follows propOrder. This class extends the CreateAgreement field set
    // with startDate, stopDate, maxLimitPeriod and maxPeriod, placed between notifyUrl and hash.
    // Reordering propOrder changes the element order on the wire.
    protected long accountNumber;
    // clientType is primitive, so it is always sent, as 0 when unset.
    protected int clientType;
    protected String clientRef;
    protected String merchantRef;
    protected String description;
    // paymentMethod is a long with no allowed-value check here, and it is sent as 0 when unset.
    protected long paymentMethod;
    // maxAmount is always written, as 0 when unset, and it is limited to the int range.
    protected int maxAmount;
    protected String notifyUrl;
    // Dates are held as plain strings, so no format check or conversion happens here, and whatever
    // text is set is sent. A null date omits its element. Nothing checks that startDate comes
    // before stopDate.
    protected String startDate;
    protected String stopDate;
    // maxLimitPeriod and maxPeriod are primitives, so both are always present in the request. They
    // are 0 when the caller never sets them, and negatives are not rejected.
    protected int maxLimitPeriod;
    protected int maxPeriod;
    // The hash is sent unchanged and is not derived from the other fields here.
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
     * @return possible object is
     *         {@link String }
     *
     */
    public String getClientRef() {
        return clientRef;
    }

    /**
     * Sets the value of the clientRef property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setClientRef(String value) {
        this.clientRef = value;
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
     * Gets the value of the maxLimitPeriod property.
     *
     */
    public int getMaxLimitPeriod() {
        return maxLimitPeriod;
    }

    /**
     * Sets the value of the maxLimitPeriod property.
     *
     */
    public void setMaxLimitPeriod(int value) {
        this.maxLimitPeriod = value;
    }

    /**
     * Gets the value of the maxPeriod property.
     *
     */
    public int getMaxPeriod() {
        return maxPeriod;
    }

    /**
     * Sets the value of the maxPeriod property.
     *
     */
    public void setMaxPeriod(int value) {
        this.maxPeriod = value;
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
