package dk.talnotia.eclub.gl.payment.eft.ch;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CenterDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.localization.CH.CHModuloChecker;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.AddressRecordTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Builds the fixed-width LSV+ records of one outgoing file. The sequence counter and running total
 * live in the instance, so use one factory per file: TA875 records first, then a single TA890
 * trailer.
 */
public class CHLSVPlusOutgoingRecordFactory
{
	private Calendar creationDate;
	private String lsvIdentification;
	private int recordCount;
	private BigDecimal totalAmount;
	
	public CHLSVPlusOutgoingRecordFactory(ClearingHouseDO clearingHouse)
	{
		// Read once, so every record of the file carries the same creation date.
		this.creationDate = ServerTimeSource.getCalendar();
		this.lsvIdentification = clearingHouse.getExternalId();
		this.recordCount = 0;
		this.totalAmount = Prices.ZERO;
	}
	
	public String getTA875Record(ClearingHouseAccountDO creditor, 
			PaymentExportPaymentAgreementData agreement,
			PaymentRequestDO request, PersonDO person) throws PaymentRequestNotAddedException
	{
		/*                                 LENGTH |  STARTPOS |   CURRENT
		 * RecordType                           3        1             1
		 * Division Number                      1        4             4
		 * Processing Type                      1        5             5
		 * Processing Date                      8        6            13
		 * DEB FIBC (BC DEB)                    5       14            18
		 * Creation date                        8       19            26
		 * CR FIBC (BC CR)                      5       27            31
		 * Sender identification                5       32            36
		 * Input sequence number                7       37            43
		 * LSV Identification                   5       44            48
		 * Currency                             3       49            51
		 * Amount                              12       52            63
		 * CR account                          34       64            97
		 * CR                                 140       98           237
		 * DEB account                         34      238           271
		 * DEB                                140      272           411
		 * Messages                           140      412           551
		 * Reference Flag                       1      552           552  
		 * LSV Reference                       27      553           579
		 * ESR Party Reference                  9      580           588
		 */
		
		StringBuffer record = new StringBuffer();
		
		// Value must be :  875
		record.append("875");

		// Value must be : 0
		record.append("0");

		// Value must be P for Production or T for test
		record.append(getProcessingType());

		// The date set in the field, must correspond to the date on which the debtor's account will be debited or 
		//   in other words, the date of collection (format YYYYMMDD)
		record.append(getProcessingDate(request));

		// Bank code of the debtor account number (5 digits)
		record.append(getDEBFIBC(agreement));
		
		// The distributor sets the date produced
		//	(Date of transmission to the bank) for each record
		record.append(getCreationDate());

		// Bank code of creditor account number (5 digits)
		record.append(getCRFIBC(creditor));
		
		// The issuing company is identified by its LSV identification.
		record.append(getSenderIdentification());

		// Input sequence numbers are allocated consecutively starting with 1
		//   and differentiate the individual records.
		record.append(getInputSequenceNumber());

		// LSV identification includes the 5 digit LSV number to confirm the ownership of the record
		//	or his issue.
		record.append(getLSVIdentification());
		
		// Currency (is currently allowed only for CHF)
		record.append(getCurrency());

		// The amount in CHF to be debited, with a comma as decimal separator,
		//	right-justified with leading zeros.
		record.append(getAmount(request));

		// Creditor IBAN, left justified and padded with blanks (34 characters).
		record.append(getCRAccount(creditor));

		// To identify the creditor (Club) a name and two address lines are provided,
		//	each in 35 positions. The fourth line contains just blanks.
		record.append(getCR(creditor));

		// Debtor IBAN, left justified and padded with blanks (34 characters).
		record.append(getDEBAccount(agreement));

		// The Debtor is identified with a name, two streets,
		//	City and postal code should be provided. The lines are separated from each other
		//	use a blank identified line.
		record.append(getDEB(person));

		// Field is not processed, can be used based on bilateral agreements
		//	utilized. If, for example, Creditor payment instructions must be provided,
		//	This could with a record process as follows.
		record.append(getMessages(agreement, request));

		// File not evaluated
		record.append(getReferenceFlag());

		// contains up to 6 characters CRFIBC customer identification
		//	Customer's own transaction number / invoice number in continuous characters
		//	Check digit uses the Swiss modulo 10 recursive check digit method.
		//	The CRCH check digit by the software generated (no input)
		record.append(getLSVReference(creditor, request));

		// ESR party number of the creditor (9 characters).
		record.append(getESRPartyReference(creditor));

		// The fields are appended in the order of the table above and each has a fixed width:
		// 3+1+1+8+5+8+5+5+7+5+3+12+34+140+34+140+140+1+27+9 = 588. A wrong total means some helper
		// returned the wrong width.
		if (record.length() != 588) {
			throw new RuntimeException("TA875 record must have a total length of " +
					"588 characters. Was actually: " + record.length());
		}
		return record.toString();
	}

