/*
 * Turns a person's cleared invoice or credit note into an event that carries the document. Both
 * public methods go through publish and differ only in event type and file name prefix. publish
 * looks up the person's center once and uses it both for today's date in the file name and as the
 * center the event is triggered in.
 */
package com.dorviren.clublead.server.events.eventtriggers;

import com.dorviren.clublead.server.events.EventUtil;
import com.dorviren.clublead.server.events.SendClearedDocumentEventDataProvider;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.DateUtils;
import dk.talnotia.eclub.util.MIMEDocument;

import javax.ejb.Stateless;

/**
 * Publishes a person's cleared invoice or credit note as the SEND_CLEARED_INVOICE or
 * SEND_CLEARED_CREDIT_NOTE event in the person's center, with the document attached (named
 * "Invoice_" or "CreditNote_" plus today's date, as the sales receipt attachment is named).
 */
@Stateless
public class SendClearedDocumentEventTriggerBean implements SendClearedDocumentEventTrigger {

    @Override
    public void publishClearedClearTaxInvoice(PersonTO personTO, MIMEDocument clearedDocument) {
        publish(EventType.SEND_CLEARED_INVOICE, "Invoice_", personTO, clearedDocument);
    }

    @Override
    public void publishClearedClearTaxCreditNote(PersonTO personTO, MIMEDocument clearedDocument) {
        publish(EventType.SEND_CLEARED_CREDIT_NOTE, "CreditNote_", personTO, clearedDocument);
    }

    private static void publish(EventType<FederatedIntegerKey> type, String namePrefix,
            PersonTO personTO, MIMEDocument clearedDocument) {
        CenterInfo center = ScopeProvider.getGlobal().getCenter(personTO.getPk());
        // Today is taken in the center's calendar, so the name, Invoice_ followed by that
        // formatted date, can differ from the server's date near midnight.
        String fileName = namePrefix + DateUtils.formatDate(SimpleDate.getToday(center));
        // The person key goes to EventUtil.trigger, and personTO goes into the data provider
        // together with the file name and the document.
        EventUtil.trigger(type, center, personTO.getPk(),
                new SendClearedDocumentEventDataProvider(personTO, fileName, clearedDocument));
    }
}
