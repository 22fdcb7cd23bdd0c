package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BlockNfcRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BlockNfcRequest", namespace = "soap", propOrder = { "authenticationInfo", "userEmail", "userPin" })
public class BlockNfcRequest {

    // Required and nillable, so the element is always written: a null field goes out as an empty
    // element marked xsi:nil instead of being dropped. Output order follows propOrder, whose
    // entries must match these field names exactly.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    @XmlElement(name = "UserEmail", required = true, nillable = true)
    protected String userEmail;
    // Same rule as the other two fields: a null PIN still yields a UserPin element marked nil.
    @XmlElement(name = "UserPin", required = true, nillable = true)
    protected String userPin;

    /**
     * Gets the value of the authenticationInfo property.
     * 
     * @return possible object is {@link AuthenticationInfo }
     * 
     */
    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    /**
     * Sets the value of the authenticationInfo property.
     * 
     * @param value allowed object is {@link AuthenticationInfo }
     * 
     */
    public void setAuthenticationInfo(AuthenticationInfo value) {
        this.authenticationInfo = value;
    }

    /**
     * Gets the value of the userEmail property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserEmail() {
        return userEmail;
    }

    /**
     * Sets the value of the userEmail property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserEmail(String value) {
        this.userEmail = value;
    }

    /**
     * Gets the value of the userPin property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserPin() {
        return userPin;
    }

    /**
     * Sets the value of the userPin property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserPin(String value) {
        this.userPin = value;
    }

}
