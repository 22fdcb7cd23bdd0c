/*
 * Holds token bytes and converts them to and from hex text. generateRandomTokenString makes a
 * fresh random token of 100 bytes, which is 200 hex characters.
 */
package com.dorviren.clublead.server.gl.ar;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.codec.binary.Hex;

/**
 * Data holder class for export token data, with utility methods for converting between byte arrays and hex strings.
 */
public class FiscalReferenceExportToken {
	final static private Random RANDOM = new SecureRandom();

	/**
	 * The byte array constructor does not copy its argument, so later changes to the caller's
	 * array show up in toHexString.
	 */
	final private byte[] data;

	public FiscalReferenceExportToken(byte[] data) {
		this.data = data;
	}

	public FiscalReferenceExportToken(String hexString) {
		// Odd lengths are rejected because each byte needs two digits. For example, "0aff" becomes
		// the bytes 0x0A and 0xFF, and uppercase digits are read the same way.
		if (hexString.length() % 2 != 0) {
			throw new IllegalArgumentException("Conversion of hex string of uneven parity: " + hexString);
		}
		this.data = new byte[hexString.length() / 2];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) ((Character.digit(hexString.charAt(2 * i), 16) << 4) +
					Character.digit(hexString.charAt(2 * i + 1), 16));
		}
	}

	public String toHexString() {
		return toHexString(data);
	}

	private static String toHexString(byte[] data) {
		return Hex.encodeHexString(data);
	}

	public static String generateRandomTokenString(){
		return toHexString(generateRandomToken());
	}

	private static byte[] generateRandomToken() {
		byte[] output = new byte[100];
		RANDOM.nextBytes(output);
		return output;
	}
}
