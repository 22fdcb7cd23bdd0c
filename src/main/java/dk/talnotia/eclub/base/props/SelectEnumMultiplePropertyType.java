/*
 * Stores a selection of several enum options as comma-separated constant names in text. The marker
 * EMPTY stands for an empty selection, so it stays distinct from no value. The selection is
 * displayed through each option's localized resource key.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Selection property
 *
 * @param <T> enum type
 */
public class SelectEnumMultiplePropertyType<T extends Enum<T> & Localizable> implements PropertyType<T[]> {

	private final List<T> options;
	private final T[] defaultValue;

	public SelectEnumMultiplePropertyType(final List<T> options,
			final T... defaultValue) {
		this.options = options;
		this.defaultValue = defaultValue;
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	public List<T> getOptions() {
		return options;
	}

	@Override
	public T[] getDefaultValue() {
		return defaultValue;
	}

	@Override
	public PropertyValue format(final T[] value) {
		if (value == null) {
			return null;
		}

		if (value.length == 0) {
			return new PropertyValue("EMPTY");
		}

		final StringBuffer sb = new StringBuffer();
		for (final T type : value) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(type.name());
		}

		return new PropertyValue(sb.toString());
	}

	@Override
	public T[] parse(final PropertyValue value) throws PropertyParseException {
		if (value == null || value.getTextValue() == null) {
			return null;
		}

		// Parsing needs a non-empty options list, since the array type is taken from the first
		// option's class.
		@SuppressWarnings("unchecked") final T[] emptyArray = (T[]) Array.newInstance(options.get(0).getClass(), 0);
		if (value.getTextValue().equals("EMPTY")) {
			return emptyArray;
		}

		final List<T> types = new ArrayList<T>();
		// For "A, B" the split gives "A" and " B", and both are trimmed before matching. Unknown
		// names are dropped and repeated names are kept.
		final String[] names = value.getTextValue().split(",");
		for (final String name : names) {
			for (final T option : options) {
				if (option.name().equals(name.trim())) {
					types.add(option);
				}
			}
		}
		return types.toArray(emptyArray);
	}

	@Override
	public String toDisplayString(final T[] value, final BundleHandle bundle) {
		// An empty selection displays as "None". Otherwise each option's localized text is joined
		// with a comma and a space.
		if (value.length == 0) {
			return "None";
		}

		final StringBuilder sb = new StringBuilder();
		for (int i = 0; i < value.length; i++) {
			if (i != 0) {
				sb.append(", ");
			}
			sb.append(bundle.getText(value[i].getResourceKeyName()));
		}
		return sb.toString();
	}

}
