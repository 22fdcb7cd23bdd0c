/*
 * Stores one enum option as its constant name in text and parses it back by searching the
 * configured options. The option is displayed through the resource bundle. The allowNoSelection
 * flag is only stored and exposed through its getter, and format and parse do not consult it.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Selection property
 *
 * @param <T> enum type
 */
public final class SelectEnumSinglePropertyType<T extends Enum<T> & Localizable> implements PropertyType<T> {

	private static final Logger log = LoggerFactory.getLogger(SelectEnumSinglePropertyType.class);

	private final List<T> options;
	private final T defaultValue;

	private final boolean allowNoSelection;

	public SelectEnumSinglePropertyType(final T[] options, final T defaultValue, final boolean allowNoSelection) {
		// Arrays.asList keeps the caller's array behind the list, so the list is fixed-size.
		this.options = Arrays.asList(options);
		this.defaultValue = defaultValue;
		this.allowNoSelection = allowNoSelection;
	}

	public SelectEnumSinglePropertyType(final T[] options, final T defaultValue) {
		this( options, defaultValue, false );
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	public List<T> getOptions() {
		return options;
	}

	@Override
	public T getDefaultValue() {
		return defaultValue;
	}

	@Override
	public PropertyValue format(final T value) {
		if (value == null) {
			return null;
		}
		return new PropertyValue(value.name());
	}

	@Override
	public T parse(final PropertyValue value) throws PropertyParseException {
		if (value == null || value.getTextValue() == null) {
			// No value set.
			return null;
		}

		for (final T t : options) {
			// Matching ignores case, so "red" and "RED" both find RED. A name not among the
			// options parses to null rather than throwing.
			if (t.name().equalsIgnoreCase(value.getTextValue())) {
				return t;
			}
		}

		return null;
	}

	@Override
	public String toDisplayString(final T value, final BundleHandle bundle) {
		return bundle.getText(value);
	}

	public boolean isAllowNoSelection() {
		return allowNoSelection;
	}
}
