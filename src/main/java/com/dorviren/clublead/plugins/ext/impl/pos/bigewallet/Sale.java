package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "request"
})
@XmlRootElement(name = "Sale")
public class Sale
{
    // A null wrapper omits the request element from the written XML.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BalanceModificationRequest> request;

    public JAXBElement<BalanceModificationRequest> getRequest()
    {
        return this.request;
    }

    public void setRequest(JAXBElement<BalanceModificationRequest> value)
    {
        this.request = value;
    }
}
