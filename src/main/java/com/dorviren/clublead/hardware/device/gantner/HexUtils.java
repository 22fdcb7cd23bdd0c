/*
 * Static helpers, never instantiated, that reverse the byte order of card numbers and write them
 * as padded lower-case hexadecimal.
 */
package com.dorviren.clublead.hardware.device.gantner;

/**
 * Conversions between card numbers and the hexadecimal form the Gantner readers use.
 */
public final class HexUtils {

	private HexUtils() {
	}

	/**
	 * Reverses the order of the bytes that make up the number, counting only as many bytes as the
	 * number needs (at least one): 0x11223344 becomes 0x44332211 and 0x0102 becomes 0x0201.
	 */
	public static long reverseBytes(long value) {
		// Byte count from the highest set bit, rounded up: 0x0102 has 9 significant bits, so (9 +
		// 7) / 8 = 2 bytes. Zero gives 0, which max raises to one byte, and a negative value uses
		// all 8 bytes.
		int bytes = Math.max(1, (64 - Long.numberOfLeadingZeros(value) + 7) / 8);
		long reversed = 0;
		for (int i = 0; i < bytes; i++) {
			reversed = (reversed << 8) | ((value >>> (8 * i)) & 0xFF);
		}
		return reversed;
	}

	/**
	 * The number in lower-case hexadecimal, padded with leading zeros to at least minDigits
	 * digits: (255, 1) gives "ff" and (10, 4) gives "000a".
	 */
	public static String longToHexString(long value, int minDigits) {
		StringBuilder hex = new StringBuilder(Long.toHexString(value));
		while (hex.length() < minDigits) {
			hex.insert(0, '0');
		}
		return hex.toString();
	}
}
