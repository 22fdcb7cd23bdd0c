/*
 * Converts a list of integer task step ids to comma-separated property text and back; the default
 * is an empty list, and no display text is produced.
 */
package com.dorviren.clublead.server.prospecting;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class TaskStepListPropertyType implements PropertyType<List<Integer>>
{
	@Override
	public boolean useDocument()
	{
		return false;
	}



	@Override
	public PropertyValue format(List<Integer> value)
	{
		if (value == null)
			return null;
		else
		{
			// A comma goes in only before the second and later items, so [3, 7, 12] becomes
			// "3,7,12" and an empty list becomes "".
			StringBuffer sb = new StringBuffer();
			for (Integer item : value)
			{
				if (sb.length() > 0)
					sb.append(",");
				
				sb.append(item);
			}
			
			return new PropertyValue(sb.toString());
		}
	}



	@Override
	public List<Integer> parse(PropertyValue value) throws PropertyParseException
	{
		// A null value or null text gives an empty, modifiable list instead of null.
		List<Integer> list = new ArrayList<>();
		
		if (value == null || value.getTextValue() == null)
			return list;
		else
		{
			StringTokenizer st = new StringTokenizer(value.getTextValue(), ",");
			while (st.hasMoreTokens()) 
			{
				// Tokens are trimmed, so "3, 7" parses to [3, 7], and StringTokenizer skips empty
				// segments such as the middle of "3,,7"; a non-numeric token throws
				// NumberFormatException.
				String token = st.nextToken().trim();
				list.add(Integer.parseInt(token));
			}
			
			return list;
		}
	}



	@Override
	public List<Integer> getDefaultValue()
	{
		return Lists.newArrayList();
	}



	@Override
	public String toDisplayString(List<Integer> value, BundleHandle bundle)
	{
		return null;
	}
}
