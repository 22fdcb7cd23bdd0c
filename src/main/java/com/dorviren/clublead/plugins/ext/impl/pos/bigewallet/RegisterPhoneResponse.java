/*
 * JAXB binding for the RegisterPhoneResponse root element, whose only child, RegisterPhoneResult,
 * carries a MobileRegistrationResponse.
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
        "registerPhoneResult"
})
@XmlRootElement(name = "RegisterPhoneResponse")
public class RegisterPhoneResponse
{
    // Null when the response lacked the result element; otherwise the MobileRegistrationResponse
    // is reached through getValue() on the wrapper.
    @XmlElementRef(name = "RegisterPhoneResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<MobileRegistrationResponse> registerPhoneResult;

    public JAXBElement<MobileRegistrationResponse> getRegisterPhoneResult()
    {
        return this.registerPhoneResult;
    }

    public void setRegisterPhoneResult(JAXBElement<MobileRegistrationResponse> value)
    {
        this.registerPhoneResult = value;
    }
}
