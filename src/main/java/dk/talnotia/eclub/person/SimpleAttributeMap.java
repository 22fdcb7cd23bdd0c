/*
 * Serializable name-to-value map whose values hold either text or a MIME document, wrapped in
 * PropertyValue with the other side null. Adding under an existing name replaces the old value,
 * even when it is of the other kind. Both getters return null for an unknown name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.MIMEDocument;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A serializable attribute map used by system interfaces.
 */
public class SimpleAttributeMap implements Serializable {

	private final Map<String, PropertyValue> map = new HashMap<String, PropertyValue>();

	public int size() {
		return map.size();
	}

	public void add(String name, String value) {
		map.put(name, new PropertyValue(value, null));
	}

	public void add(String name, MIMEDocument value) {
		map.put(name, new PropertyValue(null, value));
	}

	public Collection<String> getNames() {
		// A read-only view backed by the map, so later add and remove calls show through it.
		return Collections.unmodifiableCollection(map.keySet());
	}

	public String getTextValue(String name) {
		PropertyValue value = map.get(name);
		if (value == null) {
			return null;
		}
		return value.getTextValue();
	}

	public MIMEDocument getMimeValue(String name) {
		PropertyValue value = map.get(name);
		if (value == null) {
			return null;
		}
		return value.getMimeDocument();
	}

	public void remove(String name) {
		map.remove(name);
	}

	@Override
	public String toString() {
		return map.toString();
	}
}
