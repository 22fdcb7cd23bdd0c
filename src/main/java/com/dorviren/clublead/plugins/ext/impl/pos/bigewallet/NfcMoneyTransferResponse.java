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
 *         &lt;element ref="{http://bige.com/v30/}NfcMoneyTransferResult" form="qualified"/>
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
        "nfcMoneyTransferResult"
})
@XmlRootElement(name = "NfcMoneyTransferResponse")
public class NfcMoneyTransferResponse
{

    // Null means the element was absent. A present but nil element yields a JAXBElement whose
    // getValue() is null. Test both levels before using the BalanceModificationResult.
    @XmlElementRef(name = "NfcMoneyTransferResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> nfcMoneyTransferResult;

    /**
     * Gets the value of the nfcMoneyTransferResult property.
     * 
     * @return
     *         possible object is {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     * 
     */
    public JAXBElement<BalanceModificationResult> getNfcMoneyTransferResult()
    {
        return nfcMoneyTransferResult;
    }

    /**
     * Sets the value of the nfcMoneyTransferResult property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link BalanceModificationResult }{@code >}
     * 
     */
    public void setNfcMoneyTransferResult(JAXBElement<BalanceModificationResult> value)
    {
        this.nfcMoneyTransferResult = value;
    }

}
