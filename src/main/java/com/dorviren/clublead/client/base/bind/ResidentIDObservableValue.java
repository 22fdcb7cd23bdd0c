package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.localization.ResidentId;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;

/**
 * Observable value for resident IDs. The value returned by
 * {@link IObservableValue#getValue()} is always a {@link ResidentId} object,
 * provided it was set through a call to {@link IObservableValue#setValue(Object)}.
 */
public class ResidentIDObservableValue extends AbstractObservableValue implements IObservableValue {

	/** SWT widget */
	private final ClubLeadText txResidentID;
	
	/** Currently displayed Resident ID */
	private ResidentId oldValue;
	
	/**
	 * Constructs a Resident ID observable value for the given control
	 *
	 * @param txResidentID
	 *            The widget
	 */
	public ResidentIDObservableValue(ClubLeadText txResidentID) {
		this.txResidentID = txResidentID;

		// Every text edit fires a diff from the last seen ID to the current one. This includes
		// edits made by doSetValue. oldValue is null until the first edit.
		txResidentID.addModifyListener(event -> {
			ResidentId newValue = doGetValue();
			fireValueChange(Diffs.createValueDiff(oldValue, newValue));
			oldValue = newValue;
		});
	}

	@Override
	public Object getValueType() {
		return ResidentId.class;
	}

	@Override
	protected ResidentId doGetValue() {
		// Built from the raw text as typed. No parsing or reformatting is done here or on focus.
		return ResidentId.ofNullalbe(txResidentID.getText());
	}

	@Override
	protected void doSetValue(Object value) {
		// Null clears the field to an empty string. Any other value must be a ResidentId, or the
		// cast throws ClassCastException.
		txResidentID.setText(value == null ? "" : ((ResidentId) value).get()); //$NON-NLS-1$
	}

}
