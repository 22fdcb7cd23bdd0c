package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.google.common.base.Optional;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An observable value for use with {@link OptionalField}.
 * 
 * The property change event for this is based on a {@link IFieldListener} created in the constructor
 * of this object.
 *
 * @param <V> the value type the observable value represents
 */
public final class OptionalFieldObservableValue<V> extends AbstractObservableValue {

	private static final Logger log = LoggerFactory.getLogger(OptionalFieldObservableValue.class);

	private final OptionalField<V> field;

	public OptionalFieldObservableValue(OptionalField<V> field) {
		this.field = field;
		attachListener();
    }


	private void attachListener() {
		// Change events come only from this field listener. They pass the unwrapped old and new
		// values or null, as doGetValue returns the unwrapped value or null.
		field.addListener(new IFieldListener<Optional<V>>() {
			@Override
			public void valueChanged(Optional<V> oldValue,Optional<V> newValue) {
				fireValueChange(Diffs.createValueDiff(oldValue.orNull(), newValue.orNull()));
			}
		});
	}

	@Override
	protected V doGetValue() {
		return field.getValueOrNull();
	}

	@Override
	public Object getValueType() {
		return field.getType();
	}

	@Override
	protected void doSetValue(Object value) {
		// The unchecked cast cannot check V at runtime.
		field.setFromNullable((V)value);
	}

}
