/*
 * Converts ExtendedAttributeNameValueRequired values to the stored text "flag;id=value" and back,
 * where flag is the valueRequired setting. The attribute's own property type formats and parses
 * the value part. For example, a required value 42 for attribute "age" is stored as "true;age=42".
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.person.AttributeNameFactory;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ExtendedAttributeValueRequiredPropertyType implements PropertyType<ExtendedAttributeNameValueRequired> {

	@Override
	public ExtendedAttributeNameValueRequired getDefaultValue() {
		return null;
	}

	@Override
	public String toDisplayString(ExtendedAttributeNameValueRequired value, BundleHandle bundle) {
		return value.isValueRequired() + ";" + value.getName().getId() + " = " + value.getName().getPropertyType().toDisplayString(value.getValue(), bundle);
	}

	@Override
	public PropertyValue format(ExtendedAttributeNameValueRequired value) {
		if (value == null) {
			return null;
		}

		boolean valueRequired = value.isValueRequired();
		// When the attribute's type formats the value to null, the value part is left empty, as in
		// "false;age=", which parse reads back as a null value.
		PropertyValue propertyValue = value.getName().getPropertyType().format(value.getValue());
		String propertyValueString = propertyValue != null ? propertyValue.getTextValue() : "";


		return new PropertyValue(valueRequired + ";" + value.getName().getId() + "=" + propertyValueString);
	}

	@Override
	public ExtendedAttributeNameValueRequired parse(PropertyValue pValue) throws PropertyParseException {
		if (pValue == null) {
			return null;
		}

		// The text is cut at ';' first, so the flag is everything before the first ';' and the
		// name-value part is the second piece.
		String[] optionalValue = pValue.getTextValue().split(";");
		// Boolean.valueOf yields true only for "true" in any letter case, so any other flag text
		// reads as false.
		boolean specificValue = Boolean.valueOf(optionalValue[0]);
		String[] split = optionalValue[1].split("=", 2);
		AttributeName name = AttributeNameFactory.get(split[0], null, null, null);
		// The id ends at the first '=', so "false;x=a=b" parses the value from "a=b". "false;x="
		// leaves an empty value, so the value is null and the attribute's parser is not called.
		Object value = (split.length == 2 && !split[1].isEmpty() ? name.getPropertyType().parse(new PropertyValue(split[1])) : null);
		return new ExtendedAttributeNameValueRequired(name, value, specificValue);
	}

	@Override
	public boolean useDocument() {
		return false;
	}

}
