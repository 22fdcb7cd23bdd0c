/*
 * A localisable warning that a rule adds to a result without stopping the account from being used.
 */
package dk.talnotia.eclub.localization.bank;

import java.io.Serializable;

import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.util.ExtendedLocalizable;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.ResourceBundleType;

/**
 * A doubt about a bank account that does not stop it from being used.
 */
public class BankAccountRuleWarning implements ExtendedLocalizable, Serializable {

	private static final long serialVersionUID = 1L;

	private final BankAccountFieldType field;
	private final String resourceKey;
	private final Object[] arguments;

	public BankAccountRuleWarning(BankAccountFieldType field, String resourceKey, Object... arguments) {
		this.field = field;
		this.resourceKey = resourceKey;
		// The arguments are stored and returned as the same array.
		this.arguments = arguments;
	}

	public BankAccountFieldType getField() {
		return field;
	}

	@Override
	public String getResourceKeyName() {
		return resourceKey;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The formatter is ignored, as in BankAccountRuleException.
		return arguments;
	}

	@Override
	public ResourceBundleType getResourceBundleType() {
		// Texts are looked up in the exception bundle, the same bundle the rule errors use.
		return ResourceBundleType.EXCEPTIONS;
	}

	@Override
	public String toString() {
		return field + ": " + resourceKey;
	}
}
