/*
 * Parses credit card track 2 text from the left into account number, optional country code,
 * expiration date, service code and discretionary data. Malformed input surfaces as
 * CardDataException, so callers handle a single checked type. The raw text stays with the base
 * class, and getDataIsoFormat wraps it in the ';' and '?' sentinels.
 */
package dk.talnotia.eclub.cards.creditcard;

import dk.talnotia.eclub.cards.AbstractCardTrack2;
import dk.talnotia.eclub.cards.CardDataException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CreditCardTrack2 extends AbstractCardTrack2 {

	private static final long serialVersionUID = 801649836237584361L;
	
	private final static Logger log = LoggerFactory.getLogger(CreditCardTrack2.class);

	private final AccountNumber pan;
	private final String countryCode; // 3 characters
	private final ExpirationDate expirationDate;
	private final ServiceCode serviceCode;
	private final String discretionaryData;

	public CreditCardTrack2(String data, Character fieldSeparator)
			throws CardDataException {
		super(data);
		if (fieldSeparator == null) {
			throw new CardDataException(
					"Fieldseparator must be present for creditcards");
		}
		if (log.isDebugEnabled()) {
			log.debug("length=" + data.length() + "  fieldSeparator=" + fieldSeparator);
		}

		// Account Number
		int nextSep = data.indexOf(fieldSeparator);
		if (nextSep == -1) {
			throw new CardDataException("Does not appear to be credit card");
		}
		try {
			this.pan = new AccountNumber(data.substring(0, nextSep));
		} catch (AccountNumberException ex) {
			throw new CardDataException("Invalid account number", ex);
		}
		data = data.substring(nextSep + 1);

		// Country Code, present only when the major industry identifier is 6
		if (this.pan.getMajorIndustrialId() == 6) {
			this.countryCode = data.substring(0, 3);
			data = data.substring(3);
		} else {
			this.countryCode = null;
		}

		// Expiration date, service code and then discretionary data
		try {
			String dateString = data.substring(0, 4);
			this.expirationDate = ExpirationDateParser.YYMM.parse(dateString);
		} catch (ExpirationDateException ex) {
			throw new CardDataException("Invalid expiration date", ex);
		} catch (NumberFormatException | IndexOutOfBoundsException ex) {
			throw new CardDataException("Invalid expiration date", ex);
		}

		// Service code
		try {
			this.serviceCode = new ServiceCode(data.substring(4, 7));
			if (this.serviceCode == null) {
				throw new CardDataException("Unknown service code: "
						+ data.substring(4, 7));
			}
		} catch (IllegalArgumentException e) {
			throw new CardDataException("Unknown service code: "
					+ data.substring(4, 7) + " - " + e.getMessage());
		}
		this.discretionaryData = data.substring(7, data.length());
	}

	public final String getDiscretionaryData() {
		return discretionaryData;
	}

	public final ExpirationDate getExpirationDate() {
		return expirationDate;
	}

	public final AccountNumber getPan() {
		return pan;
	}

	public final ServiceCode getServiceCode() {
		return serviceCode;
	}

	@Override
	public String toString() {
		return "PAN=" + this.pan + ",CC=" + this.countryCode + ",ED="
				+ this.expirationDate + ",SC=" + this.serviceCode + ",DD="
				+ this.discretionaryData;
	}

	public String getDataIsoFormat() {
		return ";" + getData() + "?";
	}
}
