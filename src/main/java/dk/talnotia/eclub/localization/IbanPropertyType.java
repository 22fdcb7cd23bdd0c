/*
 * Parses IBAN settings. parse normalizes the text, wraps it in a bank account with no BIC, and
 * runs the configuration's client validation rules on that account; a rule failure becomes a
 * PropertyParseException with the same message. The stored value is the normalized IBAN, and
 * toDisplayString writes it in the grouped paper form.
 */
package dk.talnotia.eclub.localization;

import java.io.Serializable;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountRuleException;
import dk.talnotia.eclub.localization.bank.BankAccountRuleGroup;
import dk.talnotia.eclub.localization.bank.IBANUtil;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * IBANs as setting values, checked by the IBAN rules of a bank account configuration and kept without spaces.
 */
public class IbanPropertyType implements PropertyType<String>, Serializable {

	private static final long serialVersionUID = 1L;

	private final BankAccountConfiguration configuration;

	public IbanPropertyType(BankAccountConfiguration configuration) {
		this.configuration = configuration;
	}

	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public PropertyValue format(String value) {
		return new PropertyValue(value == null ? "" : value);
	}

	@Override
	public String parse(PropertyValue value) throws PropertyParseException {
		String text = value == null ? null : value.getTextValue();
		// Null or blank text means no IBAN, so null is returned before any rule runs.
		if (text == null || text.trim().isEmpty()) {
			return null;
		}
		String iban = IBANUtil.normalize(text);
		try {
			// Only the rules of the VALIDATION_CLIENT group are applied, and the BIC is left null
			// because the value holds only an IBAN.
			configuration.applyRules(BankAccount.getNewInstanceWithIbanAndBic(iban, null), BankAccountRuleGroup.VALIDATION_CLIENT);
		} catch (BankAccountRuleException e) {
			// The rule's message is kept and the original exception is attached as the cause.
			throw new PropertyParseException(e.getMessage(), e);
		}
		// The normalized text is returned rather than the typed text, so stored values share one
		// form.
		return iban;
	}

	@Override
	public String getDefaultValue() {
		return null;
	}

	@Override
	public String toDisplayString(String value, BundleHandle bundle) {
		return value == null ? "" : IBANUtil.getPaperFormat(value);
	}
}
