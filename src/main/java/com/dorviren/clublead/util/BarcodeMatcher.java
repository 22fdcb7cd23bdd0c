/*
 * Finds which known barcode a scanned code means. An exact text match over the whole collection is
 * tried before any match by number, so an exact hit always wins.
 */
package com.dorviren.clublead.util;

import java.util.Collection;

import com.google.common.base.Optional;

/**
 * Finds the barcode of a product that a scanned or typed code stands for. A code matches a barcode that is the
 * same text; failing that, a number matches a barcode that is the same number with other leading zeros (a
 * 12-digit UPC-A scan of a 13-digit EAN code starting with 0).
 */
public final class BarcodeMatcher {

	private BarcodeMatcher() {
	}

	public static Optional<Barcode> match(final String code, final Collection<Barcode> barcodes) {
		// A null code or a null collection simply finds nothing.
		if (code == null || barcodes == null) {
			return Optional.absent();
		}
		// Only the scanned code is trimmed; stored barcodes are compared as they are.
		String scanned = code.trim();
		for (Barcode barcode : barcodes) {
			if (scanned.equals(barcode.getBarcode())) {
				return Optional.of(barcode);
			}
		}
		// Example: a scan of 012345 misses the exact pass but matches a stored 12345 or 0012345
		// here; the first such barcode in the collection's order is returned.
		if (isDigits(scanned)) {
			String significant = stripLeadingZeros(scanned);
			for (Barcode barcode : barcodes) {
				String stored = barcode.getBarcode();
				if (stored != null && isDigits(stored) && stripLeadingZeros(stored).equals(significant)) {
					return Optional.of(barcode);
				}
			}
		}
		return Optional.absent();
	}

	private static boolean isDigits(final String text) {
		// Character.isDigit also accepts the digits of other scripts, not only 0 to 9.
		return !text.isEmpty() && text.chars().allMatch(Character::isDigit);
	}

	private static String stripLeadingZeros(final String digits) {
		int i = 0;
		// The loop always keeps at least one digit, so 000 becomes 0 and matches a stored 0 or 00.
		while (i < digits.length() - 1 && digits.charAt(i) == '0') {
			i++;
		}
		return digits.substring(i);
	}
}
