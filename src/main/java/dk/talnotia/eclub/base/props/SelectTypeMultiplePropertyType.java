/*
 * Stores a list chosen from a fixed set of options as a comma-joined string of external names, and
 * rebuilds it by matching those names back against the options. An empty list is written as the
 * marker EMPTY, so it stays distinct from null, which formats and parses as null. Display text
 * joins the localized names.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SelectTypeMultiplePropertyType<T extends BaseType<T, ?>> implements PropertyType<List<T>> {

	private static final Logger log = LoggerFactory.getLogger(SelectTypeMultiplePropertyType.class);
	private final List<T> options;
	private final List<T> defaultValue;

	public SelectTypeMultiplePropertyType(List<T> options, T ... defaultValue ) {
		this(options, Arrays.asList(defaultValue));
	}

	public SelectTypeMultiplePropertyType(List<T> options, List<T> defaultValue ) {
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
	public List<T> getDefaultValue() {
		return defaultValue;
	}

	@Override
	public PropertyValue format(List<T> value) {
		if (value == null) {
			return null;
		}
		if (value.isEmpty()) {
			return new PropertyValue("EMPTY");
		}
		StringBuffer sb = new StringBuffer();

		for (T type : value) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(type.getExternalName());
		}
		return new PropertyValue(sb.toString());
	}

	@Override
	public List<T> parse(PropertyValue value) throws PropertyParseException {
		if (value == null || value.getTextValue() == null) {
			return null;
		}
		if (value.getTextValue().equals("EMPTY")) {
			return Collections.emptyList();
		}
		List<T> types = new ArrayList<T>();
		// Each piece is trimmed, so "a, b" matches options a and b. Names with no matching option
		// are dropped silently, and a name repeated in the text is added once per occurrence.
		String[] externalNames = value.getTextValue().split(",");
		for (String externalName : externalNames) {
			for (T option : options) {
				if (option.getExternalName().equals(externalName.trim())) {
					types.add(option);
				}
			}
		}

		return types;
	}

	@Override
	public String toDisplayString(List<T> value, BundleHandle bundle) {
		// An empty list displays as the literal word None, not as a localized text.
		if (value.isEmpty()) {
			return "None";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < value.size(); i++) {
			if (i != 0) {
				sb.append(", ");
			}
			sb.append(bundle.getText(value.get(i).getResourceKeyName()));
		}
		return sb.toString();
	}

}
