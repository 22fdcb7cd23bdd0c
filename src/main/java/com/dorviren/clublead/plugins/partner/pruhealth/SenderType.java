package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SenderType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SenderType")
public class SenderType {

    /**
     * Optional. A null leaves the attribute out of the message.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String authorizationToken;
    /**
     * Required by the schema, but a null is not rejected here. It is simply omitted, so set it
     * before sending.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String referenceID;
    /**
     * A primitive long is always written. If it is never set, it goes out as 0, and an absent
     * attribute on input also reads as 0.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected long senderID;

    /**
     * Gets the value of the authorizationToken property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAuthorizationToken() {
        return authorizationToken;
    }

    /**
     * Sets the value of the authorizationToken property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAuthorizationToken(String value) {
        this.authorizationToken = value;
    }

    /**
     * Gets the value of the referenceID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReferenceID() {
        return referenceID;
    }

    /**
     * Sets the value of the referenceID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReferenceID(String value) {
        this.referenceID = value;
    }

    /**
     * Gets the value of the senderID property.
     * 
     */
    public long getSenderID() {
        return senderID;
    }

    /**
     * Sets the value of the senderID property.
     * 
     */
    public void setSenderID(long value) {
        this.senderID = value;
    }

}
