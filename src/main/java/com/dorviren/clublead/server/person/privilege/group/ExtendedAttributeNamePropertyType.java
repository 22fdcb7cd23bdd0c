/*
 * Converts ExtendedAttributeName values to stored text and back. Only the attribute id is written,
 * and parsing looks that id up again through AttributeNameFactory, so a name survives a round trip
 * only while the factory resolves its id.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.person.AttributeNameFactory;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExtendedAttributeNamePropertyType implements PropertyType<ExtendedAttributeName> {

	private static final Logger log = LoggerFactory.getLogger(ExtendedAttributeNamePropertyType.class);

	@Override
	public ExtendedAttributeName getDefaultValue() {
		return null;
	}

	@Override
	public String toDisplayString(ExtendedAttributeName value, BundleHandle bundle) {
		return value.getName().getId();
	}

	@Override
	public PropertyValue format(ExtendedAttributeName value) {
		if (value == null) {
			return null;
		}

		return new PropertyValue(value.getName().getId());
	}

	@Override
	public ExtendedAttributeName parse(PropertyValue pValue) throws PropertyParseException {
		if (pValue == null) {
			return null;
		}
		// Only the text before the first '=' is used, so both "age" and "age=42" yield the
		// attribute with id "age", and anything after '=' is dropped.
		String[] split = pValue.getTextValue().split("=");
		AttributeName name = AttributeNameFactory.get(split[0], null, null, null);
		 // When the factory yields no name, the text is logged and null is returned instead of
		 // throwing.
		 if (name == null) {
			log.warn("Cannot parse extended property type " + pValue.getTextValue());
			return null;
		 }
		 return new ExtendedAttributeName<>(name);
	}

	@Override
	public boolean useDocument() {
		return false;
	}

}
