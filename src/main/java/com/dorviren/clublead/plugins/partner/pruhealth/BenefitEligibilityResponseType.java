package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BenefitEligibilityResponseType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BenefitEligibilityResponseType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}errorList" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}policy" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}employer" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}entity" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}benefitHistory" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}benefits" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BenefitEligibilityResponseType", propOrder = { "errorList", "policy", "employer", "entity",
        "benefitHistory", "benefits" })
public class BenefitEligibilityResponseType {

    // Every element is optional, so any combination may be null after unmarshalling, and each must
    // be checked before use. propOrder puts errorList first, as in the schema sequence.
    protected ErrorListType errorList;
    protected PolicyType policy;
    // The element is named employer but binds to EmployerInfoType, so the field name, not the type
    // name, decides the XML name.
    protected EmployerInfoType employer;
    protected EntityType entity;
    // benefitHistory and benefits both carry BenefitType entries. Only benefits also has a
    // required type attribute.
    protected BenefitHistoryType benefitHistory;
    protected BenefitsType benefits;

    /**
     * Gets the value of the errorList property.
     * 
     * @return possible object is {@link ErrorListType }
     * 
     */
    public ErrorListType getErrorList() {
        // Getters return the stored objects, not copies, so changes made through them change this
        // response.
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

    /**
     * Gets the value of the policy property.
     * 
     * @return possible object is {@link PolicyType }
     * 
     */
    public PolicyType getPolicy() {
        return policy;
    }

    /**
     * Sets the value of the policy property.
     * 
     * @param value
     *            allowed object is {@link PolicyType }
     * 
     */
    public void setPolicy(PolicyType value) {
        this.policy = value;
    }

    /**
     * Gets the value of the employer property.
     * 
     * @return possible object is {@link EmployerInfoType }
     * 
     */
    public EmployerInfoType getEmployer() {
        return employer;
    }

    /**
     * Sets the value of the employer property.
     * 
     * @param value
     *            allowed object is {@link EmployerInfoType }
     * 
     */
    public void setEmployer(EmployerInfoType value) {
        this.employer = value;
    }

    /**
     * Gets the value of the entity property.
     * 
     * @return possible object is {@link EntityType }
     * 
     */
    public EntityType getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value
     *            allowed object is {@link EntityType }
     * 
     */
    public void setEntity(EntityType value) {
        this.entity = value;
    }

    /**
     * Gets the value of the benefitHistory property.
     * 
     * @return possible object is {@link BenefitHistoryType }
     * 
     */
    public BenefitHistoryType getBenefitHistory() {
        return benefitHistory;
    }

    /**
     * Sets the value of the benefitHistory property.
     * 
     * @param value
     *            allowed object is {@link BenefitHistoryType }
     * 
     */
    public void setBenefitHistory(BenefitHistoryType value) {
        this.benefitHistory = value;
    }

    /**
     * Gets the value of the benefits property.
     * 
     * @return possible object is {@link BenefitsType }
     * 
     */
    public BenefitsType getBenefits() {
        return benefits;
    }

    /**
     * Sets the value of the benefits property.
     * 
     * @param value
     *            allowed object is {@link BenefitsType }
     * 
     */
    public void setBenefits(BenefitsType value) {
        this.benefits = value;
    }

}
