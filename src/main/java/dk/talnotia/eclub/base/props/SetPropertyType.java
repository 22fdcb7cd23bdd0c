/*
 * Base for set-valued properties stored as comma-joined text; subclasses supply create to turn one
 * piece of text back into an element. Formatting writes each element's String.valueOf in the set's
 * iteration order, while display sorts a copy first so its order is stable.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SetPropertyType<D extends Comparable> implements PropertyType<Set<D>> {
	private final Set<D> defaultValue;
	public SetPropertyType() {
		defaultValue = new HashSet<D>();
	}
	public SetPropertyType(D... defaultValues) {
		// Duplicates among the default values collapse into one element.
		defaultValue = new HashSet<D>(Arrays.asList(defaultValues));
	}
	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(Set<D> value) {
		if (value == null) {
			return null;
		}
		StringBuffer objects = new StringBuffer();

		for (D key : value) {
			if (objects.length() > 0) {
				objects.append(",");
			}
			objects.append(String.valueOf(key));
			
		}
		return new PropertyValue(objects.toString());
	}

	@Override
	public Set<D> parse(PropertyValue value) throws PropertyParseException {
		if (value == null || value.getTextValue() == null) {
			return null;
		}
		Set<D> values = new HashSet<D>();
		if (value.getTextValue().length() == 0) {
			return values;
		}
		// Pieces are not trimmed. Empty text yields an empty set, so create is not called.
		// Repeated pieces collapse into one element.
		String [] sValues = value.getTextValue().split(",");
		
		for (String sValue : sValues) {
			D key = create(sValue);
			values.add(key);
		}
		return values;
	}

	protected abstract D create(String text);

	@Override
	public Set<D> getDefaultValue() {
		// Returns a fresh copy on each call, so a caller that changes the returned set does not
		// change the stored default.
		return new HashSet<D>(defaultValue);
	}

	@Override
	public String toDisplayString(Set<D> value, BundleHandle bundle) {
		List<D> sorted ; 
		// Sorting a copy leaves the caller's set untouched; elements use their natural order, e.g.
		// {3, 1, 2} displays as "1,2,3".
		Collections.sort(	sorted = new ArrayList<D>(value) ) ;
		StringBuffer sb = new StringBuffer();
		for (D i :   sorted) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(i);
		}
		return sb.toString();
	}

}
