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
@XmlRootElement(name = "RegisterPhone")
public class RegisterPhone
{
    // Held as a JAXBElement so the element name travels with the value; a null field leaves the
    // request element out.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<MobileRegistrationRequest> request;

    public JAXBElement<MobileRegistrationRequest> getRequest()
    {
        return this.request;
    }

    public void setRequest(JAXBElement<MobileRegistrationRequest> value)
    {
        this.request = value;
    }
}
