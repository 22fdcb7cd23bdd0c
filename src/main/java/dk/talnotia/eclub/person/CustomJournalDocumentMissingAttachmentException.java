/*
 * Runtime client error for a custom journal document whose type demands an attachment that is
 * missing. The type key is kept for callers and named in the message.
 */
package dk.talnotia.eclub.person;

import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;

import dk.talnotia.eclub.util.ClientRuntimeException;

public class CustomJournalDocumentMissingAttachmentException extends ClientRuntimeException {

	private static final long serialVersionUID = 1L;
	private final CustomJournalDocumentTypeKey customJournalDocumentTypeKey;

	public CustomJournalDocumentMissingAttachmentException(CustomJournalDocumentTypeKey customJournalDocumentTypeKey) {
		super("Custom journal document " + customJournalDocumentTypeKey + " missing mandatory attachment");
		this.customJournalDocumentTypeKey = customJournalDocumentTypeKey;
	}

	public CustomJournalDocumentTypeKey getCustomJournalDocumentTypeKey() {
		return customJournalDocumentTypeKey;
	}
}