	public String getTA890Record() throws PaymentRequestNotAddedException
	{
		/*                                 LENGTH |  STARTPOS |   CURRENT
		 * RecordType                           3        1             1
		 * Division Number                      1        4             4
		 * Creation date                        8        5            12
		 * Sender identification                5       13            17
		 * Input sequence number                7       18            24
		 * Currency                             3       25            27
		 * Total Amount                        16       28            43
		 */
		
		StringBuffer record = new StringBuffer();

		// Value must be : 890
		record.append("890");

		// Value must be : 0
		record.append("0");

		// The distributor sets the date produced
		//	(Date of transmission to the bank) for each record
		record.append(getCreationDate());

		// The issuing company is identified by its LSV identification.
		record.append(getSenderIdentification());

		// Input sequence numbers are allocated consecutively starting with 1
		//   and differentiate the individual records.
		record.append(getInputSequenceNumber());

		// Currency (is currently allowed only for CHF)
		record.append(getCurrency());

		// The total amount in CHF, with a comma as decimal separator,
		//	right-justified with leading zeros.
		record.append(getTotalAmount());

		// 3+1+8+5+7+3+16 = 43.
		if (record.length() != 43) {
			throw new RuntimeException("TA890 record must have a total length 43 characters.");
		}
		return record.toString();
	}


	/* ------------------- Support methods --------------------- */

	private String getProcessingType() 
	{
		// Test servers mark records with T, all others with P.
		if (Version.getServerVersion().isTest()) {
			return "T";
		} else {
			return "P";
		}
	}
	
	private String getProcessingDate(PaymentRequestDO request) 
	{
		return formatDate(request.getRequestedPaymentDate());
	}

	private String getDEBFIBC(PaymentExportPaymentAgreementData agreement) 
		throws PaymentRequestNotAddedException 
	{
		String iban = agreement.getBankAccount().getIban();
		// Characters 5 to 9 of a Swiss IBAN hold the bank clearing number. Leading zeros are
		// stripped and the number is left-justified, so "00762" becomes "762  ". An IBAN shorter
		// than 9 characters throws StringIndexOutOfBoundsException.
		String bcNumber = StringUtils.stripStart(iban.substring(4, 9), "0");
		return formatText(bcNumber, 5);
	}

	private String getCreationDate() 
	{
		return formatDate(this.creationDate);
	}

	private String getCRFIBC(ClearingHouseAccountDO creditor)
		throws PaymentRequestNotAddedException 
	{
		String iban = creditor.getCreditorFields().getValue(CHLSVPlusConfiguration.IBAN);
		// Same clearing number extraction as the debtor side, but read from the creditor IBAN
		// setting.
		String bcNumber = StringUtils.stripStart(iban.substring(4, 9), "0");
		return formatText(bcNumber, 5);
	}

	private String getSenderIdentification() throws PaymentRequestNotAddedException 
	{
		return getLSVIdentification();
	}

	private String getInputSequenceNumber() 
	{
		// Side effect: every call uses up the next number, so call it exactly once per record. The
		// TA890 trailer also takes one, so after three TA875 records it gets 0000004.
		this.recordCount++;
		return formatNumber(this.recordCount, 7);
	}

	private String getLSVIdentification()
		throws PaymentRequestNotAddedException 
	{
		// Upper-cased after padding. The same value also serves as sender identification.
		return formatText(this.lsvIdentification, 5).toUpperCase();
	}

	private String getCurrency() 
	{
		return "CHF";
	}

	private String getAmount(PaymentRequestDO request)
	{
		BigDecimal requestedAmount = request.getRequestedAmount();
		// Side effect: adds this record's amount to the total that the TA890 trailer writes. If a
		// later field throws, this amount and the sequence number have already been used up.
		this.totalAmount = this.totalAmount.add(requestedAmount);
		return formatNumber(requestedAmount, 12);
	}

