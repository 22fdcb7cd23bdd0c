/*
 * Represents one 53-byte incoming interest line with fixed slices for record type, center, member,
 * invoice number, a ddMMyy payment date, a 10-digit amount in hundredths and a case number, ending
 * in CR LF. It is filled by setBytes and read through the amount and date getters.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.creno.marshal;

import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Indgående record med betalte renter
 * 
 */
public class IncomingRecordInterest extends AbstractRecord
{
	private static final SimpleDateFormat FORMAT_DDMMYY = new SimpleDateFormat("ddMMyy");

	
	private byte[] _recordType = new byte[1];
	private byte[] _senterNummer = new byte[4];
	private byte[] _medlemsNummer = new byte[6];
	private byte[] _fakturaNummer = new byte[16];
	private byte[] _betalingsDato = new byte[6];
	private byte[] _interestAmount = new byte[10];
	 private byte[] _faktoringFirmaSaksNr = new byte[8];
	private byte[] _newLine = new byte[] { 13, 10 };

	/**
	 * Order here is the byte layout: 1+4+6+16+6+10+8+2 = 53 bytes.
	 */
	private byte[][] fields = { _recordType, _senterNummer, _medlemsNummer, _fakturaNummer,
			_betalingsDato, _interestAmount, _faktoringFirmaSaksNr, _newLine };


	public IncomingRecordInterest()
	{
		
	}
	
	public IncomingRecordInterest(byte[] record)
	{
		setBytes(record);
	}
	
	public BigDecimal getPaidInterestsAmount() {
		return RecordUtils.readBigDecimalField(_interestAmount); 
	}


	@Override
	protected byte[][] getFields() {
		return fields;
	}

	public  synchronized SimpleDate getPaymentDate() {
			String date = RecordUtils.readStringField(_betalingsDato);

			try {
				// SimpleDateFormat is not thread-safe, hence the lock on the shared instance; a
				// two-digit year is placed by the formatter's default century window.
				synchronized (FORMAT_DDMMYY) {
					return new SimpleDate(FORMAT_DDMMYY.parse(date).getTime(), TimeZone.getDefault());
				}
			} catch (ParseException e) {

				throw new RuntimeException("Bad payment date format exception");
			}
	}
}
