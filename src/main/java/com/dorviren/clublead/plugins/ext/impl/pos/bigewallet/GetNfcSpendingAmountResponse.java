package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getNfcSpendingAmountResult" })
@XmlRootElement(name = "GetNfcSpendingAmountResponse")
public class GetNfcSpendingAmountResponse {

    // Reuses WalletBalanceResponse, as the bracelet balance call does. A null JAXBElement means
    // the result element was absent, while a nil one means it came back as nil.
    @XmlElementRef(name = "GetNfcSpendingAmountResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<WalletBalanceResponse> getNfcSpendingAmountResult;

    /**
     * Gets the value of the getNfcSpendingAmountResult property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     * 
     */
    public JAXBElement<WalletBalanceResponse> getGetNfcSpendingAmountResult() {
        return getNfcSpendingAmountResult;
    }

    /**
     * Sets the value of the getNfcSpendingAmountResult property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     * 
     */
    public void setGetNfcSpendingAmountResult(JAXBElement<WalletBalanceResponse> value) {
        this.getNfcSpendingAmountResult = value;
    }

}
