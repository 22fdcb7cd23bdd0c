/*
 * Supplies a prebuilt subscription-change event and, when a contract journal id is given, one
 * journal document attachment for it.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.common.person.JournalEntryKey;
import com.google.common.collect.Lists;

import java.util.List;

public class SubscriptionChangedEventDataProvider extends BaseEventDataProvider {

	private SubscriptionChangedEventData eventData;
	private Integer contractJournalId;
	
	public SubscriptionChangedEventDataProvider(SubscriptionChangedEventData eventData, Integer contractJournalId) {
		this.eventData = eventData;
		this.contractJournalId = contractJournalId;
	}
	
	@Override
	public EventData getEventData() {
		return eventData;
	}

	@Override
	public List<EventAttachment> getEventAttachments() {
		List<EventAttachment> attachments = Lists.newArrayList();
		
		// A null id yields an empty, mutable list rather than null, so callers can always iterate
		// the result.
		if (contractJournalId != null) {
			attachments.add(new JournalDocumentEventAttachment(JournalEntryKey.of(contractJournalId)));
		}
		
		return attachments;
	}

}
