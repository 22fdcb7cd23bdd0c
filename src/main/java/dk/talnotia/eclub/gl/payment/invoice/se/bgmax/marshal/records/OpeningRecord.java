/*
 * Reads an opening-code line with a recipient bankgiro number, an optional plusgiro number and the
 * currency, and passes itself to a PaymentDeductionSection through setOpening. The plusgiro slot
 * is read as text so that a blank value can be detected before any numeric parse.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import com.google.common.base.Strings;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.PaymentDeductionSection;
import dk.talnotia.eclub.properties.LongPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public final class OpeningRecord extends IncomingRecordEntry<PaymentDeductionSection> {
	protected final Field<Long> recipientBankGiroNumberField = new Field<>(new FixedLengthFieldResolver(2, 10),
			new LongPropertyParser());
	protected final Field<String> recipientPlusgiroNumberField = new Field<>(new FixedLengthFieldResolver(12, 10),
			new StringPropertyParser());
	protected final Field<String> currencyField = new Field<>(new FixedLengthFieldResolver(22, 3),
			new StringPropertyParser());

	protected OpeningRecord() {

	}

	public long getRecipientBankGiroNumber() throws PropertyParseException {
		return getRow().read(recipientBankGiroNumberField);
	}

	public boolean isBlankRecipientPlusGiroNumber() throws PropertyParseException {
		String plusgiroNumberString = getRow().read(recipientPlusgiroNumberField);
		// Only null or the empty string counts as blank; a value made of spaces is not blank here.
		return Strings.isNullOrEmpty(plusgiroNumberString);
	}

	public long getRecipientPlusGiroNumber() throws NumberFormatException, PropertyParseException, IllegalFormatException {
		if (!isBlankRecipientPlusGiroNumber()) {
			String plusgiroNumberString = getRow().read(recipientPlusgiroNumberField);
			// Long.parseLong accepts only an optional sign and digits, so any other character,
			// including a space, raises NumberFormatException.
			return Long.parseLong(plusgiroNumberString);
		}
		// 0 stands for an absent plusgiro number: an empty slot gives 0 rather than an exception.
		return 0;
	}

	public String getCurrency() throws PropertyParseException {
		return getRow().read(currencyField);
	}

	@Override
	public void build(PaymentDeductionSection v) throws IllegalFormatException {
		v.setOpening(this);
	}

	@Override
	public String toString() {
		try {
			return "OpeningRecord [getRecipientBankGiroNumber()=" + getRecipientBankGiroNumber()
					+ ", getRecipientPlusGiroNumber()=" + getRecipientPlusGiroNumber() + ", getCurrency()="
					+ getCurrency() + ", getTransactionCode()=" + getTransactionCode() + "]";
		} catch (Exception e) {
			// Catches Exception, not just the parse exception, so a NumberFormatException from the
			// plusgiro parse also ends in the error text.
			e.printStackTrace();
			return "Error at OpeningRecord.toString()";
		}
	}

}
