/*
 * Base type for the Get…DataRequest classes, which inherit its required dataAccessKey child
 * element and optional language attribute. Because JAXB writes superclass properties first, these
 * two come before any attribute a subclass adds.
 */
package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataAccessKeyType", propOrder = {
		"dataAccessKey" })
public class DataAccessKeyType {

	@XmlElement(required = true)
	protected String dataAccessKey;

	// CollapsedStringAdapter trims the value and turns each inner run of whitespace into one
	// space, so " en  GB " is read as "en GB".
	@XmlAttribute
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "language")
	protected String language;

	
	public String getDataAccessKey() {
		return dataAccessKey;
	}

	
	public void setDataAccessKey(final String value) {
		dataAccessKey = value;
	}

	
	// Reports "en" while the field is null. JAXB reads the field directly, though, so this default
	// is never written out, and an unset language leaves the attribute absent from the XML.
	public String getLanguage() {
		if (language == null) {
			return "en";
		} else {
			return language;
		}
	}

	
	public void setLanguage(final String value) {
		language = value;
	}

}
