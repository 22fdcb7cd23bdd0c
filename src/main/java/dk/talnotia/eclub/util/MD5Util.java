package dk.talnotia.eclub.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests written as text, as stored for the passwords of older employee records.
 */
public final class MD5Util {

	private MD5Util() {
	}

	/**
	 * @return the MD5 digest of the text's UTF-8 bytes in lower-case hexadecimal, null for null
	 */
	public static String toMd5(String text) {
		if (text == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException("MD5 is not available", e);
		}
	}
}
