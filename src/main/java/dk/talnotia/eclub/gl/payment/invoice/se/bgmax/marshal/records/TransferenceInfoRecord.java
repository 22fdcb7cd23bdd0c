/*
 * Declares the fixed-width fields shared by payment and deduction rows and gives each one a getter
 * that parses it from getRow() on every call. The inherited toString lists every field value
 * through those getters. A parse failure is reported as a message rather than thrown.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.PaymentDeduction;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.LongPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

/**
 * Abstract class that contains common fields for both transaction types 20 and 21.
 * 
 * (20) Payment (Betalning): A payment (Betalning) transaction record contains the total transference amount (betalningsbeloppet).
 * 
 * (21) Deduction (Avdrag): A deduction (Avdrag) record contains a payment which is part of the total transference amount given in transaction type 20.
 * 
 */
public abstract class TransferenceInfoRecord extends IncomingRecordEntry<PaymentDeduction> {
	
	/**
	 * Read as start and width, each field begins where the previous one ends: 2 + 10 = 12, 12 + 25
	 * = 37, 37 + 18 = 55, then 56, 57 and 57 + 12 = 69.
	 */
	protected final Field<Long> remittingBankGiroNumberField = 
		new Field<Long>(new FixedLengthFieldResolver(2, 10), new LongPropertyParser());
	
	protected final Field<String> referenceField = 
		new Field<String>(new FixedLengthFieldResolver(12, 25), new StringPropertyParser());
	
	/**
	 * The amount is returned as a raw long over 18 positions; no decimal scaling is applied here.
	 */
	protected final Field<Long> paymentAmountField = 
		new Field<Long>(new FixedLengthFieldResolver(37, 18), new LongPropertyParser());
	
	protected final Field<Integer> referenceCodeField = 
		new Field<Integer>(new FixedLengthFieldResolver(55, 1), new IntegerPropertyParser());
	
	protected final Field<Integer> paymentChannelCodeField =
		new Field<Integer>(new FixedLengthFieldResolver(56, 1), new IntegerPropertyParser());
	
	/**
	 * Parsed as a String, not a number, so its 12 positions come back as text.
	 */
	protected final Field<String> BGCSerialNumberCodeField =
		new Field<String>(new FixedLengthFieldResolver(57, 12), new StringPropertyParser());
	
	protected final Field<Integer> slipScanMarkerField = 
		new Field<Integer>(new FixedLengthFieldResolver(69, 1), new IntegerPropertyParser());

	/**
	 * The class is abstract with a protected constructor, so instances exist only as subclasses.
	 */
	protected TransferenceInfoRecord() {/*nothing happens...*/}
	
	/*
	 * getters
	 */
	public long getRemittingBankGiroNumber() throws PropertyParseException {
		// The Long from read is unboxed into long; a null result would throw NullPointerException.
		// The same applies to the int and long getters below.
		return getRow().read(remittingBankGiroNumberField);
	}
	
	public String getReference() throws PropertyParseException {
		// No null-to-empty mapping or trimming is applied, so the caller gets exactly what read
		// returns for the 25 positions.
		return getRow().read(referenceField);
	}
	
	public long getPaymentAmount() throws PropertyParseException {
		return getRow().read(paymentAmountField);
	}
	
	public int getReferenceCode() throws PropertyParseException {
		return getRow().read(referenceCodeField);
	}
	
	public int getPaymentChannelCode() throws PropertyParseException {
		return getRow().read(paymentChannelCodeField);
	}
	
	public String getBGCSerialNumberCode() throws PropertyParseException {
		return getRow().read(BGCSerialNumberCodeField);
	}
	
	public int getSlipScanMarker() throws PropertyParseException {
		return getRow().read(slipScanMarkerField);
	}
	
	@Override
	public String toString() {
		try {
			// On success the prefix is fixed text, so every subclass prints as
			// TransferenceInfoRecord. The error message below instead names the concrete class
			// through getClass().
			return "TransferenceInfoRecord [remittingBankGiroNumberField="
					+ getRemittingBankGiroNumber() + ", referenceField="
					+ getReference() + ", paymentAmountField="
					+ getPaymentAmount() + ", referenceCodeField="
					+ getReferenceCode() + ", paymentChannelCodeField="
					+ getPaymentChannelCode() + ", BGCSerialNumberCodeField="
					+ getBGCSerialNumberCode() + ", slipScanMarkerField="
					+ getSlipScanMarker() + "]";
		} catch (PropertyParseException e) {
			// A parse failure in any getter is printed and turned into a message, so toString
			// never throws PropertyParseException.
			e.printStackTrace();
			
			return "Error at " + this.getClass().getName() + ".toString()";
		}
	}
	
}
