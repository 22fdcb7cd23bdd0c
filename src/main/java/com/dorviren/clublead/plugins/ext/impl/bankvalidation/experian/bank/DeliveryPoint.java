/*
 * Models one delivery point: the element's text is the value, and the required deliveryType
 * attribute tags it with a DeliveryPointType.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeliveryPoint", propOrder = {
	"value"
})
public class DeliveryPoint {

	// Bound to the element's text content, which rules out child elements in this type.
	@XmlValue
	protected String value;
	// Marked required in the schema, but the setter accepts null, so callers reading it should not
	// assume it is set.
	@XmlAttribute(required = true)
	protected DeliveryPointType deliveryType;

	
	public String getValue() {
		return value;
	}

	
	public void setValue(final String value) {
		this.value = value;
	}

	
	public DeliveryPointType getDeliveryType() {
		return deliveryType;
	}

	
	public void setDeliveryType(final DeliveryPointType value) {
		deliveryType = value;
	}

}
