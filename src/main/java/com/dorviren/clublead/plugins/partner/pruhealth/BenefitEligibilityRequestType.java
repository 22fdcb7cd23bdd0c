package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BenefitEligibilityRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BenefitEligibilityRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}entitySearch"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}benefits"/>
 *         &lt;element name="branchEntityNo" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BenefitEligibilityRequestType", propOrder = { "entitySearch", "benefits", "branchEntityNo" })
public class BenefitEligibilityRequestType {

    // entitySearch and benefits are required and follow the default namespace rule. branchEntityNo
    // comes after them and, as in AddBenefitRequestType, is written with no namespace.
    @XmlElement(required = true)
    protected EntitySearchType entitySearch;
    @XmlElement(required = true)
    protected BenefitsType benefits;
    // This is boxed, so null omits the element. A value that is set is written even when it is 0.
    @XmlElement(namespace = "")
    protected Long branchEntityNo;

    /**
     * Gets the value of the entitySearch property.
     * 
     * @return possible object is {@link EntitySearchType }
     * 
     */
    public EntitySearchType getEntitySearch() {
        return entitySearch;
    }

    /**
     * Sets the value of the entitySearch property.
     * 
     * @param value
     *            allowed object is {@link EntitySearchType }
     * 
     */
    public void setEntitySearch(EntitySearchType value) {
        this.entitySearch = value;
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

    /**
     * Gets the value of the branchEntityNo property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getBranchEntityNo() {
        return branchEntityNo;
    }

    /**
     * Sets the value of the branchEntityNo property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setBranchEntityNo(Long value) {
        this.branchEntityNo = value;
    }

}
