package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CardCondition complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardCondition", namespace = "http://experianpayments.com/bankwizardcard/xsd/2010/09")
public class CardCondition {

    /**
     * Code is a primitive int, so an unset code is written as 0 instead of being omitted. The
     * attribute names are capitalised explicitly and differ from the field names.
     */
    @XmlAttribute(name = "Code", required = true)
    protected int code;
    @XmlAttribute(name = "Severity", required = true)
    protected ConditionSeverity severity;
    /**
     * Reason is boxed and optional, so it is left out when null. Read it as an Integer before
     * unboxing.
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
     * @return possible object is {@link ConditionSeverity }
     */
    public ConditionSeverity getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *            allowed object is {@link ConditionSeverity }
     */
    public void setSeverity(ConditionSeverity value) {
        this.severity = value;
    }

    /**
     * Gets the value of the reason property.
     * 
     * @return possible object is {@link Integer }
     */
    public Integer getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     */
    public void setReason(Integer value) {
        this.reason = value;
    }

}
