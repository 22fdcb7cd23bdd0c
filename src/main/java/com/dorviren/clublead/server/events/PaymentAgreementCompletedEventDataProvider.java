/*
 * Supplies a completed payment agreement event: the stored event data is returned as is, and a
 * contract journal id, when given, becomes the single journal document attachment.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.common.person.JournalEntryKey;

import java.util.ArrayList;
import java.util.List;

public class PaymentAgreementCompletedEventDataProvider extends BaseEventDataProvider
{
	
	private final PaymentAgreementCompletedEventData eventData;
	private final Integer contractJournalId;

	public PaymentAgreementCompletedEventDataProvider(PaymentAgreementCompletedEventData eventData, Integer contractJournalId)
	{
		this.eventData = eventData;
		this.contractJournalId = contractJournalId;
	}
	
	@Override
	public EventData getEventData() 
	{
		return eventData;
	}

	@Override
	public List<EventAttachment> getEventAttachments() 
	{
		// A new list is built on each call; with a null journal id it stays empty, so callers get
		// no attachments rather than null.
		List<EventAttachment> attachments = new ArrayList<>();
		if(contractJournalId != null)
		{
			EventAttachment journalAttachment = new JournalDocumentEventAttachment(JournalEntryKey.of(contractJournalId)); 
			attachments.add(journalAttachment);
		}
		return attachments;
	}
}
