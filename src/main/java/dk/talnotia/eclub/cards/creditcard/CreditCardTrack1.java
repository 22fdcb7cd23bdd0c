package dk.talnotia.eclub.cards.creditcard;

import dk.talnotia.eclub.cards.AbstractCardTrack1;
import dk.talnotia.eclub.cards.CardDataException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreditCardTrack1 extends AbstractCardTrack1 {
	
	private static final long serialVersionUID = 8447700279286606800L;
	
	private final static Logger log = LoggerFactory.getLogger(CreditCardTrack1.class);

	private final FormatCode formatCode;
	private final AccountNumber pan;
	/**
	 * Last name then "/" then first name, or first name then " " then last name
	 */
	private final String firstName;
	/**
	 * Last name then "/" then first name, or first name then " " then last name
	 */
	private final String lastName;
	private final ExpirationDate expirationDate;
	private final ServiceCode serviceCode;
	private final String discretionaryData;

	/**
	 * Fields are read from the front of data in this order: format code, account number, name,
	 * expiration date, service code, discretionary data.
	 */
	public CreditCardTrack1(String data, Character fieldSeparator) 	throws CardDataException {
		super(data);
		if (fieldSeparator == null) {
			throw new CardDataException("Fieldseparator must be present for creditcards");
		}
		log.debug("length=" + data.length() + "  fieldSeparator=" + fieldSeparator);
		
		// Format code is the first character
		char code = data.charAt(0);
		// Only codes registered in FormatCode are accepted, which here means only 'B'.
		this.formatCode = FormatCode.get(code);
		if (this.formatCode == null) {
			throw new CardDataException("Unknown format code: " + code);
		}

		// Account Number
		int nextSep = data.indexOf(fieldSeparator);
		try {
			// The account number runs from after the format code to the first separator, with
			// spaces dropped. Example: "B1234 5678^..." gives "12345678".
			this.pan = new AccountNumber(data.substring(1, nextSep).replaceAll(" ", ""));
		} catch (AccountNumberException ex) {
			throw new CardDataException("Invalid account number", ex);
		}
		// data now starts just after the separator, so the next indexOf finds the end of the name.
		data = data.substring(nextSep + 1);
		
		// Format name
		nextSep = data.indexOf(fieldSeparator);
		final String fullName=data.substring(0, nextSep);
		// A '/' means last name first; otherwise the name is split at the first space, first name
		// first. Example: "DOE/JOHN" and "JOHN DOE" both give first name JOHN and last name DOE. A
		// single word is taken as the last name, with an empty first name.
		if (fullName.indexOf("/") != -1) {
			this.lastName = fullName.substring(0, fullName.indexOf("/"));
			this.firstName = fullName.substring(fullName.indexOf("/") + 1);
		} else if (fullName.indexOf(" ") == -1) {
			this.firstName = "";
			this.lastName = fullName;
		} else {
			this.firstName = fullName.substring(0, fullName.indexOf(" "));
			this.lastName = fullName.substring(fullName.indexOf(" ") + 1);
		}
		data = data.substring(nextSep + 1);
		
		// Expiration date, service code and then discretionary data

		try {
			// The four characters after the name separator are the date in YYMM order, and the
			// next three are the service code.
			String dateString = data.substring(0, 4);
			this.expirationDate = ExpirationDateParser.YYMM.parse(dateString);
		} catch (ExpirationDateException ex) {
			throw new CardDataException("Invalid expiration date", ex);
		}

		this.serviceCode = new ServiceCode(data.substring(4, 7));
		if (this.serviceCode == null) {
			throw new CardDataException("Unknown service code: " + data.substring(4, 7));
		}
		this.discretionaryData = data.substring(7, data.length());
	}

	@Override
	public String toString() {
		return "FC=" + this.formatCode + ",PAN=" + this.pan + ",FIRSTNAME=" + this.firstName + ",LASTNAME=" + this.lastName + ",ED=" + this.expirationDate + ",SC=" + this.serviceCode
				+ ",DD=" + this.discretionaryData;
	}

	public final String getFirstName() {
		return this.firstName;
	}

	public final FormatCode getFormatCode() {
		return formatCode;
	}

	public final String getLastName() {
		return lastName;
	}

	public final AccountNumber getPan() {
		return pan;
	}

	public final ServiceCode getServiceCode() {
		return serviceCode;
	}

}
