/*
 * Converts a list of BookingProgramTypeKey values to and from a PropertyValue. format joins each
 * key's get() value with commas. parse splits the text on commas, drops blank pieces and builds
 * each key with BookingProgramTypeKey.from. A missing value parses to an empty list, and the
 * default value is an empty list.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Property type for a list of booking program type keys, stored as comma separated text.
 */
public class CourseProgramTypeListPropertyType implements PropertyType<List<BookingProgramTypeKey>>
{
	private static final long serialVersionUID = 6865841107390616842L;

	@Override
	public List<BookingProgramTypeKey> getDefaultValue()
	{
		return Collections.emptyList();
	}

	@Override
	public String toDisplayString(final List<BookingProgramTypeKey> pReadonlyValue, final BundleHandle pHandle)
	{
		// Relies on the list's own toString. The bundle handle is not used.
		return pReadonlyValue.toString();
	}

	@Override
	public boolean useDocument()
	{
		return false;
	}

	@Override
	public @Nullable PropertyValue format(final List<BookingProgramTypeKey> pEnumPropertyValue)
	{
		if (pEnumPropertyValue == null)
		{
			return null;
		}
		// For example, keys holding 3 and 7 produce "3,7", and an empty list produces an empty
		// string.
		final String reducedValue = pEnumPropertyValue.stream().map( v -> v.get().toString() ).collect( Collectors.joining( "," ) );
		return new PropertyValue( reducedValue );
	}

	@Override
	public @Nullable List<BookingProgramTypeKey> parse(final PropertyValue pValue) throws PropertyParseException
	{
		final List<BookingProgramTypeKey> bookingProgramTypeKeys = Lists.newArrayList();
		// Returns a new, mutable, empty list here rather than null.
		if (pValue == null || pValue.getTextValue() == null)
		{
			return bookingProgramTypeKeys;
		}
		// For example, "3,,7" splits into three pieces and the blank middle one is dropped, which
		// leaves two keys. Non-blank pieces are passed to from untrimmed.
		final String[] splitValues = pValue.getTextValue().split( "," );
		Arrays.stream( splitValues )
			.filter( StringUtils::isNotBlank )
			.map( BookingProgramTypeKey::from )
			.forEach( bookingProgramTypeKeys::add );
		return bookingProgramTypeKeys;
	}
}
