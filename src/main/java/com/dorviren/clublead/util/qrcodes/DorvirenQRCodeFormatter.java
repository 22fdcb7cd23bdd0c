/*
 * Knows the fixed start of system QR codes and reads a code's type back out of it. QRCodeChecker
 * uses the prefix, the delimiter and the type prefix from here to find where a code's data begins.
 * The class only holds static members and cannot be instantiated.
 */
package com.dorviren.clublead.util.qrcodes;

/**
 * The layout of the QR codes the system makes: the system prefix, the type's prefix, a delimiter
 * and the type's data, e.g. "DRVQR" + "C" + ":" + data. Prefix and delimiter hold no regular
 * expression metacharacters, so they can be used to split codes.
 */
public final class DorvirenQRCodeFormatter {

	private static final String PREFIX = "DRVQR";

	private static final String DELIMITER = ":";

	private DorvirenQRCodeFormatter() {
	}

	public static String getPrefix() {
		return PREFIX;
	}

	public static String getDelimiter() {
		return DELIMITER;
	}

	/**
	 * @return the start of every code the system makes
	 */
	public static String startQRCode() {
		// Returns only the system prefix; callers append the type prefix, the delimiter and the
		// data.
		return PREFIX;
	}

	/**
	 * @return the type of a code made by the system
	 * @throws IllegalArgumentException when the code was not made by the system or has an unknown
	 *         type
	 */
	public static QRCodeType getType(final String code) {
		if (code == null || !code.startsWith(PREFIX)) {
			throw new IllegalArgumentException("Not a QR code of the system: " + code);
		}
		// The search starts after the prefix. "DRVQRP:42" gives end 6 and type text "P", which is
		// PARTICIPATION. "DRVQR:42" gives empty type text, which no type matches.
		int end = code.indexOf(DELIMITER, PREFIX.length());
		if (end < 0) {
			throw new IllegalArgumentException("QR code without type: " + code);
		}
		String typePrefix = code.substring(PREFIX.length(), end);
		for (QRCodeType type : QRCodeType.values()) {
			if (type.getPrefix().equals(typePrefix)) {
				return type;
			}
		}
		throw new IllegalArgumentException("Unknown QR code type '" + typePrefix + "'");
	}
}
