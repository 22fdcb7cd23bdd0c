/*
 * Static helpers used by the payment formats: cleaning text to the SEPA character set, turning a
 * date into a calendar in a center's time zone, splitting a file's bytes into lines, building an
 * agreement details request from a person, and building a fixed-width agreement reference. They
 * share no state; the reference builder is the only instance method, so it needs a Util object.
 */
package dk.talnotia.eclub.gl.payment.eft.util;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ExternalAgreementDetailsRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeUtil;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Helpers shared by the payment file formats.
 */
public class Util {

	/** Width of the center part of a generic agreement reference. */
	private static final int REFERENCE_CENTER_WIDTH = 4;

	/** Width of the sub id part of a generic agreement reference. */
	private static final int REFERENCE_SUBID_WIDTH = 3;

	/**
	 * Makes a text fit the character set that SEPA files allow: letters a-z and A-Z, digits, space
	 * and / - ? : ( ) . , ' +. Letters with accents lose them (é gives e), ß gives ss, Æ gives AE,
	 * Ø gives O, Å gives A, and any other character becomes a space. Null stays null.
	 */
	public static String replaceInvalidCharacters(String text) {
		if (text == null) {
			return null;
		}
		// These letters have no canonical decomposition, so NFD below would keep them whole and
		// the filter would turn them into spaces; they are expanded first. ß becoming ss makes the
		// result longer than the input.
		final String expanded = text.replace("ß", "ss").replace("Æ", "AE").replace("æ", "ae").replace("Ø", "O").replace("ø", "o")
				.replace("Œ", "OE").replace("œ", "oe").replace("Ł", "L").replace("ł", "l").replace("Đ", "D").replace("đ", "d");
		final String decomposed = Normalizer.normalize(expanded, Normalizer.Form.NFD);
		final StringBuilder sb = new StringBuilder(decomposed.length());
		for (int i = 0; i < decomposed.length(); i++) {
			final char c = decomposed.charAt(i);
			// After NFD an accented letter is the base letter plus combining marks, and dropping
			// the marks leaves the base: "Café & Bar" gives "Cafe   Bar", the & becoming a space.
			if (Character.getType(c) == Character.NON_SPACING_MARK) {
				continue;
			}
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || " /-?:().,'+".indexOf(c) >= 0) {
				sb.append(c);
			} else {
				// Each char is handled alone, so a character outside the basic plane, stored as
				// two chars, becomes two spaces.
				sb.append(' ');
			}
		}
		return sb.toString();
	}

	/**
	 * The start of the given date in the time zone of the given center.
	 */
	public static Calendar getCalendarFromSimpleDate(SimpleDate date, int centerId) {
		final Calendar calendar = Calendar.getInstance(TimeUtil.getTimeZone(centerId));
		// clear() drops the current time of day, leaving midnight; without it the result would
		// carry the moment of the call.
		calendar.clear();
		// Calendar months count from 0, hence the minus one: a date in month 3 sets index 2,
		// March.
		calendar.set(date.getYear(), date.getMonth() - 1, date.getDay());
		return calendar;
	}

	/**
	 * The lines of a file in the given character set, without their line breaks.
	 */
	public static List<String> byteArrayToLines(byte[] file, Charset charset) {
		final List<String> lines = new ArrayList<>();
		// readLine splits on \n, \r or \r\n, and a final line break adds no empty line; an empty
		// array gives an empty list.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(file), charset))) {
			String line;
			while ((line = reader.readLine()) != null) {
				lines.add(line);
			}
		} catch (IOException e) {
			// Reading from memory does not fail, but readLine declares IOException, so it is
			// rethrown unchecked.
			throw new UncheckedIOException(e);
		}
		return lines;
	}

	/**
	 * What a clearing house needs to open an account for the person.
	 */
	public static ExternalAgreementDetailsRequestDO toAgreementDetailsRequest(PersonDO person) {
		return new ExternalAgreementDetailsRequestDO(person.getName(), person.getBirthDate(),
				person.getMobilePhoneNumber() == null ? null : person.getMobilePhoneNumber().getSimpleFormatted(), person.getEmail());
	}

	/**
	 * A payment agreement reference of the given length made of the agreement's key: the center in
	 * four digits, the id, and the sub id in three digits, each padded with zeros. With length 15,
	 * center 12, id 345 and sub id 1 give "001200000345001".
	 *
	 * @throws IllegalArgumentException when the key does not fit the length
	 */
	public String getPaymentAgreementGenericReference(FederatedIntegerSubKey agreementKey, int length) {
		final int idWidth = length - REFERENCE_CENTER_WIDTH - REFERENCE_SUBID_WIDTH;
		final String center = String.valueOf(agreementKey.getCenter());
		final String id = String.valueOf(agreementKey.getId());
		final String subId = String.valueOf(agreementKey.getSubId());
		// Example: length 10 leaves 3 digits for the id, so id 12345 throws; a length of 7 or less
		// leaves no room for the id and always throws.
		if (idWidth <= 0 || center.length() > REFERENCE_CENTER_WIDTH || id.length() > idWidth || subId.length() > REFERENCE_SUBID_WIDTH) {
			throw new IllegalArgumentException("Payment agreement " + agreementKey + " does not fit a reference of length " + length);
		}
		// Each part is left-padded with zeros to its width, and the widths add up to length, so
		// the result always has exactly length characters.
		return StringUtils.leftPad(center, REFERENCE_CENTER_WIDTH, '0') + StringUtils.leftPad(id, idWidth, '0')
				+ StringUtils.leftPad(subId, REFERENCE_SUBID_WIDTH, '0');
	}
}
