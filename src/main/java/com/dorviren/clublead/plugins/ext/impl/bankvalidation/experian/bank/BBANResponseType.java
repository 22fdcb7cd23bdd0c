package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BBANResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BBANResponseType")
public class BBANResponseType extends BBANBaseType {

	/**
	 * Both attributes are optional and stay null when absent. This class adds no child elements of
	 * its own.
	 */
	@XmlAttribute
	protected String description;
	@XmlAttribute
	protected BigInteger maxSize;

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the maxSize property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getMaxSize() {
		// Null when the attribute is absent. BigInteger places no upper bound on the value.
		return maxSize;
	}

	/**
	 * Sets the value of the maxSize property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setMaxSize(BigInteger value) {
		this.maxSize = value;
	}

}
