/*
 * Points to an earlier invoice by id, nested under "InvoiceDocumentReference" as an IDWrapper.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BillingReference {

    @JsonProperty("InvoiceDocumentReference")
    private IDWrapper invoiceDocumentReference;

    /**
     * Leaves the reference null, to be set later through the setter.
     */
    public BillingReference() {}

    /**
     * Wraps the given id in a new IDWrapper.
     */
    public BillingReference(DualString invoiceId) {
        this.invoiceDocumentReference = new IDWrapper(invoiceId);
    }

    public IDWrapper getInvoiceDocumentReference() {
        return invoiceDocumentReference;
    }

    public void setInvoiceDocumentReference(IDWrapper invoiceDocumentReference) {
        this.invoiceDocumentReference = invoiceDocumentReference;
    }
}
