/*
 * Carries the field, the resource key and its arguments so the failure can be shown in the user's
 * language.
 */
package dk.talnotia.eclub.localization.bank;

import dk.talnotia.eclub.localization.BankAccountFieldType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * A bank account that breaks a rule of its configuration. The text is found under the rule's key.
 */
public class BankAccountRuleException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final BankAccountFieldType field;
	private final String resourceKey;
	private final Object[] arguments;

	/**
	 * @param resourceKey the key of the text that tells what is wrong
	 * @param arguments the arguments of the text
	 */
	public BankAccountRuleException(BankAccountFieldType field, String resourceKey, Object... arguments) {
		// The plain message, such as "ACCOUNT_NUMBER: BankAccountRule.pattern", uses the enum's
		// toString and the key, not the arguments.
		super(field + ": " + resourceKey);
		this.field = field;
		this.resourceKey = resourceKey;
		// The varargs array is stored as passed and returned directly.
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
		// The formatter is ignored, so the arguments are returned unchanged.
		return arguments;
	}
}
