package dk.talnotia.eclub.util;

import dk.talnotia.eclub.base.props.PropertyType;

/**
 * The name of an attribute that is configured at run time rather than in the code, with the type and default
 * value of its values. Two names are equal when their ids are.
 *
 * @param <V> the type of the attribute's values
 */
public class DynamicAttributeName<V> implements AttributeName<V> {

	private static final long serialVersionUID = 1L;

	private final String id;
	private final PropertyType<V> propertyType;
	private final V defaultValue;

	public DynamicAttributeName(String id, PropertyType<V> propertyType, V defaultValue) {
		this.id = id;
		this.propertyType = propertyType;
		this.defaultValue = defaultValue;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public PropertyType<V> getPropertyType() {
		return propertyType;
	}

	public V getDefaultValue() {
		return defaultValue;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DynamicAttributeName && id != null && id.equals(((DynamicAttributeName<?>) obj).id);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public String toString() {
		return id;
	}
}
