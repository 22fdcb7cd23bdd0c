/*
 * Reads a payer name and an extra name from fixed-width fields and attaches the record to a
 * PaymentDeduction through setNameRecord. Both getters turn a null or empty parse result into ""
 * and trim anything else.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import com.google.common.base.Strings;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.PaymentDeduction;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public final class NameRecord extends IncomingRecordEntry<PaymentDeduction> {
	protected final Field<String> payersNameField = new Field<>(new FixedLengthFieldResolver(2, 35),
			new StringPropertyParser());
	/**
	 * Second 35-character slot, beginning at 2 + 35 = 37.
	 */
	protected final Field<String> extraNameField = new Field<>(new FixedLengthFieldResolver(37, 35),
			new StringPropertyParser());

	protected NameRecord() throws IllegalFormatException {

	}

	public String getPayersName() throws PropertyParseException {
		String payerName = getRow().read(payersNameField);
		// Guava's isNullOrEmpty guards the trim: null gives "", and "  AB  " gives "AB".
		return Strings.isNullOrEmpty(payerName) ? "" : payerName.trim();
	}

	public String getExtraName() throws PropertyParseException {
		String extraName = getRow().read(extraNameField);
		return Strings.isNullOrEmpty(extraName) ? "" : extraName.trim();
	}

	@Override
	public void build(PaymentDeduction v) throws IllegalFormatException {
		v.setNameRecord(this);
	}

	@Override
	public String toString() {
		try {
			// Failures during parsing are printed and replaced by a fixed error text.
			return "NameRecord [getPayersName()=" + getPayersName() + ", getExtraName()=" + getExtraName()
					+ ", getTransactionCode()=" + getTransactionCode() + "]";
		} catch (PropertyParseException e) {
			e.printStackTrace();
			return "ERROR at NameRecord.toString()";
		}
	}

}
