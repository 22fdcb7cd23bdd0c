package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.util.swt.widget.SalutationCombo;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

/**
 * Observable value for a {@link SalutationCombo}. The value returned by
 * {@link IObservableValue#getValue()} is always a
 * {@link Salutation} object, provided it was set through a call to
 * {@link IObservableValue#setValue(Object)}.
 */
public class SalutationControlObservableValue extends AbstractObservableValue implements IObservableValue {

	/** SWT widget */
	private final SalutationCombo salutationControl;

	/** Currently displayed Salutation */
	private Salutation oldValue;

	/**
	 * Constructs a Salutation observable value for the given control
	 *
	 * @param salutationControl
	 *            The widget
	 */
	public SalutationControlObservableValue(final SalutationCombo salutationControl) {
		this.salutationControl = salutationControl;

		// Every modification fires a diff from the last seen salutation to the current selection.
		// This includes modifications caused by setSelection. oldValue is null until the first
		// event.
		salutationControl.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// doGetValue is declared to return Object, hence the cast.
				Salutation newValue = (Salutation) doGetValue();
				fireValueChange(Diffs.createValueDiff(oldValue, newValue));
				oldValue = newValue;
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return salutationControl.getSelection();
	}

	@Override
	public Object getValueType() {
		return Salutation.class;
	}

	@Override
	protected void doSetValue(Object value) {
		// The value must be a Salutation or null. Any other type throws ClassCastException.
		salutationControl.setSelection((Salutation) value);
	}

}
