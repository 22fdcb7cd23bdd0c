/*
 * JAXB binding of the credentials element, Username then Password, which
 * ObjectFactory.createQAAuthentication wraps in a JAXBElement for marshalling.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QAAuthentication complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QAAuthentication", propOrder = {
    "username",
    "password"
})
public class QAAuthentication {

    @XmlElement(name = "Username")
    protected String username;
    // Marshalled as plain element text; a field left null is left out of the XML.
    @XmlElement(name = "Password")
    protected String password;

    /**
     * Gets the value of the username property.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the password property.
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     */
    public void setPassword(String value) {
        this.password = value;
    }

}
