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
@XmlType(name = "", propOrder = { "getBraceletBalanceResult" })
@XmlRootElement(name = "GetBraceletBalanceResponse")
public class GetBraceletBalanceResponse {

    // Same WalletBalanceResponse type as GetNfcSpendingAmountResponse; only this wrapper shows
    // which call produced it. The getter reads getGetBraceletBalanceResult because the property
    // name itself starts with get.
    @XmlElementRef(name = "GetBraceletBalanceResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<WalletBalanceResponse> getBraceletBalanceResult;

    /**
     * Gets the value of the getBraceletBalanceResult property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     * 
     */
    public JAXBElement<WalletBalanceResponse> getGetBraceletBalanceResult() {
        return getBraceletBalanceResult;
    }

    /**
     * Sets the value of the getBraceletBalanceResult property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     * 
     */
    public void setGetBraceletBalanceResult(JAXBElement<WalletBalanceResponse> value) {
        this.getBraceletBalanceResult = value;
    }

}
