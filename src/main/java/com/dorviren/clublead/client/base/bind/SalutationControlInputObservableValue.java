package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.swt.widget.SalutationCombo;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;

/**
 * Observable value for a {@link SalutationCombo} input value.
 * <p>
 * This observable is expecting a {@link CenterInfo} object as value. In return
 * the observable will set the combo box with the salutations from that center.
 * <p>
 * The value returned will always be null. Can't return a set of salutations
 * if no center is set, and so on.
 *
 */
public class SalutationControlInputObservableValue extends AbstractObservableValue implements IObservableValue {

	/** SWT widget */
	private final SalutationCombo salutationControl;

	/**
	 * Constructs a Salutation observable value for the given control
	 *
	 * @param salutationControl
	 *            The widget
	 */
	public SalutationControlInputObservableValue(final SalutationCombo salutationControl) {
		// No listener is registered. This observable only pushes a center into the combo and never
		// fires value changes.
		this.salutationControl = salutationControl;
	}

	@Override
	protected Object doGetValue() {
		// Reading back always yields null, whichever center was set last.
		return null;
	}

	@Override
	public Object getValueType() {
		return CenterInfo.class;
	}

	@Override
	protected void doSetValue(Object value) {
		// The value must be a CenterInfo. The combo then reloads its salutation list for that
		// center.
		salutationControl.updateSalutationTranslations((CenterInfo) value);
	}

}
