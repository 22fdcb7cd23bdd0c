/*
 * Holds one free-text information line and adds it to a PaymentDeduction through addInformation at
 * build time.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.PaymentDeduction;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public final class InformationRecord extends IncomingRecordEntry<PaymentDeduction> {
	/**
	 * Fifty characters from offset 2; unlike the address and name getters, getInformation returns
	 * the parsed text without trimming.
	 */
	protected final Field<String> informationField = new Field<>(new FixedLengthFieldResolver(2, 50),
			new StringPropertyParser());

	protected InformationRecord() throws IllegalFormatException {

	}

	public String getInformation() throws PropertyParseException {
		return getRow().read(informationField);
	}

	@Override
	public void build(PaymentDeduction v) throws IllegalFormatException {
		v.addInformation(this);
	}

	@Override
	public String toString() {
		// Parse failures are printed and replaced by a fixed error text, so toString does not
		// throw PropertyParseException.
		try {
			return "InformationRecord [getInformation()=" + getInformation() + ", getTransactionCode()="
					+ getTransactionCode() + "]";
		} catch (PropertyParseException e) {
			e.printStackTrace();
			return "ERROR at InformationRecord.toString()";
		}
	}

}
