/*
 * Converts a list of integer ids to and from a comma-separated property value, for example [3, 7,
 * 12] to "3,7,12" and back. format and parse are the two directions, useDocument returns false,
 * and the default value is a new empty list.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class UserChoiceIdsPropertyType implements PropertyType<List<Integer>>, Serializable {

	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyType#useDocument()
	 */
	@Override
	public boolean useDocument() {
		return false;
	}

	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyType#format(java.lang.Object)
	 */
	@Override
	public PropertyValue format(List<Integer> value) {
		if (value == null)
		{
			return null;
		}

		// A comma goes before every element except the first, so an empty list gives empty text
		// and a single element gives no comma.
		StringBuffer sb = new StringBuffer();
		for (Integer userChoiceId : value) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(userChoiceId);
		}
		return new PropertyValue(sb.toString());
	}

	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyType#parse(dk.talnotia.eclub.base.props.PropertyValue)
	 */
	@Override
	public List<Integer> parse(PropertyValue value) throws PropertyParseException {
		List<Integer> list = new ArrayList<Integer>();

		// A missing value or missing text parses to an empty list, as does empty text, since the
		// tokenizer then finds no tokens.
		if (value == null || value.getTextValue() == null) {
			return list;
		}
		
		// StringTokenizer skips empty fields, so "3,,7" gives [3, 7]; each token is trimmed, so
		// "3, 7" also parses, while a non-numeric token throws NumberFormatException from
		// Integer.parseInt.
		StringTokenizer st = new StringTokenizer(value.getTextValue(), ",");
		while (st.hasMoreTokens())
		{
			String token = st.nextToken().trim();
			list.add(Integer.parseInt(token));
		}
		

		return list;
	}

	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyType#getDefaultValue()
	 */
	@Override
	public List<Integer> getDefaultValue() {
		// A new list on each call, so callers may change it without affecting later defaults.
		return Lists.newArrayList();
	}

	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyType#toDisplayString(java.lang.Object, dk.talnotia.eclub.util.general.BundleHandle)
	 */
	@Override
	public String toDisplayString(List<Integer> value, BundleHandle bundle) {
		return null;
	}
}
