/*
 * Only writing has an effect: doGetValue returns null, so a binding cannot read the locale back,
 * and doSetValue forwards the value to the control.
 */
package dk.talnotia.eclub.util.swt.widget;

import java.util.Locale;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * Binds a Locale value to the currency locale of a ClubLeadCurrencyText.
 */
public class ClubLeadCurrencyTextLocaleObservableValue extends AbstractObservableValue {

	private final ClubLeadCurrencyText control;

	public ClubLeadCurrencyTextLocaleObservableValue(ClubLeadCurrencyText control) {
		this.control = control;
	}
	
	@Override
	protected Object doGetValue() {
		return null;
	}

	@Override
	public Object getValueType() {
		return Locale.class;
	}

	@Override
	protected void doSetValue(Object value) {
		// A null value falls back to the JVM default locale instead of removing the suffix.
		if (value != null)
			control.setCurrencyLocale((Locale) value);
		else
			control.setCurrencyLocale(Locale.getDefault());
	}

}
