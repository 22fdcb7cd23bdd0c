package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AddBenefitRequestType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AddBenefitRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entityNo" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="branchEntityNo" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}benefit"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}offer" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}bankAccount" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddBenefitRequestType", propOrder = { "entityNo", "branchEntityNo", "benefit", "offer",
        "bankAccount" })
public class AddBenefitRequestType {

    // Fields are bound directly because access is by field, so each field name is its XML element
    // name. propOrder fixes the element order on the wire, and renaming or reordering fields
    // changes the message. entityNo and branchEntityNo are written with no namespace, while
    // benefit, offer and bankAccount follow the default namespace rule.
    @XmlElement(namespace = "")
    protected long entityNo;
    // branchEntityNo is boxed so it can be absent, and a null leaves the element out. entityNo is
    // a primitive, so it is always written, as 0 if it was never set.
    @XmlElement(namespace = "")
    protected Long branchEntityNo;
    // required only marks the schema. A null benefit is simply not written, so callers must set it
    // before marshalling.
    @XmlElement(required = true)
    protected BenefitType benefit;
    // offer and bankAccount are optional, and leaving them null omits them from the request.
    protected OfferType offer;
    protected BankAccountType bankAccount;

    /**
     * Gets the value of the entityNo property.
     * 
     */
    public long getEntityNo() {
        return entityNo;
    }

    /**
     * Sets the value of the entityNo property.
     * 
     */
    public void setEntityNo(long value) {
        this.entityNo = value;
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

    /**
     * Gets the value of the benefit property.
     * 
     * @return possible object is {@link BenefitType }
     * 
     */
    public BenefitType getBenefit() {
        return benefit;
    }

    /**
     * Sets the value of the benefit property.
     * 
     * @param value
     *            allowed object is {@link BenefitType }
     * 
     */
    public void setBenefit(BenefitType value) {
        this.benefit = value;
    }

    /**
     * Gets the value of the offer property.
     * 
     * @return possible object is {@link OfferType }
     * 
     */
    public OfferType getOffer() {
        return offer;
    }

    /**
     * Sets the value of the offer property.
     * 
     * @param value
     *            allowed object is {@link OfferType }
     * 
     */
    public void setOffer(OfferType value) {
        this.offer = value;
    }

    /**
     * Gets the value of the bankAccount property.
     * 
     * @return possible object is {@link BankAccountType }
     * 
     */
    public BankAccountType getBankAccount() {
        return bankAccount;
    }

    /**
     * Sets the value of the bankAccount property.
     * 
     * @param value
     *            allowed object is {@link BankAccountType }
     * 
     */
    public void setBankAccount(BankAccountType value) {
        this.bankAccount = value;
    }

}
