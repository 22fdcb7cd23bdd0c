/*
 * Runtime client error for a custom document type that is not in the active state. The type key is
 * kept for callers and named in the message.
 */
package dk.talnotia.eclub.person;

import com.dorviren.server.documentation.CustomJournalDocumentTypeKey;

import dk.talnotia.eclub.util.ClientRuntimeException;

public class CustomJournalDocumentTypeNotActiveException extends ClientRuntimeException {

	private static final long serialVersionUID = 1L;
	private final CustomJournalDocumentTypeKey customJournalDocumentTypeKey;

	public CustomJournalDocumentTypeNotActiveException(CustomJournalDocumentTypeKey customDocumentTypeKey) {
		// toString is called explicitly, so a null key fails here with a NullPointerException
		// instead of printing "null".
		super(String.format("Custom document type %s is not in state active", customDocumentTypeKey.toString()));
		this.customJournalDocumentTypeKey = customDocumentTypeKey;
	}

	public CustomJournalDocumentTypeKey getCustomJournalDocumentTypeKey() {
		return customJournalDocumentTypeKey;
	}
}
