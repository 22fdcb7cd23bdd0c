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
 *         &lt;element ref="{http://bige.com/v30/}NfcDebitResult" form="qualified"/>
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
        "nfcDebitResult"
})
@XmlRootElement(name = "NfcDebitResponse")
public class NfcDebitResponse
{

    // A null field means the element was absent. A present but nil element gives a JAXBElement
    // whose getValue() is null and isNil() is true. Check both before reading the
    // BalanceModificationResult.
    @XmlElementRef(name = "NfcDebitResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> nfcDebitResult;

    /**
     * Gets the value of the nfcDebitResult property.
     * 
     * @return
     *         possible object is {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     * 
     */
    public JAXBElement<BalanceModificationResult> getNfcDebitResult()
    {
        return nfcDebitResult;
    }

    /**
     * Sets the value of the nfcDebitResult property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     * 
     */
    public void setNfcDebitResult(JAXBElement<BalanceModificationResult> value)
    {
        this.nfcDebitResult = value;
    }

}
