/*
 * Builds the 204-byte outgoing line for one invoice or collection case. The main constructor
 * formats each value into its fixed slice, and writeBytes or toString emit the line. Text fields
 * are left-aligned, space-padded and cut to width; numbers are right-aligned and zero-padded.
 * Dates are written as ddMMyy through a shared formatter.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.creno.marshal;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.cashcollection.creno.CrenoPlugin;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;

public class OutgoingRecord extends AbstractRecord 
{

	public static final int TYPE_BETALTETTERPURRING = 1;
	public static final int TYPE_INKASSOPURRING = 2;

	private byte[] _recordType = new byte[1];
	private byte[] _senterNummer = new byte[4];
	private byte[] _medlemNummer = new byte[6];
	private byte[] _debitorsNavn = new byte[30];
	private byte[] _fakturaAdresse = new byte[30];
	private byte[] _postNummer = new byte[5];
	private byte[] _postSted = new byte[25];	
	private byte[] _telefonNummer = new byte[11];
	private byte[] _debitorFoedselsdato = new byte[6];
	private byte[] _kundeType = new byte[1];
	private byte[] _fakturaNummer = new byte[16];
	private byte[] _fakturaDato = new byte[6];
	private byte[] _skyldigBeloep = new byte[10];
	private byte[] _debitorsEpostAdresse = new byte[50];
	/**
	 * The line ends with '#', CR and LF, and with this terminator the field widths sum to 204
	 * bytes.
	 */
	private byte[] _linjeSlutt = new byte[] { '#', 13, 10 };

	/**
	 * Order is the byte layout: setAttributes may fill fields in any order, but reordering this
	 * array moves them within the line.
	 */
	private byte[][] fields = { _recordType, _senterNummer, _medlemNummer, _debitorsNavn,
			_fakturaAdresse, _postNummer, _postSted, _telefonNummer, _debitorFoedselsdato,
			_kundeType, _fakturaNummer, _fakturaDato, _skyldigBeloep,
			_debitorsEpostAdresse, _linjeSlutt };

	private static final SimpleDateFormat FORMAT_DDMMYY = new SimpleDateFormat("ddMMyy");

	
	public OutgoingRecord(byte[] record)
	{
		super(record);
	}

	/**
	 * Creates invoice or debt payment collection transfer for the input data
	 * 
	 * 
	 * @param type
	 *            TYPE_INKASSOPURRING gives record type "P", anything else "B"
	 * @param personId
	 * @param person
	 * @param customerName
	 * @param customerAddress
	 * @param postCode
	 * @param city
	 * @param phoneNumber
	 * @param customerBirthDate
	 * @param cashCollecionRequestRef
	 * @param paymentOrInvoiceDate
	 * @param amount
	 * @param commentOrEmail
	 */
	public OutgoingRecord(int type,
			FederatedIntegerKey personId, boolean person, String customerName, String customerAddress,
			String postCode, String city,
			String phoneNumber, SimpleDate customerBirthDate, String cashCollecionRequestRef, 
			SimpleDate paymentOrInvoiceDate, BigDecimal amount, String commentOrEmail) 
	{
		// The reference is left-aligned in 16 bytes, so a longer reference loses its trailing
		// bytes and getRef later returns the padding spaces as well.
		RecordUtils.writeField(this._fakturaNummer, cashCollecionRequestRef);
		setAttributes(type, personId, person, customerName,
				customerAddress, postCode, city, phoneNumber, customerBirthDate, 
				paymentOrInvoiceDate, amount, commentOrEmail);
	}
	/**
	 * @param type
	 * @param personId
	 * @param person
	 * @param customerName
	 * @param customerAddress
	 * @param postCode
	 * @param city
	 * @param phoneNumber
	 * @param customerBirthDate
	 * @param paymentOrInvoiceDate 
	 * @param amount
	 * @param commentOrEmail
	 * 
	 */	
	private void setAttributes(int type,
			FederatedIntegerKey personId, boolean person, String customerName, String customerAddress,
			String postCode, String city, String phoneNumber, SimpleDate customerBirthDate, 
			SimpleDate paymentOrInvoiceDate, BigDecimal amount, String commentOrEmail) 
	{
		RecordUtils.writeField(this._recordType, type == TYPE_INKASSOPURRING ? "P" : "B");
		// Center and id go right-aligned into 4 and 6 digits, and a longer number keeps only its
		// last digits, e.g. id 1234567 becomes "234567".
		RecordUtils.writeField(_senterNummer, personId.getCenter());
		RecordUtils.writeField(_medlemNummer, personId.getId());
		// A null string writes all spaces, since writeField treats null as empty.
		RecordUtils.writeField(_debitorsNavn, customerName);
		RecordUtils.writeField(_fakturaAdresse, customerAddress);
		RecordUtils.writeField(_postNummer, postCode);
		RecordUtils.writeField(_postSted, city);
		RecordUtils.writeField(_telefonNummer, phoneNumber);
		
		synchronized(FORMAT_DDMMYY)
		{
			// A missing birth date is sent as "000000"; the lock guards the shared
			// SimpleDateFormat, which is not thread-safe.
			RecordUtils.writeField(_debitorFoedselsdato, customerBirthDate == null ? "000000" 
					: FORMAT_DDMMYY.format(customerBirthDate.getDateForDisplay()));
			RecordUtils.writeField(_kundeType, person ? "P" : "B");
			
			// Unlike the birth date, paymentOrInvoiceDate must not be null.
			RecordUtils.writeField(_fakturaDato, FORMAT_DDMMYY.format(paymentOrInvoiceDate.getDateForDisplay()));
		}
		// The amount is converted through double and rounded to whole hundredths, e.g. 99.5 gives
		// 9950, written as "0000009950".
		RecordUtils.writeField(_skyldigBeloep, Math.round(amount.doubleValue() * 100));

		RecordUtils.writeField(_debitorsEpostAdresse, commentOrEmail);
	}
	
	public String getRef()
	{
		return new String(_fakturaNummer, CrenoPlugin.ENCODING);
	}
	
	@Override
	public String toString()
	{
		try
		{
			// Returns the whole line, including the trailing '#', CR and LF; the IOException
			// branch returns an empty string.
			return new String(getBytes(), CrenoPlugin.ENCODING);
		}catch(IOException ex)
		{
			return "";
		}
	}

	@Override
	protected byte[][] getFields() {
		return fields;
	}
}
