/*
 * Sales info type for an admin fee, built from an invoice line with nothing added.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;

public class AdminFeeSalesInfoDTO extends SalesInfoTO {
    public AdminFeeSalesInfoDTO(final InvoiceLine invoiceLine) {
        super(invoiceLine);
    }
}
