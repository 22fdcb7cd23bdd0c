/*
 * Converts a list of text values to and from one stored property text. format joins the values
 * with a line feed. parse splits on the characters of every chosen separation type plus that line
 * feed, so a stored text always reads back; it then trims each piece and drops empty ones. The
 * constructor copies the list of types and the default array, so later changes by the caller do
 * not reach this object.
 */
package dk.talnotia.eclub.exap.param;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * Several text values entered as one text, split on the separators of the chosen separation
 * types. Values are trimmed and empty values dropped; they are stored one per line.
 */
public class StringMultiplePropertyType implements PropertyType<List<String>> {

	/**
	 * Line feed is both the join character of format and a split character of parse, which is what
	 * lets a formatted list read back whatever types were chosen.
	 */
	private static final String STORED_SEPARATOR = "\n";

	private final List<SplitSeparationType> separationTypes;
	private final List<String> defaultValue;

	/**
	 * @param separationTypes what separates the values; none means line breaks
	 */
	public StringMultiplePropertyType(final List<SplitSeparationType> separationTypes, final String[] defaultValue) {
		// A null list becomes an empty one, and getSeparatorTypesPattern then falls back to line
		// breaks.
		this.separationTypes = separationTypes == null ? Collections.<SplitSeparationType>emptyList()
				: new ArrayList<>(separationTypes);
		this.defaultValue = defaultValue == null ? Collections.<String>emptyList()
				: Collections.unmodifiableList(Arrays.asList(defaultValue.clone()));
	}

	/**
	 * @return every separator character of the chosen types, for splitting a text
	 */
	public String getSeparatorTypesPattern() {
		StringBuilder pattern = new StringBuilder();
		for (SplitSeparationType type : separationTypes) {
			pattern.append(type.getSeparators());
		}
		// Each type's characters are appended in list order, so COMMA_PATTERN followed by
		// SEMICOLON_PATTERN gives ",;"; with no types the result is "\r\n".
		return pattern.length() == 0 ? SplitSeparationType.NEWLINE_PATTERN.getSeparators() : pattern.toString();
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(final List<String> value) {
		// A null list stays null, while an empty list formats to an empty text.
		if (value == null) {
			return null;
		}
		return new PropertyValue(String.join(STORED_SEPARATOR, value));
	}

	@Override
	public List<String> parse(final PropertyValue value) {
		if (value == null || value.getTextValue() == null) {
			return null;
		}
		List<String> values = new ArrayList<>();
		// StringTokenizer treats runs of separators as one and never yields empty tokens. With
		// COMMA_PATTERN, "a, b\nc" gives "a", " b" and "c", which trim to "a", "b" and "c". A
		// value that itself holds one of these characters is read back as several values.
		StringTokenizer tokens = new StringTokenizer(value.getTextValue(), getSeparatorTypesPattern() + STORED_SEPARATOR);
		while (tokens.hasMoreTokens()) {
			// A token made of blanks only, such as the " " in "a, ,b" under COMMA_PATTERN, trims
			// to empty and is dropped.
			String token = tokens.nextToken().trim();
			if (!token.isEmpty()) {
				values.add(token);
			}
		}
		return values;
	}

	@Override
	public List<String> getDefaultValue() {
		return defaultValue;
	}

	@Override
	public String toDisplayString(final List<String> value, final BundleHandle bundle) {
		// Display text uses ", " instead of the stored line feed; null shows as empty text.
		return value == null ? "" : String.join(", ", value);
	}
}
