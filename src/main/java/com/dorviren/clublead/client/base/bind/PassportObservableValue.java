package com.dorviren.clublead.client.base.bind;

import com.dorviren.client.swt.widget.PassportComponent;

import dk.talnotia.eclub.person.PassportDTO;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Observable value for passport number component. This is an observable on a
 * value.
 *
 */
public class PassportObservableValue extends AbstractObservableValue implements IObservableValue {
	/**
	 * Observed control
	 */
	private @NonNull final PassportComponent passportComponent;

	/**
	 * Last passport reported by the component. It stays null until the first change event.
	 */
	private @Nullable PassportDTO oldPassport;

	/**
	 * Constructs a passport number observable value for the given control
	 *
	 * @param passportComponent
	 *            The widget
	 */
	public PassportObservableValue(@NonNull final PassportComponent passportComponent) {

		this.passportComponent = passportComponent;
		// The passport passed with the event is the new value; the component is not read again. It
		// then becomes the old value for the next diff.
		passportComponent.addListener(passport -> {
			fireValueChange(Diffs.createValueDiff(oldPassport, passport));
			this.oldPassport = passport;
		});
	}

	@Override
	public @NonNull Class<PassportDTO> getValueType() {
		return PassportDTO.class;
	}

	@Override
	protected @Nullable PassportDTO doGetValue() {
		return passportComponent.getPassport();
	}

	@Override
	protected void doSetValue(@Nullable Object value) {
		// The value must be a PassportDTO or null. Any other type throws ClassCastException.
		passportComponent.setPassport((PassportDTO) value);
	}
}
