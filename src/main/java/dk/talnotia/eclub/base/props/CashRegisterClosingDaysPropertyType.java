/*
 * Adapts CashRegisterClosingDays to the PropertyType contract as plain text, using the type's own
 * format and parse methods. It has no default value.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.gl.cr.CashRegisterClosingDays;
import dk.talnotia.eclub.util.general.BundleHandle;

public class CashRegisterClosingDaysPropertyType implements PropertyType<CashRegisterClosingDays> {

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public CashRegisterClosingDays getDefaultValue() {
		// Null here means the property starts unset.
		return null;
	}

	@Override
	public PropertyValue format(CashRegisterClosingDays value) {
		if (value == null) {
			return null;
		}
		
		return new PropertyValue(value.format());		
	}

	@Override
	public CashRegisterClosingDays parse(PropertyValue value) throws PropertyParseException {
		if (value == null || value.getTextValue() == null) {
			return null;
		}
		return CashRegisterClosingDays.parse(value.getTextValue());
	}

	@Override
	public String toDisplayString(CashRegisterClosingDays value, BundleHandle bundle) {
		// An unset value displays as an empty string; other values delegate to the type's
		// bundle-aware display method.
		if (value == null) {
			return "";
		}
		return value.toDisplayString(bundle);
	}
}
