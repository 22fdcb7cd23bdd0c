package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "registerNfcResult"
})
@XmlRootElement(name = "RegisterNfcResponse")
public class RegisterNfcResponse
{
    // Null when the result element is absent; otherwise the ServiceResponse is read through the
    // wrapper's getValue().
    @XmlElementRef(name = "RegisterNfcResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<ServiceResponse> registerNfcResult;

    public JAXBElement<ServiceResponse> getRegisterNfcResult()
    {
        return this.registerNfcResult;
    }

    public void setRegisterNfcResult(JAXBElement<ServiceResponse> value)
    {
        this.registerNfcResult = value;
    }
}
