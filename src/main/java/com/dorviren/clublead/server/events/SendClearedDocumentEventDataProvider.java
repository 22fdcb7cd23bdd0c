/*
 * Supplies the cleared-document event: the event data gets the person and the document, and the
 * same document is attached to the email under the given file name.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.List;

public class SendClearedDocumentEventDataProvider extends BaseEventDataProvider {

	private final PersonTO person;

	private final String fileName;
	private final MIMEDocument document;


	public SendClearedDocumentEventDataProvider(PersonTO person,
			String fileName,
			MIMEDocument document) {
		this.person = person;
		this.fileName = fileName;
		this.document = document;
	}

	@Override
	public EventData getEventData() {
		return new SendClearedDocumentEventData(person, document);
	}


	@Override
	public List<EventAttachment> getEventAttachments() {
		// The document is appended to the list from the base provider, so attachments the base
		// supplies stay in the list.
		List<EventAttachment> eventAttachments = super.getEventAttachments();
		eventAttachments.add(new EmailEventAttachment(document, fileName));
		return eventAttachments;
	}
}
