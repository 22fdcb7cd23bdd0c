/*
 * Adapts the text of a ClubLeadZipControl to the data binding observable value interface. A modify
 * listener on the control turns each text change into a value diff from the last text it saw and
 * fires it. Reads take the control's current text, and writes set the text and then call mask on
 * the control, so bound values flow both ways through the control itself.
 */
package com.dorviren.clublead.client.base.components;

import dk.talnotia.eclub.util.swt.widget.ClubLeadZipControl;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class ZipControlObservableValue extends AbstractObservableValue {

	private final ClubLeadZipControl zipControl;
	/**
	 * Last text reported by the modify listener; it is null until the first modify event, so the
	 * first diff fired runs from null to the new text.
	 */
	private String oldValue;

	public ZipControlObservableValue(final ClubLeadZipControl zipControl) {
		super();
		this.zipControl = zipControl;
		zipControl.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(final ModifyEvent event) {

				final String newValue = zipControl.getText();
				// The diff is built before oldValue is updated below, so it pairs the previous
				// text with the new one; swapping these steps would report diffs whose old and new
				// values are equal.
				final ValueDiff diff = Diffs.createValueDiff(oldValue, newValue);
				fireValueChange(diff);
				oldValue = newValue;
			}
		});
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.observable.value.IObservableValue#getValueType()
	 */
	@Override
	public Object getValueType() {
		return String.class;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.observable.value.AbstractObservableValue#doGetValue()
	 */
	@Override
	protected Object doGetValue() {
		return zipControl.getText();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.databinding.observable.value.AbstractObservableValue#doSetValue(java.lang.Object)
	 */
	@Override
	protected void doSetValue(final Object value) {
		// A value that is not a String (or null) makes this cast throw ClassCastException.
		zipControl.setText((String) value);
		zipControl.mask();
	}

}
