/*
 * Stores a list of strings as comma-joined text and splits it back on commas, trimming each item.
 * maxLineLength is only stored and exposed through its getter.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

public class StringListPropertyType implements PropertyType<List<String>> {

	private final int maxLineLength;
	private final List<String> defaultValue;
	
	public StringListPropertyType(int maxLineLength, String ... defaults) {
		defaultValue = Arrays.asList(defaults);
		this.maxLineLength = maxLineLength;
	}
	
	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public List<String> getDefaultValue() {
		// Read-only view over the list built from the constructor's varargs.
		return Collections.unmodifiableList(defaultValue);
	}

	
	@Override
	public PropertyValue format(List<String> value) {
		if (value == null) {
			return null;		
		}
		// Items are joined without escaping, so an item that contains a comma parses back as two
		// items.
		StringBuffer sb = new StringBuffer();
		for (String item : value) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(item);
		}
		return new PropertyValue(sb.toString());
	}

	@Override
	public List<String> parse(PropertyValue value) throws PropertyParseException {
		// Null input or null text gives an empty list rather than null.
		List<String> list  = new ArrayList<String>();
		if (value == null || value.getTextValue() == null) {
			return list;
		}
		
		// StringTokenizer skips empty pieces, so ",a,,b," parses to [a, b].
		StringTokenizer st = new StringTokenizer(value.getTextValue(), ",");
		
		while (st.hasMoreTokens()) {
			String token = st.nextToken().trim();		
			list.add(token);
		}
		return list;
	}
	
	@Override
	public String toDisplayString(List<String> value, BundleHandle bundle) {
		return value.toString();
	}

	public int getMaxLineLength() {
		return maxLineLength;
	}

}
