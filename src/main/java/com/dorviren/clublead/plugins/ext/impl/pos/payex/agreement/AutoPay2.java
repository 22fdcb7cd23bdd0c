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
        "agreementRef",
        "price",
        "productNumber",
        "description",
        "orderId",
        "purchaseOperation",
        "hash"
})
@XmlRootElement(name = "AutoPay2")
public class AutoPay2 {

    // Binding is by field and follows the propOrder sequence. The only difference from AutoPay is
    // purchaseOperation, which sits between orderId and hash. Moving it in propOrder changes the
    // element order on the wire.
    protected long accountNumber;
    protected String agreementRef;
    // price is a primitive int, so it is always written, and it is 0 when unset. It cannot exceed
    // 2147483647, and negatives pass through unchecked.
    protected int price;
    // productNumber is kept as text, so any leading zeros are preserved.
    protected String productNumber;
    protected String description;
    protected String orderId;
    // purchaseOperation is free text, and no set of allowed values is enforced here. A null value
    // omits the element entirely.
    protected String purchaseOperation;
    // The hash is sent as given; nothing in this class derives it from the other fields.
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
     * Gets the value of the agreementRef property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getAgreementRef() {
        return agreementRef;
    }

    /**
     * Sets the value of the agreementRef property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setAgreementRef(String value) {
        this.agreementRef = value;
    }

    /**
     * Gets the value of the price property.
     *
     */
    public int getPrice() {
        return price;
    }

    /**
     * Sets the value of the price property.
     *
     */
    public void setPrice(int value) {
        this.price = value;
    }

    /**
     * Gets the value of the productNumber property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getProductNumber() {
        return productNumber;
    }

    /**
     * Sets the value of the productNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setProductNumber(String value) {
        this.productNumber = value;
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
     * Gets the value of the orderId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Sets the value of the orderId property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setOrderId(String value) {
        this.orderId = value;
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
