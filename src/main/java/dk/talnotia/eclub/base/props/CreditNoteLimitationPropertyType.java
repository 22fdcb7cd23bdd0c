/*
 * Stores a credit note limitation as plain text. format writes the value's toString, and parse
 * hands the PropertyValue to CreditNoteLimitationDO.parse, so those two must agree on the text
 * form. Display text is produced by the value itself.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.client.CreditNoteLimitationDO;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

public class CreditNoteLimitationPropertyType implements PropertyType<CreditNoteLimitationDO> {

	private final CreditNoteLimitationDO value;
	
	public CreditNoteLimitationPropertyType(CreditNoteLimitationDO value) {
		this.value = value;
	}
	
	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(CreditNoteLimitationDO value) {
		if (value == null) {
			return null;
		} else {
			return new PropertyValue(value.toString());
		}
	}

	@Override
	public CreditNoteLimitationDO parse(PropertyValue value) throws PropertyParseException {
		return CreditNoteLimitationDO.parse(value);
	}

	@Override
	public CreditNoteLimitationDO getDefaultValue() {
		// A new default object is built on each call: a one-month time span with the number 2000.
		return new CreditNoteLimitationDO(new TimeSpan(1, TimeUnit.MONTH), 2000);
	}

	@Override
	public String toDisplayString(CreditNoteLimitationDO value, BundleHandle bundle) {		
		return value.toDisplayString(bundle);
	}
}
