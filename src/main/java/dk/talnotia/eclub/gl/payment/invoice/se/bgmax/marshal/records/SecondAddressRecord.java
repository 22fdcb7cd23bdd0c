/*
 * Reads the payer's local address, country and country code from one fixed-width BgMax row and
 * attaches itself to a PaymentDeduction when built. Each getter resolves its Field against the row
 * from getRow() and maps null or empty to an empty string. toString reuses the getters.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import com.google.common.base.Strings;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.PaymentDeduction;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public final class SecondAddressRecord extends IncomingRecordEntry<PaymentDeduction> {
	
	/**
	 * Read as start and width, the resolver arguments chain: this field's 2 + 35 gives the 37
	 * where the country field begins, and 37 + 35 gives the 72 where the two-character country
	 * code begins.
	 */
	protected final Field<String> payersLocalAddressField = 
		new Field<String>
			(new FixedLengthFieldResolver(2, 35), new StringPropertyParser());
	
	protected final Field<String> payersCountryField = 
		new Field<String>
			(new FixedLengthFieldResolver(37, 35), new StringPropertyParser());
	
	protected final Field<String> payersCountryCodeField = 
		new Field<String>
			(new FixedLengthFieldResolver(72, 2), new StringPropertyParser());
	
	/**
	 * A final class with a protected constructor, so only code in this package can create one.
	 */
	protected SecondAddressRecord() throws IllegalFormatException {/*nothing happens*/}
	
	public String getPayersLocalAddress() throws PropertyParseException {
		String payersLocalAddress = getRow().read(payersLocalAddressField);
		// Only the local address is trimmed; the country and country code are returned exactly as
		// read returns them.
		return Strings.isNullOrEmpty(payersLocalAddress) ? "" : payersLocalAddress.trim();
	}
	
	public String getPayersCountry() throws PropertyParseException {
		String payersCountry = getRow().read(payersCountryField);
		return Strings.isNullOrEmpty(payersCountry) ? "" : payersCountry;
	}
	
	public String getPayersCountryCode() throws PropertyParseException {
		String payersCountryCode = getRow().read(payersCountryCodeField);
		return Strings.isNullOrEmpty(payersCountryCode) ? "" : payersCountryCode;
	}

	@Override
	public void build(PaymentDeduction v) throws IllegalFormatException {
		// The record itself is handed over, and its getters parse the row again on every call.
		v.setAddress2(this);
	}
	
	@Override
	public String toString() {
		try {
			return "SecondAddressRecord [payersLocalAddressField=" + getPayersLocalAddress() + ", payersCountryField=" + getPayersCountry()
					+ ", payersCountryCodeField=" + getPayersCountryCode() + "]";
		} catch (PropertyParseException e) {
			// A parse failure in any getter is printed and replaced by a fixed message, so
			// toString never throws PropertyParseException.
			e.printStackTrace();
			
			return "ERROR at SecondAddressRecord.toString()";
		}
	}
	
}
