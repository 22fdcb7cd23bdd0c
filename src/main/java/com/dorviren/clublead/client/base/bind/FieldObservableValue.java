/*
 * Wraps an AbstractField as an observable value. Reads and writes pass straight to the field, and
 * each change the field reports to its listeners is fired again as a value diff.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FieldObservableValue<V> extends AbstractObservableValue 
{
    private static final Logger log = LoggerFactory.getLogger(FieldObservableValue.class);
	
	private final AbstractField<V> field;
	
	public FieldObservableValue(final AbstractField<V> field) 
	{
		this.field = field;
		attachListener();
	}

	private void attachListener()
	{
		field.addListener(new IFieldListener<V>() {

			@Override
			public void valueChanged(V oldValue, V newValue) {
				fireValueChange(Diffs.createValueDiff(oldValue, newValue));
			}
		});
	}
	
	@Override
	protected V doGetValue() 
	{
		return this.field.get();
	}

	@Override
	public Object getValueType() 
	{
		// The value type comes from the field rather than being fixed here.
		return this.field.getType();
	}

	@Override
	protected void doSetValue(final Object value) 
	{
		// The cast is unchecked because V is erased, so callers must pass a value of the field's
		// type.
		@SuppressWarnings("unchecked")
		final V v = (V)value;
		this.field.set(v);
	}
}
