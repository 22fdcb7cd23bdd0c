/*
 * Wraps one fixed-width corporate identity line and exposes the payer's corporate number, parsed
 * on each call from the row held by the base class. Its build step attaches the record to a
 * PaymentDeduction through setCorporateIdentity.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.PaymentDeduction;
import dk.talnotia.eclub.properties.LongPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public final class CorporateIdentityRecord extends IncomingRecordEntry<PaymentDeduction> {
	/**
	 * Characters from offset 2, twelve wide, parsed as a long.
	 */
	protected final Field<Long> payerCorporateNumberField = new Field<>(new FixedLengthFieldResolver(2, 12),
			new LongPropertyParser());

	protected CorporateIdentityRecord() throws IllegalFormatException {

	}

	public long getPayerCorporateNumber() throws PropertyParseException {
		return getRow().read(payerCorporateNumberField);
	}

	@Override
	public void build(PaymentDeduction v) throws IllegalFormatException {
		v.setCorporateIdentity(this);
	}

	@Override
	public String toString() {
		// A parse failure does not leave toString; the stack trace is printed and a fixed error
		// text is returned instead.
		try {
			return "CorporateIdentityRecord [getPayerCorporateNumber()=" + getPayerCorporateNumber()
					+ ", getTransactionCode()=" + getTransactionCode() + "]";
		} catch (PropertyParseException e) {
			e.printStackTrace();
			return "ERROR at CorporateIdentityRecord.toString()";
		}
	}

}
