/*
 * Represents one 53-byte incoming remittance line with the same layout as the interest record. It
 * is built either from raw bytes through setBytes or from payment values for writing. Getters
 * parse the digit fields back into a customer key, amount, date and references; toString calls all
 * of them, so it throws on a line whose numeric fields hold spaces.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.creno.marshal;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.cashcollection.creno.CrenoPlugin;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Indgående record med en remittering
 *
 */

public class IncomingRecordRemittering extends AbstractRecord {

	private static final SimpleDateFormat FORMAT_DDMMYY = new SimpleDateFormat("ddMMyy");


	private byte[] recordType = new byte[1];
	private byte[] senterNummer = new byte[4];
	private byte[] medlemsNummer = new byte[6];
	private byte[] fakturaNummer = new byte[16];
	private byte[] betalingsDato = new byte[6];
	private byte[] betaltBeloep = new byte[10];
	 private byte[] faktoringFirmaSaksNr = new byte[8];
	private byte[] newLine = new byte[] { 13, 10 };

	public IncomingRecordRemittering()
	{
		
	}

	public IncomingRecordRemittering(int type, FederatedIntegerKey customerId,
			int requestNumber, Date paymentDate, BigDecimal paidAmount,
			int refNumber) {
		RecordUtils.writeField(recordType, 1);
		RecordUtils.writeField(senterNummer, customerId.cmpCenter);
		RecordUtils.writeField(medlemsNummer, customerId.cmpId);
		RecordUtils.writeField(fakturaNummer, requestNumber);

		synchronized (FORMAT_DDMMYY) {
			RecordUtils.writeField(betalingsDato, FORMAT_DDMMYY
				.format(paymentDate));
		}
		// The amount is stored as whole hundredths, truncated rather than rounded: 12.345 becomes
		// 1234.500, then 1234, written right-aligned and zero-padded as "0000001234".
		RecordUtils.writeField(betaltBeloep,
			paidAmount.multiply(new BigDecimal(100)).intValue());
		RecordUtils.writeField(faktoringFirmaSaksNr, refNumber);

	}
	
	public IncomingRecordRemittering(byte[] record) {
		setBytes(record);
	}

	/**
	 * Although this is declared after the constructors, it is still initialised before any
	 * constructor body runs, so setBytes and writeField see the arrays listed here.
	 */
	private byte[][] fields = { recordType, senterNummer, medlemsNummer, fakturaNummer,
			betalingsDato, betaltBeloep, faktoringFirmaSaksNr, newLine };

	public String getRef() {
		String ref = new String(fakturaNummer, CrenoPlugin.ENCODING);
		int i = 0;
		// Leading '0' characters are dropped, so "0000000000001234" gives "1234" and an all-zero
		// field gives an empty string.
		for(;i < ref.length() && ref.charAt(i) == '0' ;i++)
			;
		
		return ref.substring(i);
	}

	public FederatedIntegerKey getCustomerId() {
		// Each part is parsed as plain digits, e.g. "0012" and "000345" give center 12 and id 345;
		// spaces cause NumberFormatException.
		int center = RecordUtils.readIntField(senterNummer);
		int id = RecordUtils.readIntField(medlemsNummer);
		return new FederatedIntegerKey(center, id);
	}

	public int getReferenceNumber() {
		return RecordUtils.readIntField(faktoringFirmaSaksNr);
	}

	public BigDecimal getPaidAmount() {
		return RecordUtils.readBigDecimalField(betaltBeloep);
	}

	public SimpleDate getPaymentDate() {
		String date = RecordUtils.readStringField(betalingsDato);

		// The parsing is the same as in the interest record; a ParseException becomes an unchecked
		// exception.
		try {
			synchronized (FORMAT_DDMMYY) {
				return new SimpleDate(FORMAT_DDMMYY.parse(date).getTime(),
					TimeZone.getDefault());
			}
		} catch (ParseException e) {

			throw new RuntimeException("Bad payment date format exception");
		}
	}

	@Override
	protected byte[][] getFields() {
		return fields;
	}

	@Override
	public String toString() {

		StringBuffer buf = new StringBuffer();

		buf.append("IncomingRecord[customerId=");
		buf.append(getCustomerId().toLoginName(LoginNameType.PERSON));
		buf.append(",payedAmount=");
		buf.append(getPaidAmount().toString());
		buf.append(",paymentDate=");
		buf.append(getPaymentDate().toString());
		buf.append(",invoiceNumber=");
		buf.append(getRef());
		buf.append(",faktoringFirmaSaksNr=");
		buf.append(getReferenceNumber());
		buf.append("]");

		return buf.toString();
	}

}
