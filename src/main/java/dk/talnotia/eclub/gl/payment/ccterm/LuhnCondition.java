/*
 * Client field condition that validates a string field's text with the modulo 10 check.
 */
package dk.talnotia.eclub.gl.payment.ccterm;

import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.validation.Modulo10Checker;

/**
 * Holds when the field's text is a card number whose last digit is its Luhn (modulo 10) check
 * digit. An empty field does not hold.
 */
public final class LuhnCondition extends BaseFieldCondition<String> {

	public LuhnCondition(StringField field, String message) {
		super(field, message);
	}

	@Override
	protected boolean isValid(String value) {
		// The whole check, including the empty case, is left to Modulo10Checker.
		return Modulo10Checker.isCheckDigitCorrect(value);
	}
}
