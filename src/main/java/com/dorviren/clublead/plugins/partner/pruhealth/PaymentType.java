package com.dorviren.clublead.plugins.partner.pruhealth;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PaymentType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentType")
public class PaymentType {

    /**
     * These three attributes have no namespace, unlike the rest, so they match unqualified XML
     * attributes. Moving them into the namespace would stop them matching. All fields are wrapper
     * types, so an unset field is null and its attribute is omitted on output.
     */
    @XmlAttribute
    protected Boolean applicable;
    /**
     * Kept as raw text. No date format is parsed or checked here.
     */
    @XmlAttribute
    protected String date;
    @XmlAttribute
    protected String reason;
    /**
     * BigDecimal keeps the decimal exactly. For example, 12.50 stays 12.50 with no binary
     * rounding.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected BigDecimal amount;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String frequency;
    /**
     * Long and Integer are null when the attribute is absent, so unboxing them without a check
     * throws NullPointerException.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected Long no;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String payee;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected Integer recurrence;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String type;

    /**
     * Gets the value of the applicable property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isApplicable() {
        // Returns a Boolean that is null when the attribute was absent. Test with
        // Boolean.TRUE.equals rather than unboxing.
        return applicable;
    }

    /**
     * Sets the value of the applicable property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setApplicable(Boolean value) {
        this.applicable = value;
    }

    /**
     * Gets the value of the date property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDate(String value) {
        this.date = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReason(String value) {
        this.reason = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAmount(BigDecimal value) {
        // No scale or sign is enforced. Whatever BigDecimal is set is written as given.
        this.amount = value;
    }

    /**
     * Gets the value of the frequency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFrequency() {
        return frequency;
    }

    /**
     * Sets the value of the frequency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFrequency(String value) {
        this.frequency = value;
    }

    /**
     * Gets the value of the no property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getNo() {
        return no;
    }

    /**
     * Sets the value of the no property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setNo(Long value) {
        this.no = value;
    }

    /**
     * Gets the value of the payee property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPayee() {
        return payee;
    }

    /**
     * Sets the value of the payee property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPayee(String value) {
        this.payee = value;
    }

    /**
     * Gets the value of the recurrence property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getRecurrence() {
        return recurrence;
    }

    /**
     * Sets the value of the recurrence property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setRecurrence(Integer value) {
        this.recurrence = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

}
