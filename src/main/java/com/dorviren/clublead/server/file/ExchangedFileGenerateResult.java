/*
 * Immutable result of generating a file. It is built through the constructor when counts are
 * known, or through aborted and done otherwise, and the parts that do not apply stay null.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.MIMEType;

/**
 * The result of generating an outgoing exchanged file: how it ended, the name and type of the file made, and what it holds.
 */
public class ExchangedFileGenerateResult implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

	private final ExchangedFileOperationResultCode code;
	private final String filename;
	private final MIMEType mimeType;
	/**
	 * Null for aborted and done results, so callers must check it before reading totals.
	 */
	private final ExchangedFileCounts processed;

	public ExchangedFileGenerateResult(ExchangedFileOperationResultCode code, String filename, MIMEType mimeType, ExchangedFileCounts processed)
	{
		this.code = code;
		this.filename = filename;
		this.mimeType = mimeType;
		this.processed = processed;
	}

	public ExchangedFileOperationResultCode getCode()
	{
		return code;
	}

	public String getFilename()
	{
		return filename;
	}

	public MIMEType getMimeType()
	{
		return mimeType;
	}

	public ExchangedFileCounts getProcessed()
	{
		return processed;
	}

	/**
	 * No file was made.
	 */
	public static ExchangedFileGenerateResult aborted()
	{
		// Every part except the code is null.
		return new ExchangedFileGenerateResult(ExchangedFileOperationResultCode.ABORTED, null, null, null);
	}

	/**
	 * The file was made; its totals are not counted.
	 */
	public static ExchangedFileGenerateResult done(String filename, MIMEType mimeType)
	{
		return new ExchangedFileGenerateResult(ExchangedFileOperationResultCode.DONE, filename, mimeType, null);
	}

	@Override
	public String toString()
	{
		// Null parts print as "null", e.g. "[ExchangedFileGenerateResult: ABORTED null null
		// null]".
		return "[ExchangedFileGenerateResult: " + code + " " + filename + " " + mimeType + " " + processed + "]";
	}
}
