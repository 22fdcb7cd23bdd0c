/*
 * Holds one e-mail attachment: its file name, its MIME type and a content stream that SmtpEmail
 * reads when it builds a multipart message.
 */
package dk.talnotia.eclub.util.email;

import dk.talnotia.eclub.util.MIMEType;

import java.io.InputStream;

final public class EmailAttachement {

	private final String filename;
	private final MIMEType mimeType;
	private final InputStream content;

	public EmailAttachement(final String filename,
                            final MIMEType mimeType,
                            final InputStream content) {
		this.filename = filename;
		this.mimeType = mimeType;
		this.content = content;
	}

	public MIMEType getMimeType() {
		return mimeType;
	}

	public String getFilename() {
		return filename;
	}

	/**
	 * SmtpEmail reads this stream to its end while building the message, so a second send gets an
	 * exhausted stream unless a new one is supplied.
	 */
	public InputStream getContent() {
		return content;
	}
}
