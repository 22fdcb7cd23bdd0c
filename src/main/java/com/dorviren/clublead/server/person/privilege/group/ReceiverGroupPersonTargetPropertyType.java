/*
 * Converts lists of ReceiverGroupPersonTarget to and from stored text through CSVUtil, with each
 * enum constant written as its name. Display text instead uses the bundle's text for each
 * constant.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.base.CSVConverter;
import com.dorviren.clublead.server.base.CSVConverterAdapter;
import com.dorviren.clublead.server.base.CSVUtil;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

public class ReceiverGroupPersonTargetPropertyType  implements PropertyType<List<ReceiverGroupPersonTarget>>
{
	/**
	 * Formats by enum name and parses with valueOf, so stored text must hold exact constant names;
	 * an unknown name makes valueOf throw IllegalArgumentException.
	 */
	private static final CSVConverter<ReceiverGroupPersonTarget> CONVERTER = new CSVConverter<ReceiverGroupPersonTarget>()
	{
	
		@Override
		public String format(ReceiverGroupPersonTarget value)
		{
			return value.name();
		}
	
		@Override
		public ReceiverGroupPersonTarget parse(String value)
		{
			return ReceiverGroupPersonTarget.valueOf(value);
		}
	
	};

	@Override
	public boolean useDocument()
	{
		return false;
	}
	
	@Override
	public List<ReceiverGroupPersonTarget> getDefaultValue()
	{
		// Returns a fixed-size list holding only ALL; add and remove on it throw
		// UnsupportedOperationException.
		return Arrays.asList(ReceiverGroupPersonTarget.ALL);
	}

	@Override
	public List<ReceiverGroupPersonTarget> parse(PropertyValue value) throws PropertyParseException
	{
		return CSVUtil.fromCSV(value.getTextValue(), CONVERTER);
	}

	@Override
	public PropertyValue format(List<ReceiverGroupPersonTarget> value)
	{
		return new PropertyValue(CSVUtil.toCSV(value, CONVERTER));
	}

	@Override
	public String toDisplayString(List<ReceiverGroupPersonTarget> value, final BundleHandle bundle)
	{
		// Unlike format, each value here goes through bundle.getText, so this string is meant for
		// people and is not input for parse.
		return CSVUtil.toCSV(value, new CSVConverterAdapter<ReceiverGroupPersonTarget>()
		{
		
			@Override
			public String format(ReceiverGroupPersonTarget value)
			{
				return bundle.getText(value);
			}
		
		});
	}

}
