package com.dorviren.clublead.server.hook.cleartax.mappers;

import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.person.PersonDTO;

/**
 * Event data for invoice created event
 */
public interface InvoiceData extends BillData {
    /**
     * May return null; the mappers treat that as having no customer.
     */
    PersonDTO getPayerDTO();

    InvoiceDTO getInvoice();
}