	private String getTotalAmount()
	{
		return formatNumber(this.totalAmount, 16);
	}

	private String getCRAccount(ClearingHouseAccountDO creditor)
		throws PaymentRequestNotAddedException 
	{
		String iban = creditor.getCreditorFields().getValue(CHLSVPlusConfiguration.IBAN);
		return formatText(iban, 34);
	}

	private String getDEBAccount(PaymentExportPaymentAgreementData agreement)
		throws PaymentRequestNotAddedException 
	{
		return formatText(agreement.getBankAccount().getIban(), 34);
	}

	private String getCR(ClearingHouseAccountDO creditor)
		throws PaymentRequestNotAddedException
	{
		String legalName = creditor.getCreditorFields().getValue(CHLSVPlusConfiguration.LEGAL_NAME);
		String address1 = creditor.getCreditorFields().getValue(CHLSVPlusConfiguration.ADDRESS_1);
		String address2 = creditor.getCreditorFields().getValue(CHLSVPlusConfiguration.ADDRESS_2);
		StringBuffer cr = new StringBuffer();
		cr.append(formatText(legalName, 35));
		cr.append(formatText(address1, 35));
		cr.append(formatText(address2, 35));
		// The fourth 35-character line is always blank, which brings the field to 140.
		cr.append(formatText("", 35));
		return cr.toString();
	}
	
	private String getDEB(PersonDO person) 
		throws PaymentRequestNotAddedException 
	{
		String personName = person.getName().getFirst() + " " +
				person.getName().getLast();
		String address1 = person.getAddressLine1();
		String address2 = person.getAddressLine2();
		String address3 = "";
		// Without a second street line, postal code and city move up to line 3 and line 4 stays
		// blank. Either way the field is 4 x 35 = 140.
		if (StringUtils.isBlank(address2)) {
			address2 = person.getPostalCode() + " " +
					person.getCity();
		} else {
			address3 = person.getPostalCode() + " " +
					person.getCity();
		}
		
		StringBuffer deb = new StringBuffer();
		deb.append(formatText(personName, 35));
		deb.append(formatText(address1, 35));
		deb.append(formatText(address2, 35));
		deb.append(formatText(address3, 35));
		
		return deb.toString();
	}

	private String getMessages(PaymentExportPaymentAgreementData agreement,
			PaymentRequestDO request)
		throws PaymentRequestNotAddedException 
	{
		// 140 characters: one heading line plus three payee lines, 35 each.
		StringBuffer messages = new StringBuffer();
		
		appendFirstLineToMessages(messages, request.getRequestedPaymentDate());
		List<String> payeeNames = preparePayeeNames(agreement.getPayingFor());
		appendPayeeNamesToMessages(messages, payeeNames);
		
		return messages.toString();
	}

	private String getReferenceFlag() 
	{
		return "A";
	}
	
	private String getLSVReference(ClearingHouseAccountDO creditor,
        PaymentRequestDO request) throws PaymentRequestNotAddedException {

        // Layout: customer id of up to 6 digits, then the request reference, at most 26 digits
        // together, then one check digit, for at most 27 characters.
        String lsvReference = "";

        lsvReference += creditor.getCreditorFields().getValue(CHLSVPlusConfiguration.ESR_CUSTOMER_ID);
        if (lsvReference.length() > 6) {
            throw new IllegalArgumentException("CR-FI part of lsvReference is too long. Must be max. 6 digits.");
        }
        
        lsvReference += request.getPaymentRequestReference();
        if (lsvReference.length() > 26) {
            throw new IllegalArgumentException("CR part of LSV reference is too long. Must be max. 20 digits.");
        }

        if (!StringUtils.isNumeric(lsvReference)) {
            throw new IllegalArgumentException("ESR reference number may " +
                    "only contain digits.");
        }

        // The check digit is computed over the whole digit string, customer id included.
        lsvReference += CHModuloChecker.calculateModulo10rChecksum(lsvReference);

        return formatText(lsvReference, 27);
    }


