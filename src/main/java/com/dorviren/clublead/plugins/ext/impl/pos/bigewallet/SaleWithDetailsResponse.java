/*
 * JAXB binding for the SaleWithDetailsResponse root element, whose SaleWithDetailsResult child
 * holds the same BalanceModificationResult type that SaleResponse returns.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "saleWithDetailsResult"
})
@XmlRootElement(name = "SaleWithDetailsResponse")
public class SaleWithDetailsResponse
{
    // Null if the result element was absent; otherwise the BalanceModificationResult is read
    // through getValue() on the wrapper.
    @XmlElementRef(name = "SaleWithDetailsResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> saleWithDetailsResult;

    public JAXBElement<BalanceModificationResult> getSaleWithDetailsResult()
    {
        return this.saleWithDetailsResult;
    }

    public void setSaleWithDetailsResult(JAXBElement<BalanceModificationResult> value)
    {
        this.saleWithDetailsResult = value;
    }
}
