/*
 * Reads the fields of one deposit line from its fixed-width row and hands the whole record to a
 * PaymentDeductionSection through setDeposit during build. Each getter re-parses its slice of the
 * row on every call, so any call can throw PropertyParseException if that slice does not suit its
 * parser.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.PaymentDeductionSection;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.LongPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public final class DepositRecord extends IncomingRecordEntry<PaymentDeductionSection> {
	/**
	 * Offset 2, width 35; 2 + 35 = 37 is where the date field starts.
	 */
	protected final Field<Long> recipientBankAccountNumberField = new Field<>(new FixedLengthFieldResolver(2, 35),
			new LongPropertyParser());
	/**
	 * Eight characters at offset 37, matching the eight-character yyyyMMdd pattern: four year
	 * digits, two month digits, two day digits.
	 */
	protected final Field<SimpleDate> paymentDateField = new Field<>(new FixedLengthFieldResolver(37, 8),
			new SimpleDatePropertyParser("yyyyMMdd"));
	protected final Field<Integer> depositSerialNumberField = new Field<>(new FixedLengthFieldResolver(47, 5),
			new IntegerPropertyParser());
	/**
	 * Offset 50, width 18, returned as a long; an 18-digit value always fits, since Long.MAX_VALUE
	 * has 19 digits.
	 */
	protected final Field<Long> depositAmountField = new Field<>(new FixedLengthFieldResolver(50, 18),
			new LongPropertyParser());
	/**
	 * Three characters at offset 68, directly after the amount's 50 + 18.
	 */
	protected final Field<String> currencyField = new Field<>(new FixedLengthFieldResolver(68, 3),
			new StringPropertyParser());

	/**
	 * Eight-character count at offset 71, read as an int.
	 */
	protected final Field<Integer> numberOfPaymentsField = new Field<>(new FixedLengthFieldResolver(71, 8),
			new IntegerPropertyParser());
	/**
	 * A single character at offset 79, returned as a String rather than a char.
	 */
	protected final Field<String> depositTypeField = new Field<>(new FixedLengthFieldResolver(79, 1),
			new StringPropertyParser());

	protected DepositRecord() throws IllegalFormatException {
	}

	public long getRecipientBankAccountNumber() throws PropertyParseException {
		return getRow().read(recipientBankAccountNumberField);
	}

	public SimpleDate getPaymentDate() throws PropertyParseException {
		return getRow().read(paymentDateField);
	}

	public int getDepositSerialNumber() throws PropertyParseException {
		return getRow().read(depositSerialNumberField);
	}

	public long getDepositAmount() throws PropertyParseException {
		return getRow().read(depositAmountField);
	}

	public String getCurrency() throws PropertyParseException {
		return getRow().read(currencyField);
	}

	public int getNumberOfPayments() throws PropertyParseException {
		return getRow().read(numberOfPaymentsField);
	}

	public String getDepositType() throws PropertyParseException {
		return getRow().read(depositTypeField);
	}

	@Override
	public void build(PaymentDeductionSection v) throws IllegalFormatException {
		// The section receives the concrete DepositRecord type through this call, so it needs no
		// cast or type check.
		v.setDeposit(this);
	}

	@Override
	public String toString() {
		// If any getter fails to parse, toString prints the stack trace and returns a fixed error
		// text rather than throwing.
		try {
			return "DepositRecord [getRecipientBankAccountNumber()=" + getRecipientBankAccountNumber()
					+ ", getPaymentDate()=" + getPaymentDate() + ", getDepositSerialNumber()="
					+ getDepositSerialNumber() + ", getDepositAmount()=" + getDepositAmount() + ", getCurrency()="
					+ getCurrency() + ", getNumberOfPayments()=" + getNumberOfPayments() + ", getDepositType()="
					+ getDepositType() + ", getTransactionCode()=" + getTransactionCode() + "]";
		} catch (PropertyParseException e) {
			e.printStackTrace();
			return "ERROR at DepositRecord.toString()";
		}
	}

}
