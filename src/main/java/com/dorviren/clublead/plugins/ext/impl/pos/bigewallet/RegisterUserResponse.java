/*
 * JAXB binding for the RegisterUserResponse root element, whose only child, RegisterUserResult,
 * carries a UserRegistrationResponse.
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
        "registerUserResult"
})
@XmlRootElement(name = "RegisterUserResponse")
public class RegisterUserResponse
{
    // Null when the response lacked the result element; otherwise the UserRegistrationResponse is
    // reached through getValue() on the wrapper.
    @XmlElementRef(name = "RegisterUserResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<UserRegistrationResponse> registerUserResult;

    public JAXBElement<UserRegistrationResponse> getRegisterUserResult()
    {
        return this.registerUserResult;
    }

    public void setRegisterUserResult(JAXBElement<UserRegistrationResponse> value)
    {
        this.registerUserResult = value;
    }
}