	private String getESRPartyReference(ClearingHouseAccountDO creditor)
		throws PaymentRequestNotAddedException
	{
		String esrPartyNumber = creditor.getCreditorFields().getValue(CHLSVPlusConfiguration.ESR_PARTY_NUMBER);
		return formatText(esrPartyNumber, 9);
	}
	
	private void appendFirstLineToMessages(StringBuffer messages, SimpleDate date) throws PaymentRequestNotAddedException
	{
		StringBuffer line = new StringBuffer();
		line.append("MITGLIEDERBEITRAG ");
		int month = date.getMonth();
		// The switch expects a month from 1 to 12; any other value throws.
		switch (month) {
		case 1: line.append("JAN "); break;
		case 2: line.append("FEB "); break;
		case 3: line.append("MAR "); break;
		case 4: line.append("APR "); break;
		case 5: line.append("MAI "); break;
		case 6: line.append("JUN "); break;
		case 7: line.append("JUL "); break;
		case 8: line.append("AUG "); break;
		case 9: line.append("SEP "); break;
		case 10: line.append("OKT "); break;
		case 11: line.append("NOV "); break;
		case 12: line.append("DEZ "); break;
		default: 
			throw new IllegalArgumentException("Month is not correct");
		}
		line.append(date.getYear());
		line.append(" FUER:");
		
		// For July 2013 this gives "MITGLIEDERBEITRAG JUL 2013 FUER:", 32 characters padded to 35.
		messages.append(formatText(line.toString(), 35));
	}
	
	private List<String> preparePayeeNames(final List<? extends PaymentExportPaymentAgreementData.PaymentExportPersonData> payees) {
		List<String> payeeNames = new ArrayList<String>();
		for (Iterator<? extends PaymentExportPaymentAgreementData.PaymentExportPersonData> iterator = payees.iterator(); iterator.hasNext(); ) {
			PaymentExportPaymentAgreementData.PaymentExportPersonData payee = iterator.next();
			PersonName name = payee.getName();
			StringBuilder payeeName = new StringBuilder();
			payeeName.append(name.getFirst());
			payeeName.append(" ");
			payeeName.append(name.getLast());
			
			if (iterator.hasNext()) {
				// Every name except the last ends in ", ". It is cut to 33 characters plus the
				// separator, so no entry is longer than 35 and any entry fits on one line.
				if (payeeName.length() > 33) {
					payeeName.replace(33, payeeName.length(), ", ");
				} else {
					payeeName.append(", ");
				}
				payeeNames.add(payeeName.toString());
			} else {
				// The last name has no separator and is cut to 35 characters.
				if (payeeName.length() > 35) {
					payeeNames.add(payeeName.substring(0, 35));
				} else {
					payeeNames.add(payeeName.toString());
				}	
			}
		}
		
		return payeeNames;
	}
	
	private void appendPayeeNamesToMessages(StringBuffer messages, List<String> payeeNames) throws PaymentRequestNotAddedException
	{
		List<StringBuffer> lines = new ArrayList<StringBuffer>();
		StringBuffer line = new StringBuffer();
		for (Iterator<String> namesIter = payeeNames.iterator(); namesIter.hasNext(); ) {
			String payeeName = namesIter.next();
			// Names are packed greedily and never split across lines. Because every entry is at
			// most 35 characters, the first name never starts a new line, so no empty line is
			// produced at the start.
			if ((line.length()+payeeName.length())>35) {
				lines.add(line);
				line = new StringBuffer();
			}
			line.append(payeeName);
		}
		lines.add(line);
		
		Iterator<StringBuffer> linesIter = lines.iterator();
		// Only three payee lines fit after the first line (4 x 35 = 140). Lines after the third
		// are dropped, and missing lines are written as blanks. An empty payee list gives three
		// blank lines.
		for (int i=0;i<3;i++) {
			if (linesIter.hasNext()) {
				line = linesIter.next();
			} else {
				line = new StringBuffer();
			}
			messages.append(formatText(line.toString(), 35));
		}
	}
	
	/* ----------------- Data formatting methods ------------------- */

	private String formatDate(SimpleDate date) {
		// Removes the dashes, so a date printed as 2013-07-23 becomes 20130723.
		return date.toString().replace("-", "");
	}

