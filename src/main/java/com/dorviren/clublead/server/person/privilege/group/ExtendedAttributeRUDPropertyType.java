package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.person.AttributeNameFactory;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ExtendedAttributeRUDPropertyType implements PropertyType<ExtendedAttributeRUDValue> {

	@Override
	public ExtendedAttributeRUDValue getDefaultValue() {
		return null;
	}

	@Override
	public String toDisplayString(ExtendedAttributeRUDValue value, BundleHandle bundle) {
		// Display form is "flag;id=value", e.g. "true;x=null" for a deletion without a value.
		StringBuilder attrName = new StringBuilder()
				.append(value.isAttributeToDelete())
				.append(";")
				.append(value.getName().getId())
				.append("=");
		String attrValue = (value.getValue() == null ? "null" : value.getName().getPropertyType().toDisplayString(value.getValue(), bundle));

		return attrName.append(attrValue).toString();
	}

	@Override
	public PropertyValue format(ExtendedAttributeRUDValue value) {
		if (value == null) {
			return null;
		}

		// Holds the delete flag, which becomes the first field of the stored text.
		boolean valueRequired = value.isAttributeToDelete();
		PropertyValue propertyValue = null;
		try {
			// Formatting is tried even for a null value. Both an IllegalArgumentException and a
			// null result give an empty value text, so a deletion is stored as e.g. "true;x=".
			propertyValue = value.getName().getPropertyType().format(value.getValue());
		} catch (IllegalArgumentException ignored) {
			// A value that cannot be formatted is written as the empty string
		}
		String propertyValueString = propertyValue != null ? propertyValue.getTextValue() : "";

		return new PropertyValue(valueRequired + ";" + value.getName().getId() + "=" + propertyValueString);
	}

	@Override
	public ExtendedAttributeRUDValue parse(PropertyValue pValue) throws PropertyParseException {
		if (pValue == null) {
			return null;
		}

		// Stored form is "flag;id=value". Boolean.valueOf gives false for anything but "true" in
		// any case.
		String[] optionalValue = pValue.getTextValue().split(";");
		boolean isAttributeToDelete = Boolean.valueOf(optionalValue[0]);
		String[] split = optionalValue[1].split("=", 2);
		AttributeName name = AttributeNameFactory.get(split[0], null, null, null);

		Object value = null;
		try {
			// The id ends at the first '=', so "true;x=a=b" parses the value from "a=b". "true;x="
			// leaves an empty value, so parsing is skipped and value stays null. A parse failure
			// leaves value null for deletions only. Otherwise it is rethrown with the same message.
			value = (split.length == 2 && !split[1].isEmpty() ? name.getPropertyType().parse(new PropertyValue(split[1])) : null);
		} catch (PropertyParseException ex) {
			if (!isAttributeToDelete)
				throw new PropertyParseException(ex.getMessage());
		}

		return new ExtendedAttributeRUDValue(name, value, isAttributeToDelete);
	}

	@Override
	public boolean useDocument() {
		return false;
	}

}
