/*
 * Local EJB contract for publishing a cleared MIME document tied to a person, with one call for
 * invoices and another for credit notes.
 */
package com.dorviren.clublead.server.events.eventtriggers;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.util.MIMEDocument;

import javax.ejb.Local;

@Local
public interface SendClearedDocumentEventTrigger {
    void publishClearedClearTaxInvoice(PersonTO personTO, MIMEDocument clearedDocument);

    void publishClearedClearTaxCreditNote(PersonTO personTO, MIMEDocument clearedDocument);
}
