/*
 * Holds a mark's bytes and puts them in front of content that does not already begin with them.
 */
package dk.talnotia.eclub.util;

import java.util.Arrays;

/**
 * The byte order mark that begins a text file of a Unicode encoding.
 */
public enum ByteOrderMark {
	UTF_8(new byte[] { (byte) 0xEF, (byte) 0xBB, (byte) 0xBF });

	private final byte[] bytes;

	ByteOrderMark(byte[] bytes) {
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		// A copy is returned, so callers cannot change the constant's array.
		return bytes.clone();
	}

	/**
	 * @return the bytes with the mark in front (the bytes as they are when they begin with it already)
	 */
	public byte[] encodeBytes(byte[] content) {
		// Content shorter than the mark cannot begin with it and is prefixed, e.g. 5 unmarked
		// bytes give 3 + 5 = 8. Already-marked content comes back as the same array, not a copy.
		if (content.length >= bytes.length && Arrays.equals(Arrays.copyOf(content, bytes.length), bytes)) {
			return content;
		}
		byte[] result = new byte[bytes.length + content.length];
		System.arraycopy(bytes, 0, result, 0, bytes.length);
		System.arraycopy(content, 0, result, bytes.length, content.length);
		return result;
	}
}
