package dk.talnotia.eclub.gl.payment.ccterm;

import dk.talnotia.eclub.cards.creditcard.ExpirationDate;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

/**
 * The {@code ExpirationDateObservableValue} is an observable value for the
 * expiration date of a credit card, backed by a {@code ClubLeadExpirationDateText}.
 */
public class ExpirationDateObservableValue extends AbstractObservableValue {
	private final ClubLeadExpirationDateText control;
	private ExpirationDate oldValue;

	/**
	 * Creates a new value observer for the {@code ExpirationDate} type.
	 *
	 * @param control the control to observe.
	 */
	public ExpirationDateObservableValue(final ClubLeadExpirationDateText control) {
		this.control = control;
		// Remembered so that the first change reports the previous date as its old value.
		oldValue = control.getExpirationDate(); // Initialize with current value
		this.control.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(final ModifyEvent evt) {
				// The old value is read before it is replaced. This fires on every text
				// modification, even when the parsed date is unchanged.
				fireValueChange(Diffs.createValueDiff(oldValue, control.getExpirationDate()));
				oldValue = control.getExpirationDate();
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return control.getExpirationDate();
	}

	@Override
	public Object getValueType() {
		return ExpirationDate.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		// The value must be an ExpirationDate. Setting the text triggers the modify listener,
		// which reports the change.
		control.setText(((ExpirationDate) value).toString());
	}
}
