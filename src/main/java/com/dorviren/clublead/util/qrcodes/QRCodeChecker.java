/*
 * Finds the type with DorvirenQRCodeFormatter.getType and strips the known start. It then splits
 * off the text after the last "-" and compares it with QRCodeHasher's decimal hash of the rest,
 * using the salt given at construction. Any failure to read a type counts as valid.
 */
package com.dorviren.clublead.util.qrcodes;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.EnumSet;
import java.util.Set;

/**
 * Checks the signature of QR codes where they are read, before the server is asked. Signed codes
 * (check-in and access codes) end with a hash of the rest of their data, after the last "-".
 * Codes of other types, and codes not made by the system, are left for the server to judge.
 */
public final class QRCodeChecker {

	private static final Set<QRCodeType> SIGNED_TYPES = EnumSet.of(QRCodeType.CHECKIN, QRCodeType.ACCESS);

	private static final String HASH_DELIMITER = "-";

	private final String salt;

	public QRCodeChecker(final String salt) {
		this.salt = salt;
	}

	/**
	 * @return false only for a signed code whose hash is missing or does not match its data
	 */
	public boolean validateQRCode(final String code) {
		QRCodeType type;
		try {
			type = DorvirenQRCodeFormatter.getType(code);
		} catch (IllegalArgumentException e) {
			return true;
		}
		if (!SIGNED_TYPES.contains(type)) {
			return true;
		}
		String start = DorvirenQRCodeFormatter.getPrefix() + type.getPrefix() + DorvirenQRCodeFormatter.getDelimiter();
		String data = code.substring(start.length());
		// The last "-" is used so the clear data may itself contain dashes: data "12-34-987" is
		// checked as hash "987" of "12-34".
		int split = data.lastIndexOf(HASH_DELIMITER);
		if (split < 0) {
			return false;
		}
		String clearCode = data.substring(0, split);
		byte[] expected = String.valueOf(new QRCodeHasher(clearCode, salt).hash()).getBytes(StandardCharsets.UTF_8);
		byte[] actual = data.substring(split + 1).getBytes(StandardCharsets.UTF_8);
		// MessageDigest.isEqual takes time that does not depend on where the two byte arrays first
		// differ.
		return MessageDigest.isEqual(expected, actual);
	}
}
