package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "nfcCreditWithCardInfoResult" })
@XmlRootElement(name = "NfcCreditWithCardInfoResponse")
public class NfcCreditWithCardInfoResponse {

    // Unlike the other responses, this result carries a BalanceModificationResult rather than a
    // ServiceResponse. It is null when the element is absent, and the wrapper holds null when the
    // element is nil.
    @XmlElementRef(name = "NfcCreditWithCardInfoResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> nfcCreditWithCardInfoResult;

    /**
     * Gets the value of the nfcCreditWithCardInfoResult property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link BalanceModificationResult }{@code >}
     * 
     */
    public JAXBElement<BalanceModificationResult> getNfcCreditWithCardInfoResult() {
	return nfcCreditWithCardInfoResult;
    }

    /**
     * Sets the value of the nfcCreditWithCardInfoResult property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link BalanceModificationResult }{@code >}
     * 
     */
    public void setNfcCreditWithCardInfoResult(
	    JAXBElement<BalanceModificationResult> value) {
	this.nfcCreditWithCardInfoResult = value;
    }

}
