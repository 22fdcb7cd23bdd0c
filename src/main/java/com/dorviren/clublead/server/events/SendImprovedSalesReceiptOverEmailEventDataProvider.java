/*
 * Builds the receipt email event from an invoice. The invoice's transaction time is turned into a
 * date and a time in the given center, the person DTO becomes the receiver, and the MIME document
 * is attached. getPrefilterData hands the person's email to the plugin filter's preValidation.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.DateUtils;
import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collections;
import java.util.List;

public class SendImprovedSalesReceiptOverEmailEventDataProvider implements EventDataProvider {

	private final CenterKey centerKey;
	private final CenterInfo centerInfo;
	private final PersonDTO personDTO;
	private final Invoice invoice;
	private final MIMEDocument mimeDocument;

	public SendImprovedSalesReceiptOverEmailEventDataProvider(CenterKey centerKey,
			CenterInfo centerInfo, PersonDTO personDTO, Invoice invoice,
			MIMEDocument mimeDocument) {
		this.centerKey = centerKey;
		this.centerInfo = centerInfo;
		this.personDTO = personDTO;
		this.invoice = invoice;
		this.mimeDocument = mimeDocument;
	}

	@Override
	public EventData getEventData() {
		// One timestamp feeds both date and time, both read in the center of centerKey, so they
		// describe the same instant.
		long entryTime = this.invoice.getTransTime();
		SimpleDate invoiceCreateDate = new SimpleDate(entryTime, centerKey);
		SimpleTime invoiceCreateTime = new SimpleTime(entryTime, centerKey);
		PersonTO personTO = personDTO.toPersonTO();

		return new SendImprovedSalesReceiptOverEmailEventData(personTO, invoiceCreateTime, invoiceCreateDate, centerInfo);
	}

	@Override
	public List<EventAttachment> getEventAttachments() {
		// The attachment name comes from the same transaction time: "Invoice_" followed by the
		// date as DateUtils.formatDate renders it, with no file extension added here.
		String formattedDate = DateUtils.formatDate(new SimpleDate(invoice.getTransTime(), centerKey));
		return Collections.singletonList(new EmailEventAttachment(mimeDocument, "Invoice_" + formattedDate));
	}

	@Override
	public Object getPrefilterData() {
		return personDTO.getEmail();
	}
}
