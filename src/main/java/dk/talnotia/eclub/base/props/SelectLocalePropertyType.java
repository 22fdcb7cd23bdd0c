/*
 * Stores a locale as its toString form and parses it back by splitting on underscores into
 * language, country and variant. The list of valid locales is only kept for getValidValues, and
 * format and parse do not check against it.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public class SelectLocalePropertyType implements PropertyType<Locale> {
	private final List<Locale> validValues;

	public SelectLocalePropertyType(final Locale... validValues) {
		this.validValues = Arrays.asList(validValues);
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public Locale getDefaultValue() {
		// Only the language of the JVM default locale is kept, so a default of da_DK yields da.
		return new Locale(java.util.Locale.getDefault().getLanguage());
	}

	@Override
	public PropertyValue format(final Locale value) {
		if (value == null) {
			return null;
		}
		return new PropertyValue(value.toString());
	}

	@Override
	public Locale parse(final PropertyValue value) throws PropertyParseException {
		if (value == null || value.getTextValue() == null) {
			return null;
		}

		String language = null;
		String country = null;
		String variant = null;

		// For "da_DK" this gives language da and country DK and builds a two-part Locale.
		final StringTokenizer tokenizer = new StringTokenizer(value.getTextValue(), "_");
		if (tokenizer.hasMoreTokens()) {
			language = tokenizer.nextToken();
		}

		if (tokenizer.hasMoreTokens()) {
			country = tokenizer.nextToken();

			if (tokenizer.hasMoreTokens()) {
				variant = tokenizer.nextToken();

				return new Locale(language, country, variant);
			} else {
				return new Locale(language, country);
			}
		} else {
			return new Locale(language);
		}
	}

	public List<Locale> getValidValues() {
		return validValues;
	}

	@Override
	public String toDisplayString(final Locale value, final BundleHandle bundle) {
		return value.getDisplayName();
	}

}
