/*
 * Converts ExtendedAttributeNameValue pairs to the stored text "id=value" and back. The
 * attribute's own property type formats and parses the value part, so this class handles only the
 * id and the separator. For example, an attribute "age" whose type stores "42" is written as
 * "age=42".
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

/**
 * The attribute is stored in the format "name=value".
 */
public class ExtendedAttributePropertyType implements PropertyType<ExtendedAttributeNameValue> {

	private static final Logger log = LoggerFactory.getLogger(ExtendedAttributePropertyType.class);

	@Override
	public ExtendedAttributeNameValue getDefaultValue() {
		return null;
	}

	@Override
	public String toDisplayString(ExtendedAttributeNameValue value, BundleHandle bundle) {
		// The display text puts spaces around '=' and uses the value's display form, so it differs
		// from the stored text that parse reads.
		return value.getName().getId() + " = " + value.getName().getPropertyType().toDisplayString(value.getValue(), bundle);
	}

	@Override
	public PropertyValue format(ExtendedAttributeNameValue value) {
		if (value == null) {
			return null;
		}

		return new PropertyValue(value.getName().getId() + "=" + value.getName().getPropertyType().format(value.getValue()).getTextValue());
	}

	@Override
	public ExtendedAttributeNameValue parse(PropertyValue pValue) throws PropertyParseException {
		if (pValue == null) {
			return null;
		}

		// The text must hold a '='. It is split at the first '=' only, so "x=a=b" parses the
		// value from "a=b", and "x=" parses an empty value.
		String[] split = pValue.getTextValue().split("=", 2);
		AttributeName name = AttributeNameFactory.get(split[0], null, null, null);

		// A name the factory cannot resolve is logged with the full text and yields null instead
		// of a parse exception.
		if (name == null) {
			log.warn("Cannot parse extended property type " + pValue.getTextValue());
			return null;
		}
		// Parse errors from the attribute's own type reach the caller unchanged.
		Object value = name.getPropertyType().parse(new PropertyValue(split[1]));
		return new ExtendedAttributeNameValue<>(name, value);
	}

	@Override
	public boolean useDocument() {
		return false;
	}

}
