/*
 * Stores one option from a fixed collection by its external name and finds it again by a
 * case-insensitive name match. Alongside the options it carries two flags, sortOptions and
 * includeAllSelection, which this class only exposes through getters. Display text is the
 * localized resource name, or the external name when the bundle lacks the key.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;
import java.util.MissingResourceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectTypeSinglePropertyType<T extends BaseType<T, ?>> implements PropertyType<T> {

	private static final Logger log = LoggerFactory.getLogger(SelectTypeSinglePropertyType.class);
	private final Collection<T> options;
	private final T defaultValue;
	private final boolean sortOptions;
	private final boolean includeAllSelection;

	@Deprecated
	public SelectTypeSinglePropertyType(Collection<T> options, T defaultValue, boolean sortOptions, boolean includeAllSelection) {
		this.options = options;
		this.defaultValue = defaultValue;
		this.sortOptions = sortOptions;
		this.includeAllSelection = includeAllSelection;
	}

	/**
	 * Always sets includeAllSelection to true; only the deprecated constructor lets a caller
	 * choose false.
	 */
	public SelectTypeSinglePropertyType(Collection<T> options, T defaultValue, boolean sortOptions) {
		this.options = options;
		this.defaultValue = defaultValue;
		this.sortOptions = sortOptions;
		this.includeAllSelection = true;
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	public Collection<T> getOptions() {
		return options;
	}

	public boolean isSortOptions() {
		return sortOptions;
	}

	@Override
	public T getDefaultValue() {
		return defaultValue;
	}

	@Override
	public PropertyValue format(T value) {
		if (value == null) {
			return null;
		}
		return new PropertyValue(value.getExternalName());
	}

	@Override
	public T parse(PropertyValue value) throws PropertyParseException {
		if (value == null || value.getTextValue() == null) {
			return null;
		}
		// The first option whose name matches wins. Text that matches no option returns null, the
		// same result as a null value.
		for (T t : options) {
			if (t.getExternalName().equalsIgnoreCase(value.getTextValue())) {
				return t;
			}
		}
		return null;
	}

	@Override
	public String toDisplayString(T value, BundleHandle bundle) {
		try {
			return bundle.getText(value.getResourceKeyName());
		} catch (MissingResourceException e) {
			log.warn("Unable to localize type name", e);
			return value.getExternalName();
		}
	}

	public boolean includeAllSelection() {
		return includeAllSelection;
	}

}
