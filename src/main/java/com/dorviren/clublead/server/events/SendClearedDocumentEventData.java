/*
 * Event data holding a receiver and a MIME document. Its template data is exactly what the base
 * class produces, so the document adds no template nodes.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.util.MIMEDocument;

import org.eclipse.jdt.annotation.NonNull;

public class SendClearedDocumentEventData extends EventData {

	private MIMEDocument document;


	public SendClearedDocumentEventData(@NonNull PersonTO receiver, MIMEDocument document) {
		super(receiver);
		this.document = document;
	}


	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		return data;
	}

	/**
	 * Test instance with the default test person and a null document.
	 */
	public static SendClearedDocumentEventData getDefaultTestInstance() {
		return new SendClearedDocumentEventData(PersonTO.getDefaultTestInstance(), null);
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] {
				new TestData(getDefaultTestInstance(), "Default"),
		};
	}
}
