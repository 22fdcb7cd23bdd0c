package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AddBenefitResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AddBenefitResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="authorizationToken" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}errorList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddBenefitResponseType", propOrder = { "authorizationToken", "errorList" })
public class AddBenefitResponseType {

    // Both elements have minOccurs 0, so either field may be null after unmarshalling. A response
    // that lacks an element leaves its field null.
    protected String authorizationToken;
    // errorList wraps a single ErrorListType, not a list of errors. Check it for null before
    // reading the error inside it.
    protected ErrorListType errorList;

    /**
     * Gets the value of the authorizationToken property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAuthorizationToken() {
        return authorizationToken;
    }

    /**
     * Sets the value of the authorizationToken property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAuthorizationToken(String value) {
        this.authorizationToken = value;
    }

    /**
     * Gets the value of the errorList property.
     * 
     * @return possible object is {@link ErrorListType }
     * 
     */
    public ErrorListType getErrorList() {
        return errorList;
    }

    /**
     * Sets the value of the errorList property.
     * 
     * @param value
     *            allowed object is {@link ErrorListType }
     * 
     */
    public void setErrorList(ErrorListType value) {
        this.errorList = value;
    }

}
