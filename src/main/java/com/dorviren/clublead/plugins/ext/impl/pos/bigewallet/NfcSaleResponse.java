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
 *         &lt;element ref="{http://bige.com/v30/}NfcSaleResult" form="qualified"/>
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
        "nfcSaleResult"
})
@XmlRootElement(name = "NfcSaleResponse")
public class NfcSaleResponse
{

    // Unlike the other Nfc responses, this one carries a BalanceModificationBraceletResult. A null
    // field means the element was absent. A nil element gives a JAXBElement whose getValue() is
    // null, so check both.
    @XmlElementRef(name = "NfcSaleResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationBraceletResult> nfcSaleResult;

    /**
     * Gets the value of the nfcSaleResult property.
     * 
     * @return
     *         possible object is {@link JAXBElement }{@code <}{@link BalanceModificationBraceletResult }{@code >}
     * 
     */
    public JAXBElement<BalanceModificationBraceletResult> getNfcSaleResult()
    {
        return nfcSaleResult;
    }

    /**
     * Sets the value of the nfcSaleResult property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link BalanceModificationBraceletResult }{@code >}
     * 
     */
    public void setNfcSaleResult(JAXBElement<BalanceModificationBraceletResult> value)
    {
        this.nfcSaleResult = value;
    }

}
