/*
 * Adapts one property of a PropertyConfiguration held in a Field to the Eclipse data binding
 * observable API. A read returns that property's value from the field's current configuration, or
 * null when the field holds none. A write builds a configuration with the new value and sets it on
 * the field. A listener registered in the constructor turns each configuration change into a value
 * change event, but only when this property's own value differs.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Objects;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PropertyValueObservableValue<V> extends AbstractObservableValue {

	private static final Logger log = LoggerFactory.getLogger(PropertyValueObservableValue.class);

	private final Property<V> property;
	private final Field<PropertyConfiguration> field;

	public PropertyValueObservableValue(Field<PropertyConfiguration> field, Realm realm, Property<V> property) {
		super(realm);
		this.field = field;
		this.property = property;
		this.field.addListener(new IFieldListener<PropertyConfiguration>() {
			@Override
			public void valueChanged(PropertyConfiguration oldValue, PropertyConfiguration newValue) {
				// A null configuration on either side counts as a null value. Clearing the field
				// therefore fires a change only if the property had a value.
				V oldPropertyValue = oldValue != null ? oldValue.getValue(PropertyValueObservableValue.this.property) : null;
				V newPropertyValue = newValue != null ? newValue.getValue(PropertyValueObservableValue.this.property) : null;
				if (!Objects.equals(oldPropertyValue, newPropertyValue)) {
					fireValueChange(Diffs.createValueDiff((Object) oldPropertyValue, (Object) newPropertyValue));
				}
			}
		});
	}

	@Override
	protected Object doGetValue() {
		PropertyConfiguration config = field.get();
		if (config != null) {
			return config.getValue(property);
		} else {
			return null;
		}
	}

	@Override
	protected void doSetValue(Object value) {
		PropertyConfiguration config = field.get();
		// With no configuration yet, a new one is created, so the first write of any property
		// starts a configuration.
		if (config == null) {
			config = new PropertyConfiguration();
		} else {
			config = config.copy();
		}
		config.setValue(property, (V) value);
		// This set is the only write. Any change event comes from the field listener registered in
		// the constructor, not from this method.
		field.set(config);
	}

	@Override
	public Object getValueType() {
		// Reports Object because the property's type parameter V is erased at runtime.
		return Object.class;
	}

}
