/*
 * Hands back a prepared ClipcardSoldEventData unchanged and, when a contract journal id was given,
 * one journal-document attachment for that entry. ClipcardSoldEventPlugin.prepareEventDetails may
 * later clear these attachments when the contract is not to be sent.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.common.person.JournalEntryKey;
import com.google.common.collect.Lists;

import java.util.List;

public class ClipcardSoldEventDataProvider extends BaseEventDataProvider {
    private ClipcardSoldEventData eventData;
    private Integer contractJournalId;

    public ClipcardSoldEventDataProvider(ClipcardSoldEventData eventData, Integer contractJournalId) {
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
        // A null id gives an empty list rather than null, so callers can iterate without checking.
        if (contractJournalId != null) {
            attachments.add(new JournalDocumentEventAttachment(JournalEntryKey.of(contractJournalId)));
        }
        return attachments;
    }

}
