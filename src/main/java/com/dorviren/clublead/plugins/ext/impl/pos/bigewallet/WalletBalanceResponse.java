package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * The result fields come from ServiceResponse and are marshalled before the amount.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WalletBalanceResponse", namespace = "soap", propOrder = {
    "amount"
})
public class WalletBalanceResponse extends ServiceResponse {

    // The field is null when the element is absent, and getValue() is null when it is nil.
    // Unboxing either case to long throws NullPointerException.
    @XmlElementRef(name = "Amount", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<Long> amount;

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *     
     */
    public JAXBElement<Long> getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Long }{@code >}
     *     
     */
    public void setAmount(JAXBElement<Long> value) {
        this.amount = value;
    }

}
