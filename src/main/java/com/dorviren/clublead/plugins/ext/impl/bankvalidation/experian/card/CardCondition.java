package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CardCondition complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardCondition", namespace = "http://experianpayments.com/bankwizardcard/xsd/2010/09")
public class CardCondition {

    /**
     * Code is a primitive int, so it is always written. An object whose code was never set sends
     * 0, and 0 cannot be told apart from an unset code.
     */
    @XmlAttribute(name = "Code", required = true)
    protected int code;
    /**
     * Attribute names in this class are capitalised (Code, Severity, Reason), unlike the lowercase
     * names in Condition.
     */
    @XmlAttribute(name = "Severity", required = true)
    protected ConditionSeverity severity;
    /**
     * Reason is a boxed Integer, so null leaves the attribute out and means it was absent when
     * read.
     */
    @XmlAttribute(name = "Reason")
    protected Integer reason;

    /**
     * Gets the value of the code property.
     * 
     */
    public int getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     */
    public void setCode(int value) {
        this.code = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return
     *     possible object is
     *     {@link ConditionSeverity }
     *     
     */
    public ConditionSeverity getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConditionSeverity }
     *     
     */
    public void setSeverity(ConditionSeverity value) {
        this.severity = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setReason(Integer value) {
        this.reason = value;
    }

}
