/*
 * Stores a list of booking program type keys as a single comma-separated text property and reads
 * it back. format joins each key's get() value with commas; parse splits on commas, drops blank
 * pieces and builds each key with BookingProgramTypeKey.from. Neither direction reads or writes a
 * document.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

public class CampProgramTypeListPropertyType implements PropertyType<List<BookingProgramTypeKey>> {

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(List<BookingProgramTypeKey> value) {
		// A null list formats to a null value rather than an empty string.
		if (value == null) {
			return null;
		}
		String reducedValue = value.stream().map(v -> v.get().toString()).collect(Collectors.joining(","));
		return new PropertyValue(reducedValue);
	}

	@Override
	public List<BookingProgramTypeKey> parse(PropertyValue value) throws PropertyParseException {
		List<BookingProgramTypeKey> bookingProgramTypeKeys = Lists.newArrayList();
		// A null value parses to an empty list instead of failing.
		if (value == null) {
			return bookingProgramTypeKeys;
		}
		String[] splitValues = value.getTextValue().split(",");
		// Blank pieces are dropped, so "3,,5" gives two keys and an empty text gives none, because
		// split yields a single empty piece.
		Arrays.asList(splitValues).stream()
		.filter(StringUtils::isNotBlank)
		.map(BookingProgramTypeKey::from)
		.forEach(bookingProgramTypeKeys::add);
		return bookingProgramTypeKeys;
	}

	@Override
	public List<BookingProgramTypeKey> getDefaultValue() {
		// A new list each call, so callers that change the default do not share it.
		return Lists.newArrayList();
	}


	@Override
	public String toDisplayString(List<BookingProgramTypeKey> value, BundleHandle bundle) {
		// Uses List.toString, so the result shows each key's own toString rather than the comma
		// form that format writes.
		return value.toString();
	}
}
