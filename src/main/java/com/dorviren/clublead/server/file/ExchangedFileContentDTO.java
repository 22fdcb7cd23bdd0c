/*
 * Carries a file's name, MIME type and bytes, with a flag saying whether the bytes are
 * gzip-compressed. getRawFileStream returns the bytes exactly as held, for storing or copying
 * them. getFileStream unwraps the gzip layer first, for reading the file itself. The short
 * constructor leaves the reference file id null and duplicate prevention off.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.MIMEType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UncheckedIOException;
import java.util.zip.GZIPInputStream;

/**
 * The content of an exchanged file: its name, MIME type and bytes, which may be gzipped.
 */
public class ExchangedFileContentDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String filename;
	private final MIMEType mimeType;
	/**
	 * May be null; the size and stream methods then treat the content as empty.
	 */
	private final byte[] value;
	private final boolean zipped;
	private final Integer referenceFileId;
	private final boolean preventDuplicates;

	public ExchangedFileContentDTO(String filename, MIMEType mimeType, byte[] value, boolean zipped)
	{
		this(filename, mimeType, value, zipped, null, false);
	}

	/**
	 * @param referenceFileId the file this one answers, or null
	 * @param preventDuplicates whether importing the same content twice is refused
	 */
	public ExchangedFileContentDTO(String filename, MIMEType mimeType, byte[] value, boolean zipped, Integer referenceFileId,
			boolean preventDuplicates)
	{
		this.filename = filename;
		this.mimeType = mimeType;
		this.value = value;
		this.zipped = zipped;
		this.referenceFileId = referenceFileId;
		this.preventDuplicates = preventDuplicates;
	}

	public String getFilename()
	{
		return filename;
	}

	public MIMEType getMimeType()
	{
		return mimeType;
	}

	public boolean isZipped()
	{
		return zipped;
	}

	public Integer getReferenceFileId()
	{
		return referenceFileId;
	}

	public boolean isPreventDuplicates()
	{
		return preventDuplicates;
	}

	/**
	 * @return the number of bytes as held, i.e. gzipped when the content is zipped; 0 without content
	 */
	public int getValueSize()
	{
		// Reports the held length, so for zipped content this is the compressed size, not the
		// unzipped one.
		return value == null ? 0 : value.length;
	}

	/**
	 * @return the bytes as held, gzipped when the content is zipped
	 */
	public InputStream getRawFileStream()
	{
		// Each call returns a new stream positioned at byte 0, so it can be called more than once.
		return new ByteArrayInputStream(value == null ? new byte[0] : value);
	}

	/**
	 * @return the bytes of the file itself, unzipped when the content is zipped
	 */
	public InputStream getFileStream()
	{
		// Content that is not zipped goes straight through as the raw bytes.
		if (!zipped) {
			return getRawFileStream();
		}
		try {
			// GZIPInputStream reads the gzip header in its constructor. Empty content or a bad
			// header therefore fails here and is rethrown unchecked. Damage later in the data only
			// shows when the stream is read.
			return new GZIPInputStream(getRawFileStream());
		}
		catch (IOException e) {
			throw new UncheckedIOException("Content of " + filename + " is not gzipped", e);
		}
	}

	@Override
	public String toString()
	{
		// The byte count comes from getValueSize, so zipped content shows its compressed size.
		return "[ExchangedFileContentDTO: " + filename + " " + mimeType + " " + getValueSize() + " bytes" + (zipped ? " gzipped" : "") + "]";
	}
}
