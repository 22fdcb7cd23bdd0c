package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeUtil;

import java.io.InputStream;
import java.util.Scanner;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

/**
 * Util-class for reading the FinvoiceSOAPHeader XML file from classpath, replacing values in it and returning it as a string.
 *
 */
public class FinvoiceSOAPHeaderUtil {
	/**
	 * Placeholders are matched as plain substrings anywhere in the template. Each one is replaced
	 * in every place it occurs.
	 */
	public static final String SELLER_IBAN = "SELLER_IBAN";
	public static final String SELLER_BIC = "SELLER_BIC";
	public static final String CLEARING_HOUSE_REF = "CLEARING_HOUSE_REF";
	public static final String BUYER_BIC = "BUYER_BIC";
	public static final String PAYMENT_REFERENCE = "PAYMENT_REFERENCE";
	public static final String TIMESTAMP = "TIMESTAMP";

	private FinvoiceSOAPHeaderUtil() {
		super();
	}

	/**
	 * Read {@code FinvoiceSOAPHeader.xml} from classpath at the moment of the call and return it as string.
	 *
	 * @return FinvoiceSOAPHeader.xml as a string.
	 */
	public static String getFinvoiceSOAPHeader() {
		InputStream stream = FinvoiceSOAPHeaderUtil.class.getResourceAsStream("FinvoiceSOAPHeader.xml");
		// The delimiter "\A" matches only at the start of input, so next() returns the whole
		// resource as one token. An empty resource yields "". If the resource is absent, the null
		// stream makes the Scanner constructor throw NullPointerException.
		java.util.Scanner s = new java.util.Scanner(stream, "UTF-8").useDelimiter("\\A");
		return s.hasNext() ? s.next() : "";
	}

	/**
	 * Variant of {@code getFinvoiceSOAPHeader()} that replaces the listed keys in the xml file by their respective parameters
	 * {@code sellerIban, sellerBic, clearingHouseRef, buyerBic, paymentReference} and the current time in the center's time zone.
	 *
	 * @param sellerIban {@code SELLER_IBAN}
	 * @param sellerBic {@code SELLER_BIC}
	 * @param clearingHouseRef {@code CLEARING_HOUSE_REF}
	 * @param buyerBic {@code BUYER_BIC}
	 * @param paymentReference {@code PAYMENT_REFERENCE}
	 * @param centerId center whose time zone is used for {@code TIMESTAMP}.
	 * @return FinvoiceSOAPHeader.xml as a string with values replaced.
	 */
	public static String getFinvoiceSOAPHeaderWithReplacement(String sellerIban, String sellerBic, String clearingHouseRef, String buyerBic, String paymentReference, int centerId) {

		// The time is read once, in the center's zone, before any replacement is made.
		TimeZone timezone = TimeUtil.getTimeZone(centerId);
		SimpleDateTime dateTime = SimpleDateTime.getNow(timezone);

		String soap = getFinvoiceSOAPHeader();

		// Replacements run in sequence, so later ones also scan values inserted earlier. A null
		// value leaves its placeholder in the text.
		soap = StringUtils.replace(soap, SELLER_IBAN, sellerIban);
		soap = StringUtils.replace(soap, SELLER_BIC, sellerBic);
		soap = StringUtils.replace(soap, CLEARING_HOUSE_REF, clearingHouseRef);
		soap = StringUtils.replace(soap, BUYER_BIC, buyerBic);
		soap = StringUtils.replace(soap, PAYMENT_REFERENCE, paymentReference);
		soap = StringUtils.replace(soap, TIMESTAMP, FinvoiceFormatUtil.getISO8601Format(dateTime, timezone));

		return soap;
	}
}
