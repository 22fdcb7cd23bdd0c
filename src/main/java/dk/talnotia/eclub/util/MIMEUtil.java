/*
 * Decides whether content is worth compressing: shouldCompress checks its length first, then asks
 * startsWith whether it begins like a format that is already compressed.
 */
package dk.talnotia.eclub.util;

/**
 * Helpers of document contents.
 */
public final class MIMEUtil {

	/**
	 * Contents below this size are stored as they are; compressing them gains little.
	 */
	public static final int MIN_COMPRESS_SIZE = 256;

	private MIMEUtil() {
	}

	/**
	 * @return whether the content is worth compressing: large enough and not compressed already (zip, gzip, PNG,
	 *         JPEG and GIF contents are left as they are)
	 */
	public static boolean shouldCompress(byte[] content) {
		// Null and short content, e.g. 255 bytes, is never compressed.
		if (content == null || content.length < MIN_COMPRESS_SIZE) {
			return false;
		}
		return !(startsWith(content, 0x50, 0x4B) || startsWith(content, 0x1F, 0x8B) || startsWith(content, 0x89, 0x50, 0x4E, 0x47)
				|| startsWith(content, 0xFF, 0xD8, 0xFF) || startsWith(content, 0x47, 0x49, 0x46));
	}

	private static boolean startsWith(byte[] content, int... prefix) {
		if (content.length < prefix.length) {
			return false;
		}
		for (int i = 0; i < prefix.length; i++) {
			// Bytes are signed, so a byte read as -119 is masked to 137 before it is compared with
			// a prefix value written 0x89.
			if ((content[i] & 0xff) != prefix[i]) {
				return false;
			}
		}
		return true;
	}
}
