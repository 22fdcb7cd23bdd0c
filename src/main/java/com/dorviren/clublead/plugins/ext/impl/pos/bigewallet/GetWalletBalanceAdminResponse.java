package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply wrapper for GetWalletBalanceAdmin. It has the same shape as GetWalletBalanceResponse; only
 * the element names differ.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getWalletBalanceAdminResult"
})
@XmlRootElement(name = "GetWalletBalanceAdminResponse")
public class GetWalletBalanceAdminResponse {

    // Read through getValue(). The field is null when the reply omits the result element.
    @XmlElementRef(name = "GetWalletBalanceAdminResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<WalletBalanceResponse> getWalletBalanceAdminResult;

    /**
     * Gets the value of the getWalletBalanceAdminResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     *     
     */
    public JAXBElement<WalletBalanceResponse> getGetWalletBalanceAdminResult() {
        return getWalletBalanceAdminResult;
    }

    /**
     * Sets the value of the getWalletBalanceAdminResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     *     
     */
    public void setGetWalletBalanceAdminResult(JAXBElement<WalletBalanceResponse> value) {
        this.getWalletBalanceAdminResult = value;
    }

}