	private String formatDate(Calendar date) {
		String year = formatNumber(date.get(Calendar.YEAR), 4);
		// Calendar.MONTH counts from 0, so July (6) is written as 07, for example 20130723.
		String month = formatNumber(date.get(Calendar.MONTH) + 1, 2);
		String day = formatNumber(date.get(Calendar.DAY_OF_MONTH), 2);
		return year + month + day;
	}

	/**
	 * null becomes all blanks. Longer text is cut off without error, and shorter text is
	 * right-padded with spaces, so the result always has exactly size characters.
	 */
	private String formatText(String text, int size) {
		if (text == null) {
			text = "";
		}
		if (text.length() > size) {
			text = text.substring(0, size);
		}
		return StringUtils.rightPad(text, size);
	}

	private String formatNumber(BigDecimal number, int size) {
		// The output depends on the scale of the value: 49.90 becomes 000000049,90 (12
		// characters), and 50 with scale 0 becomes 0000000050, with a trailing comma.
		String string = number.toString();
		if (string.length() > size) {
			throw new IllegalArgumentException("Number has to many digits");
		}
		
		if (string.contains(".")) {
			string = string.replace('.', ',');
		} else {
			string = string + ",";
		}
		
		return StringUtils.leftPad(string, size, '0');
	}

	private String formatNumber(int number, int size) {
		// Zero-padded on the left, so 12 with size 7 becomes 0000012. More than size digits
		// throws.
		String string = String.valueOf(number);
		if (string.length() > size) {
			throw new IllegalArgumentException("Number has to many digits");
		}
		return StringUtils.leftPad(string, size, '0');
	}
	
	
	/**
	 * Prints only the messages field built for nine sample payees, one of them with a name longer
	 * than a line.
	 */
	public static void main(String[] args) {
		ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithExternalId("ABC1W");
		List<PersonDO> payingFor = new ArrayList<PersonDO>();
		AddressRecord address1 = new AddressRecordTO("", "", "", "", "", "", null, "", "");
		AddressRecord address2 = new AddressRecordTO("", "", "", "", "", "", null, "DE", "");
		CenterDO homeCenter = new CenterDO(new CenterInfo(0, null, null, null, address2, null, null, null, null, null, null, null, null, null, null, null, null));
		payingFor.add(new PersonDO(null, null, new PersonName("Test",null,"Person 1"), false, null, false, address1, homeCenter, null, null, null, null, null, null, null, null));
		payingFor.add(new PersonDO(null, null, new PersonName("Test",null,"Person 2"), false, null, false, address1, homeCenter, null, null, null, null, null, null, null, null));
		payingFor.add(new PersonDO(null, null, new PersonName("Test",null,"Someextremely long namesowecanexceedtheline"), false, null, false, address1, homeCenter, null, null, null, null, null, null, null, null));
		payingFor.add(new PersonDO(null, null, new PersonName("Test",null,"Person 4"), false, null, false, address1, homeCenter, null, null, null, null, null, null, null, null));
		payingFor.add(new PersonDO(null, null, new PersonName("Test",null,"Person 5"), false, null, false, address1, homeCenter, null, null, null, null, null, null, null, null));
		payingFor.add(new PersonDO(null, null, new PersonName("Test",null,"Person 6"), false, null, false, address1, homeCenter, null, null, null, null, null, null, null, null));
		payingFor.add(new PersonDO(null, null, new PersonName("Test",null,"Person 7"), false, null, false, address1, homeCenter, null, null, null, null, null, null, null, null));
		payingFor.add(new PersonDO(null, null, new PersonName("Test",null,"Person 8"), false, null, false, address1, homeCenter, null, null, null, null, null, null, null, null));
		payingFor.add(new PersonDO(null, null, new PersonName("Test",null,"Person 9"), false, null, false, address1, homeCenter, null, null, null, null, null, null, null, null));

		PaymentAgreementDO agreement = new PaymentAgreementDO(null, null, null, null, null, null, 4, null, 
				payingFor, null, false);
		PaymentRequestDO request = new PaymentRequestDO(0,0,0,new SimpleDate("2013-07-23"), null, null, null, null, null, false, null, null, null, null, null, null, null);
		CHLSVPlusOutgoingRecordFactory factory = new CHLSVPlusOutgoingRecordFactory(clearingHouse);
		try {
			String messages = factory.getMessages(agreement, request);
			System.out.print(messages);
		} catch (PaymentRequestNotAddedException e) {
			e.printStackTrace();
		}
	}

}
