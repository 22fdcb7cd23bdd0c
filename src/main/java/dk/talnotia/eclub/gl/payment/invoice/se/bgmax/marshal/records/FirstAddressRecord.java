/*
 * Reads the payer's address and postcode from a fixed-width line and attaches the record to a
 * PaymentDeduction through setAddress1. Both getters trim the parsed text, so leading and trailing
 * padding spaces are removed before callers see it.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.PaymentDeduction;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public final class FirstAddressRecord extends IncomingRecordEntry<PaymentDeduction> {
	/**
	 * Offset 2, width 35; the postcode follows at 2 + 35 = 37.
	 */
	protected final Field<String> payersAddressField = new Field<>(new FixedLengthFieldResolver(2, 35),
			new StringPropertyParser());
	/**
	 * Nine characters at offset 37, kept as text rather than a number.
	 */
	protected final Field<String> payersPostcodeField = new Field<>(new FixedLengthFieldResolver(37, 9),
			new StringPropertyParser());

	protected FirstAddressRecord() {

	}

	public String getPayersAddres() throws PropertyParseException {
		// Trims both ends, e.g. a parsed value of "Main St 4" followed by 26 pad spaces comes back
		// as the 9-character "Main St 4".
		return getRow().read(payersAddressField).trim();
	}

	public String getPayersPostcode() throws PropertyParseException {
		return getRow().read(payersPostcodeField).trim();
	}

	@Override
	public void build(PaymentDeduction v) throws IllegalFormatException {
		v.setAddress1(this);
	}

	@Override
	public String toString() {
		try {
			return "FirstAddressRecord [getPayersAddres()=" + getPayersAddres() + ", getPayersPostcode()="
					+ getPayersPostcode() + ", getTransactionCode()=" + getTransactionCode() + "]";
		} catch (PropertyParseException e) {
			e.printStackTrace();
			return "ERROR at FirstAddressRecord.toString()";
		}
	}

}
