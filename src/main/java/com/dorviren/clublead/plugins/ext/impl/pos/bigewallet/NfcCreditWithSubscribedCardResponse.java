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
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://bige.com/v30/}NfcCreditWithSubscribedCardResult" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "nfcCreditWithSubscribedCardResult"
})
@XmlRootElement(name = "NfcCreditWithSubscribedCardResponse")
public class NfcCreditWithSubscribedCardResponse
{

    // This can be empty in two ways. The field is null when the element was absent. The
    // JAXBElement can also be present but nil, in which case getValue() returns null and isNil()
    // is true. Check both before reading the result.
    @XmlElementRef(name = "NfcCreditWithSubscribedCardResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> nfcCreditWithSubscribedCardResult;

    /**
     * Gets the value of the nfcCreditWithSubscribedCardResult property.
     * 
     * @return
     *         possible object is {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     * 
     */
    public JAXBElement<BalanceModificationResult> getNfcCreditWithSubscribedCardResult()
    {
        return nfcCreditWithSubscribedCardResult;
    }

    /**
     * Sets the value of the nfcCreditWithSubscribedCardResult property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     * 
     */
    public void setNfcCreditWithSubscribedCardResult(JAXBElement<BalanceModificationResult> value)
    {
        this.nfcCreditWithSubscribedCardResult = value;
    }

}
