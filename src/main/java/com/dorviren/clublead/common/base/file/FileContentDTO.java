/*
 * Immutable carrier of a file's name, type and bytes for serialization. The byte array is copied
 * on the way in and on the way out, so neither the sender's array nor a caller's later changes
 * reach the stored content.
 */
package com.dorviren.clublead.common.base.file;

import java.io.Serializable;

import dk.talnotia.eclub.util.MIMEType;

/**
 * A whole file sent between client and server: its name, its content type and its bytes.
 */
public final class FileContentDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String filename;
	private final MIMEType mimeType;
	private final byte[] content;

	/**
	 * @param mimeType null when the type is not known
	 */
	public FileContentDTO(final String filename, final MIMEType mimeType, final byte[] content) {
		this.filename = filename;
		this.mimeType = mimeType;
		// Cloning also means a null content array fails here with NullPointerException.
		this.content = content.clone();
	}

	public String getFilename() {
		return filename;
	}

	public MIMEType getMIMEType() {
		return mimeType;
	}

	public byte[] getContent() {
		return content.clone();
	}

	@Override
	public String toString() {
		return filename + " (" + content.length + " bytes)";
	}
}
