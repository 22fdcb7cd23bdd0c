/*
 * One zip entry's name and bytes; ZipUtil writes one entry per instance and makes one for each
 * file entry it reads.
 */
package dk.talnotia.eclub.util;

import java.io.Serializable;

/**
 * A named entry of a zip file and its content.
 */
public final class ZipObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final byte[] bytes;

	public ZipObject(String name, byte[] bytes) {
		this.name = name;
		this.bytes = bytes;
	}

	public String getName() {
		return name;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
