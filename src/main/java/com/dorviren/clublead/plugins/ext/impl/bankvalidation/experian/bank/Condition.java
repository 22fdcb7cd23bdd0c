/*
 * Carries one condition from a response: the element's text is the message, and severity and code
 * come from two attributes. The accessors add no checks, so severity and code can still be null at
 * runtime even though the schema marks them required.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Condition", namespace = "http://experianpayments.com/bankwizard/common/xsd/2009/09", propOrder = {
	"value"
})
public class Condition {

	// @XmlValue binds this string to the element's own text. That is why the type has no child
	// elements and propOrder lists only this field.
	@XmlValue
	protected String value;
	@XmlAttribute(required = true)
	protected ConditionSeverity severity;
	@XmlAttribute(required = true)
	protected BigInteger code;

	
	public String getValue() {
		return value;
	}

	
	public void setValue(final String value) {
		this.value = value;
	}

	
	public ConditionSeverity getSeverity() {
		return severity;
	}

	
	public void setSeverity(final ConditionSeverity value) {
		severity = value;
	}

	
	public BigInteger getCode() {
		return code;
	}

	
	public void setCode(final BigInteger value) {
		code = value;
	}

}
