/*
 * Pairs a file name with the whole bytes of a zip file; getFromFile loads them after checking the
 * zip signature.
 */
package dk.talnotia.eclub.util;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.file.Files;

/**
 * A zip file kept as a document: its name and its bytes.
 */
public final class ZipDocument implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final byte[] value;

	public ZipDocument(String name, byte[] value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * @throws IOException when the file cannot be read or is no zip file
	 */
	public static ZipDocument getFromFile(File file) throws IOException {
		// The file is read whole into memory and only its first four bytes are checked; the name
		// kept has no directory part.
		byte[] bytes = Files.readAllBytes(file.toPath());
		if (!ZipUtil.isZipFile(bytes)) {
			throw new IOException("Not a zip file: " + file);
		}
		return new ZipDocument(file.getName(), bytes);
	}

	public String getName() {
		return name;
	}

	public byte[] getValue() {
		return value;
	}

	@Override
	public String toString() {
		return name;
	}
}
