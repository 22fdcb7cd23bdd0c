/*
 * Stores a list of person types as a property value and reads it back. format writes the types'
 * integer ids as one comma-joined text, and parse splits that text and looks each id up again with
 * PersonType.get. An empty list formats to an empty string, which parse turns back into an empty
 * list, so emptiness survives the round trip.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

public class PersonTypeListPropertyType implements PropertyType<List<PersonType>> {
	private static final long serialVersionUID = 4241252689751L;

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(List<PersonType> value) {
		if (value == null) {
			return null;
		}
		// Example: types with ids 3 and 7 give "3,7"; no spaces are added, which matters because
		// parse hands each piece straight to Integer.valueOf.
		String formattedPersonTypes = value.stream()
				.map(type -> Integer.toString(type.getId()))
				.collect(Collectors.joining(","));
		return new PropertyValue(formattedPersonTypes);
	}

	@Override
	public List<PersonType> parse(PropertyValue value) throws PropertyParseException {
		// Both a missing value and empty text yield a new empty list rather than null, matching
		// getDefaultValue.
		if(value == null || StringUtils.isEmpty(value.getTextValue())) {
			return new ArrayList<PersonType>();
		}
		List<PersonType> personTypes = Arrays.asList(value.getTextValue().split(","))
                .stream()
                .mapToInt(s -> Integer.valueOf(s))
                .mapToObj(id -> PersonType.get(id))
                .collect(Collectors.toList());
		return personTypes;
	}

	@Override
	public List<PersonType> getDefaultValue() {
		return new ArrayList<PersonType>();
	}

	@Override
	public String toDisplayString(List<PersonType> value, final BundleHandle bundle) {
		// Each type is turned into its bundle text and the texts are joined with a bare comma, in
		// list order.
		String displayString = value.stream()
				.map(type -> bundle.getText(type))
				.collect(Collectors.joining(","));
		return displayString;
	}

}
