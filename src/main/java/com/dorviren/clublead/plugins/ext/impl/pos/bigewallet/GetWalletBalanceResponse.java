package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply wrapper for GetWalletBalance. It is identical in shape to GetWalletBalanceAdminResponse,
 * so only the root element name tells them apart.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getWalletBalanceResult"
})
@XmlRootElement(name = "GetWalletBalanceResponse")
public class GetWalletBalanceResponse {

    // Null when the element is absent. A present but nil element yields a wrapper whose value is
    // null.
    @XmlElementRef(name = "GetWalletBalanceResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<WalletBalanceResponse> getWalletBalanceResult;

    /**
     * Gets the value of the getWalletBalanceResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     *     
     */
    public JAXBElement<WalletBalanceResponse> getGetWalletBalanceResult() {
        return getWalletBalanceResult;
    }

    /**
     * Sets the value of the getWalletBalanceResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link WalletBalanceResponse }{@code >}
     *     
     */
    public void setGetWalletBalanceResult(JAXBElement<WalletBalanceResponse> value) {
        this.getWalletBalanceResult = value;
    }

}
