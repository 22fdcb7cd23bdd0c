/*
 * Holds the two settings of check-in codes as an immutable value and converts them to and from one
 * line of text. parse splits the text and builds an instance through the constructor, so the
 * constructor's null handling applies to it too. toString joins the fields again, so
 * parse(c.toString()) equals c. equals and hashCode cover both fields.
 */
package com.dorviren.clublead.util.qrcodes;

import java.io.Serializable;
import java.util.Objects;

import dk.talnotia.eclub.base.props.PropertyParseException;

/**
 * How members' check-in QR codes are made: how many seconds a code stays valid and the secret
 * salt the codes are signed with. Stored as text "lifetime;salt", e.g. "10;Examplesoft".
 */
public final class CheckinQRCodeConfiguration implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final String SEPARATOR = ";";

	private final int qrCodeLifetime;
	private final String salt;

	/**
	 * @param qrCodeLifetime seconds a code is valid; null counts as 0
	 */
	public CheckinQRCodeConfiguration(final Integer qrCodeLifetime, final String salt) {
		// A missing lifetime becomes 0 and a missing salt the empty string, so the getters and
		// equals never meet null.
		this.qrCodeLifetime = qrCodeLifetime == null ? 0 : qrCodeLifetime.intValue();
		this.salt = salt == null ? "" : salt;
	}

	public int getQrCodeLifetime() {
		return qrCodeLifetime;
	}

	public String getSalt() {
		return salt;
	}

	/**
	 * Reads the stored text form.
	 *
	 * @throws PropertyParseException when the text has no separator or the lifetime is not a
	 *         whole number
	 */
	public static CheckinQRCodeConfiguration parse(final String text) throws PropertyParseException {
		// Only the first ';' splits, so the salt may itself contain ';': "10;a;b" gives lifetime
		// 10 and salt "a;b".
		int split = text.indexOf(SEPARATOR);
		if (split < 0) {
			throw new PropertyParseException("Not a check-in QR code configuration: '" + text + "'");
		}
		try {
			// Only the lifetime is trimmed: " 10 ;x" parses to 10, while the salt keeps any
			// spaces. Negative numbers pass parseInt and are kept.
			int lifetime = Integer.parseInt(text.substring(0, split).trim());
			return new CheckinQRCodeConfiguration(lifetime, text.substring(split + 1));
		} catch (NumberFormatException e) {
			throw new PropertyParseException("Not a QR code lifetime: '" + text.substring(0, split) + "'");
		}
	}

	/**
	 * @return the stored text form, which {@link #parse(String)} reads back
	 */
	@Override
	public String toString() {
		return qrCodeLifetime + SEPARATOR + salt;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof CheckinQRCodeConfiguration)) {
			return false;
		}
		CheckinQRCodeConfiguration other = (CheckinQRCodeConfiguration) obj;
		return qrCodeLifetime == other.qrCodeLifetime && salt.equals(other.salt);
	}

	@Override
	public int hashCode() {
		return Objects.hash(qrCodeLifetime, salt);
	}
}
