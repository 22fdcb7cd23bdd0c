package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VitalityPartnerBenefitInterfaceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VitalityPartnerBenefitInterfaceType", propOrder = {
    "applicationArea",
    "benefitEligibilityRequest",
    "benefitEligibilityResponse",
    "addBenefitRequest",
    "addBenefitResponse",
    "maintainBenefitRequest",
    "maintainBenefitResponse"
})
public class VitalityPartnerBenefitInterfaceType {

    // propOrder fixes the element order that is written and expected: applicationArea first, then
    // each request and response pair. Every mapped field must appear in propOrder, so adding or
    // renaming a field needs the same change there, or the binding context fails to build.
    @XmlElement(required = true)
    protected ApplicationAreaType applicationArea;
    // The six request and response elements are all optional and independent. Nothing here stops
    // several being set at once, and every non-null one is written in propOrder order. Their
    // getters return null when the element was absent, so check before use.
    protected BenefitEligibilityRequestType benefitEligibilityRequest;
    protected BenefitEligibilityResponseType benefitEligibilityResponse;
    protected AddBenefitRequestType addBenefitRequest;
    protected AddBenefitResponseType addBenefitResponse;
    protected MaintainBenefitRequestType maintainBenefitRequest;
    protected MaintainBenefitResponseType maintainBenefitResponse;
    // A required attribute, but a null is not rejected by the binding. It is just omitted, so set
    // it on every outgoing message.
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String version;

    /**
     * Gets the value of the applicationArea property.
     * 
     * @return
     *     possible object is
     *     {@link ApplicationAreaType }
     *     
     */
    public ApplicationAreaType getApplicationArea() {
        // Can be null after reading a document that lacked applicationArea, because required is
        // not enforced without schema validation.
        return applicationArea;
    }

    /**
     * Sets the value of the applicationArea property.
     * 
     * @param value
     *     allowed object is
     *     {@link ApplicationAreaType }
     *     
     */
    public void setApplicationArea(ApplicationAreaType value) {
        // Setting null here produces a message without its required first element.
        this.applicationArea = value;
    }

    /**
     * Gets the value of the benefitEligibilityRequest property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitEligibilityRequestType }
     *     
     */
    public BenefitEligibilityRequestType getBenefitEligibilityRequest() {
        return benefitEligibilityRequest;
    }

    /**
     * Sets the value of the benefitEligibilityRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitEligibilityRequestType }
     *     
     */
    public void setBenefitEligibilityRequest(BenefitEligibilityRequestType value) {
        this.benefitEligibilityRequest = value;
    }

    /**
     * Gets the value of the benefitEligibilityResponse property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitEligibilityResponseType }
     *     
     */
    public BenefitEligibilityResponseType getBenefitEligibilityResponse() {
        return benefitEligibilityResponse;
    }

    /**
     * Sets the value of the benefitEligibilityResponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitEligibilityResponseType }
     *     
     */
    public void setBenefitEligibilityResponse(BenefitEligibilityResponseType value) {
        this.benefitEligibilityResponse = value;
    }

    /**
     * Gets the value of the addBenefitRequest property.
     * 
     * @return
     *     possible object is
     *     {@link AddBenefitRequestType }
     *     
     */
    public AddBenefitRequestType getAddBenefitRequest() {
        return addBenefitRequest;
    }

    /**
     * Sets the value of the addBenefitRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddBenefitRequestType }
     *     
     */
    public void setAddBenefitRequest(AddBenefitRequestType value) {
        this.addBenefitRequest = value;
    }

    /**
     * Gets the value of the addBenefitResponse property.
     * 
     * @return
     *     possible object is
     *     {@link AddBenefitResponseType }
     *     
     */
    public AddBenefitResponseType getAddBenefitResponse() {
        return addBenefitResponse;
    }

    /**
     * Sets the value of the addBenefitResponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddBenefitResponseType }
     *     
     */
    public void setAddBenefitResponse(AddBenefitResponseType value) {
        this.addBenefitResponse = value;
    }

    /**
     * Gets the value of the maintainBenefitRequest property.
     * 
     * @return
     *     possible object is
     *     {@link MaintainBenefitRequestType }
     *     
     */
    public MaintainBenefitRequestType getMaintainBenefitRequest() {
        return maintainBenefitRequest;
    }

    /**
     * Sets the value of the maintainBenefitRequest property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaintainBenefitRequestType }
     *     
     */
    public void setMaintainBenefitRequest(MaintainBenefitRequestType value) {
        this.maintainBenefitRequest = value;
    }

    /**
     * Gets the value of the maintainBenefitResponse property.
     * 
     * @return
     *     possible object is
     *     {@link MaintainBenefitResponseType }
     *     
     */
    public MaintainBenefitResponseType getMaintainBenefitResponse() {
        return maintainBenefitResponse;
    }

    /**
     * Sets the value of the maintainBenefitResponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaintainBenefitResponseType }
     *     
     */
    public void setMaintainBenefitResponse(MaintainBenefitResponseType value) {
        this.maintainBenefitResponse = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
