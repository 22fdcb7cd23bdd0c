/*
 * JAXB binding for the SaleResponse root element, whose SaleResult child holds a
 * BalanceModificationResult, the same result type SaleWithDetailsResponse uses.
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
        "saleResult"
})
@XmlRootElement(name = "SaleResponse")
public class SaleResponse
{
    // Null if SaleResult was absent; otherwise the result itself comes from getValue() on the
    // wrapper.
    @XmlElementRef(name = "SaleResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationResult> saleResult;

    public JAXBElement<BalanceModificationResult> getSaleResult()
    {
        return this.saleResult;
    }

    public void setSaleResult(JAXBElement<BalanceModificationResult> value)
    {
        this.saleResult = value;
    }
}
