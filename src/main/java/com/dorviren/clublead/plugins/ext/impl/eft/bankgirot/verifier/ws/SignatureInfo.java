package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SignatureInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SignatureInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CertIssuer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TrustIssuer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="VerificationTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="VerificationResult" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ExtendedError" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ExternalException" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="VerificationID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignatureInfo", propOrder = {
    "certIssuer",
    "trustIssuer",
    "verificationTime",
    "verificationResult",
    "extendedError",
    "externalException",
    "verificationID"
})
public class SignatureInfo {

    // propOrder in @XmlType fixes the element sequence. Adding, removing or renaming a field
    // without updating propOrder makes JAXB reject the class. Each capitalised @XmlElement name
    // must match the service's XML.
    @XmlElement(name = "CertIssuer")
    protected String certIssuer;
    @XmlElement(name = "TrustIssuer")
    protected String trustIssuer;
    // Kept as a plain string; nothing here parses it, so its format is whatever the service sends.
    @XmlElement(name = "VerificationTime")
    protected String verificationTime;
    // VerificationResult and ExtendedError are required ints held in primitives. A missing element
    // reads as 0, the same as a returned 0.
    @XmlElement(name = "VerificationResult")
    protected int verificationResult;
    @XmlElement(name = "ExtendedError")
    protected int extendedError;
    // This is a string from the service, not a Java exception, and it is null when absent.
    @XmlElement(name = "ExternalException")
    protected String externalException;
    // VerificationID is a string, while signatureID in the requests is an int, so the two values
    // are not interchangeable.
    @XmlElement(name = "VerificationID")
    protected String verificationID;

    /**
     * Gets the value of the certIssuer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertIssuer() {
        // Like every String getter in this class, this returns null when the element was absent.
        return certIssuer;
    }

    /**
     * Sets the value of the certIssuer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertIssuer(String value) {
        this.certIssuer = value;
    }

    /**
     * Gets the value of the trustIssuer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrustIssuer() {
        return trustIssuer;
    }

    /**
     * Sets the value of the trustIssuer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrustIssuer(String value) {
        this.trustIssuer = value;
    }

    /**
     * Gets the value of the verificationTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVerificationTime() {
        return verificationTime;
    }

    /**
     * Sets the value of the verificationTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVerificationTime(String value) {
        this.verificationTime = value;
    }

    /**
     * Gets the value of the verificationResult property.
     * 
     */
    public int getVerificationResult() {
        return verificationResult;
    }

    /**
     * Sets the value of the verificationResult property.
     * 
     */
    public void setVerificationResult(int value) {
        this.verificationResult = value;
    }

    /**
     * Gets the value of the extendedError property.
     * 
     */
    public int getExtendedError() {
        return extendedError;
    }

    /**
     * Sets the value of the extendedError property.
     * 
     */
    public void setExtendedError(int value) {
        this.extendedError = value;
    }

    /**
     * Gets the value of the externalException property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalException() {
        return externalException;
    }

    /**
     * Sets the value of the externalException property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalException(String value) {
        this.externalException = value;
    }

    /**
     * Gets the value of the verificationID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVerificationID() {
        return verificationID;
    }

    /**
     * Sets the value of the verificationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVerificationID(String value) {
        this.verificationID = value;
    }

}
