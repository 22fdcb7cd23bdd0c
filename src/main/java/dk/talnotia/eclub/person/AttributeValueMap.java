/*
 * Holds extended attribute values keyed by attribute id, in first-set order. It keeps two parallel
 * maps: one for the name object and one for the value, always written together. Callers read by
 * name or id, list names, take a snapshot map, or render one value for display. For templates, the
 * values become nodes whose names are made XML-safe from the ids.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The values of extended attributes, e.g. of one person, by attribute. An attribute is known by
 * its id, so two names with the same id stand for the same attribute. A null value is kept, to
 * tell that the attribute is to be cleared.
 */
public class AttributeValueMap implements Serializable, Formattable {

	private static final long serialVersionUID = 1L;

	/**
	 * Names and values by attribute id, in the order they were set.
	 */
	@SuppressWarnings("rawtypes")
	private final Map<String, AttributeName> names = new LinkedHashMap<>();

	/**
	 * Keyed by the same ids as names; setValue always writes both, so their key sets stay equal.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * An empty map; test instances of template data carry no extended attributes.
	 */
	public static AttributeValueMap getDefaultTestInstance() {
		return new AttributeValueMap();
	}

	/**
	 * Sets the value of an attribute, replacing any value it had.
	 */
	@SuppressWarnings("rawtypes")
	public void setValue(final AttributeName name, final Object value) {
		// For an id already present, the name and value are replaced but the id keeps its first
		// position in the order.
		names.put(name.getId(), name);
		values.put(name.getId(), value);
	}

	/**
	 * @return the value of the attribute, or null when it has none
	 */
	@SuppressWarnings("rawtypes")
	public Object getValue(final AttributeName name) {
		// Only the id counts, so a different name object with the same id finds the value.
		return values.get(name.getId());
	}

	/**
	 * @param id the id of an attribute
	 * @return the value of the attribute, or null when it has none
	 */
	public Object getValue(final String id) {
		return values.get(id);
	}

	/**
	 * @return the attributes that have been set, in the order they were set
	 */
	@SuppressWarnings("rawtypes")
	public Set<AttributeName> getNames() {
		// A fresh copy each call; changing it does not touch the map.
		return new LinkedHashSet<>(names.values());
	}

	/**
	 * @return the values by attribute, in the order they were set; a read-only view
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Map<AttributeName<?>, Object> getMapView() {
		// A snapshot built on each call; later setValue calls do not show in a view already
		// returned.
		final Map<AttributeName<?>, Object> view = new LinkedHashMap<>();
		for (final Map.Entry<String, AttributeName> entry : names.entrySet()) {
			view.put(entry.getValue(), values.get(entry.getKey()));
		}
		return java.util.Collections.unmodifiableMap(view);
	}

	/**
	 * @param id the id of an attribute
	 * @return the attribute of that id, or null when it has not been set
	 */
	@SuppressWarnings("rawtypes")
	public AttributeName getNameByNameString(final String id) {
		return names.get(id);
	}

	public boolean isEmpty() {
		// Names and values always share keys, so this also tells whether any value is held.
		return names.isEmpty();
	}

	/**
	 * @return the value of the attribute as the user sees it, "" when it has none
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public String toDisplayString(final DynamicExtendedAttributeType type, final AttributeName name, final BundleHandle bundle) {
		Object value = getValue(name);
		// With no value under the name, the type's id is tried. The value found is still rendered
		// with the name's property type.
		if (value == null && type != null) {
			value = getValue(type.getId());
		}
		return value == null ? "" : name.getPropertyType().toDisplayString(value, bundle);
	}

	/**
	 * One node per attribute, named by the attribute's id (characters that cannot stand in an XML
	 * name become '_').
	 */
	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		for (final Map.Entry<String, Object> entry : values.entrySet()) {
			// Different ids can give the same node name, e.g. "a b" and "a_b" both become "a_b".
			data.addNode(toNodeName(entry.getKey()), entry.getValue());
		}
		return data;
	}

	static String toNodeName(final String id) {
		final StringBuilder name = new StringBuilder(id.length());
		for (int i = 0; i < id.length(); i++) {
			final char c = id.charAt(i);
			// Only a letter or '_' may come first; digits, '-' and '.' are kept only after it. For
			// example, "1st-name" becomes "_st-name". Character.isLetter also accepts non-ASCII
			// letters.
			final boolean allowed = Character.isLetter(c) || c == '_' || (i > 0 && (Character.isDigit(c) || c == '-' || c == '.'));
			name.append(allowed ? c : '_');
		}
		// An empty id still yields a node name.
		return name.length() == 0 ? "_" : name.toString();
	}

	@Override
	public String toString() {
		// Shows ids and values only, not the name objects.
		return values.toString();
	}
}
