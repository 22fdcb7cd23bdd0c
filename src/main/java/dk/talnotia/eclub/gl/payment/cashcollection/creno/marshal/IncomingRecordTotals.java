/*
 * Represents a 53-byte incoming totals line: a record type byte, five 10-digit fields and CR LF.
 * Principal, interest and total are read back from hundredths with two decimals. The customer
 * number and the last field have no getters and only keep the layout aligned.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.creno.marshal;

import java.math.BigDecimal;

/**
 * 
 * 1 Record type A N 1 1 1 2 Kunde nr. N 10 2-11 3 Hovedbeløb 2 dec. N 10 12-21 4 Renter 2
 * dec. N 10 22-31 5 Total 2 dec. N 10 32-41 6 01 N 10 42-51
 * 
 */
public class IncomingRecordTotals extends AbstractRecord {
	private byte[] _recordType = new byte[1];
	private byte[] _kundeNummer = new byte[10];
	private byte[] _main = new byte[10];
	private byte[] _interst = new byte[10];
	private byte[] _total = new byte[10];
	private byte[] _dummy = new byte[10];
	private byte[] _newLine = new byte[] { 13, 10 };

	/**
	 * 1 + 5×10 + 2 = 53 bytes, the same line length as the other incoming records.
	 */
	private byte[][] fields = { _recordType, _kundeNummer, _main, _interst, _total,
			_dummy, _newLine };

	public IncomingRecordTotals()
	{
		
	}
	
	
	public IncomingRecordTotals(byte[] record)
	{
		setBytes(record);
	}
	
	public BigDecimal getMainAmount() {
		return RecordUtils.readBigDecimalField(_main);
	}

	public BigDecimal getInterestAmount() {
			return RecordUtils.readBigDecimalField(_interst);
	}

	public BigDecimal getTotalAmount() {
		return RecordUtils.readBigDecimalField(_total);
	}

	@Override
	protected byte[][] getFields() {
		return fields;
	}
}
