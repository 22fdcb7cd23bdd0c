package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Condition (e.g. an error or warning) that has occurred while processing
 * 
 * <p>Java class for Condition complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Condition", namespace = "http://experianpayments.com/bankwizard/common/xsd/2009/09", propOrder = {
        "value"
})
public class Condition {

    // The description is the element text, while severity and code are attributes. A Condition
    // therefore has no child elements.
    @XmlValue
    protected String value;
    // Both attributes are required by the schema. Unless schema validation is switched on,
    // unmarshalling does not reject their absence, so either can be null.
    @XmlAttribute(required = true)
    protected ConditionSeverity severity;
    // Compare codes with equals or compareTo. == on two BigInteger objects compares references,
    // not values.
    @XmlAttribute(required = true)
    protected BigInteger code;

    /**
     * Description of the condition
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return
     *         possible object is
     *         {@link ConditionSeverity }
     */
    public ConditionSeverity getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *            allowed object is
     *            {@link ConditionSeverity }
     */
    public void setSeverity(ConditionSeverity value) {
        this.severity = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return
     *         possible object is
     *         {@link BigInteger }
     */
    public BigInteger getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigInteger }
     */
    public void setCode(BigInteger value) {
        this.code = value;
    }

}
