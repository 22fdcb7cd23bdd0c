/*
 * Holds the counts from the closing row of a BgMax section: payment, deduction, extra-reference
 * and deposit records. Each count is an integer read from an 8-wide field. build attaches the
 * record to its SubSection as the trailer, and callers then read the counts through the getters,
 * which parse the row on every call.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.SubSection;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public final class TrailerRecord extends IncomingRecordEntry<SubSection> {

	//begin protected fields
	protected final Field<Integer> numberOfPaymentRecordsField =
		new Field<Integer>
			(new FixedLengthFieldResolver(2, 8), new IntegerPropertyParser());
	
	protected final Field<Integer> numberOfDeductionRecordsField = 
		new Field<Integer>
			(new FixedLengthFieldResolver(10, 8), new IntegerPropertyParser());
	
	protected final Field<Integer> numberOfExtraReferenceRecordsField =
		new Field<Integer>
			(new FixedLengthFieldResolver(18, 8), new IntegerPropertyParser());

	/**
	 * This is the fourth count, starting at 26, where the extra-reference field (18 + 8) ends.
	 */
	protected final Field<Integer> numberOfDepositRecordsCode =
			new Field<Integer>(new FixedLengthFieldResolver(26, 8), new IntegerPropertyParser());
	//end		
	
	protected TrailerRecord() {/*nothing happens...*/}

	@Override
	public void build(SubSection v) throws IllegalFormatException {
		// The SubSection receives the record itself rather than the parsed counts.
		v.setTrailer(this);
	}
	
	public int getNumberOfPaymentRecords() throws PropertyParseException {
		// The Integer from read is unboxed to int here, so a null result would raise
		// NullPointerException rather than PropertyParseException; the other count getters behave
		// the same way.
		return getRow().read(numberOfPaymentRecordsField);
	}
	
	public int getNumberOfDeductionRecords() throws PropertyParseException {
		return getRow().read(numberOfDeductionRecordsField);
	}
	
	public int getNumberOfExtraReferenceRecords() throws PropertyParseException{
		return getRow().read(numberOfExtraReferenceRecordsField);
	}
	
	public int getNumberOfDepositRecords() throws PropertyParseException {
		return getRow().read(numberOfDepositRecordsCode);
	}

	@Override
	public String toString() {
		try {
			// A failure in any getter is printed and replaced by a fixed message, so toString does
			// not throw.
			return "TrailerRecord [numberOfPaymentRecordsField=" + getNumberOfPaymentRecords()
					+ ", numberOfDeductionRecordsField=" + getNumberOfDeductionRecords()
					+ ", numberOfExtraReferenceRecordsField=" + getNumberOfExtraReferenceRecords() 
					+ ", numberOfDepositRecordsCode=" + getNumberOfDepositRecords() + "]";
		} catch (PropertyParseException e) {
			e.printStackTrace();
			return "Error at TrailerRecord.toString()";
		}
	}
	
}
