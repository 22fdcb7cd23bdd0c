/*
 * Immutable, serializable holder of invoice email settings: an invoice file name prefix and the
 * sender's name and address.
 */
package dk.talnotia.eclub.gl.payment.invoice;

import java.io.Serializable;

/**
 * Fields are final and set once by the constructor; nulls are kept as given.
 */
public final class InvoiceEmailConfiguration implements Serializable {
    private final String invoiceFileNamePrefix;
    private final String senderName;
    private final String senderEmail;

    public InvoiceEmailConfiguration(String invoiceFileNamePrefix, String senderName, String senderEmail) {
        this.invoiceFileNamePrefix = invoiceFileNamePrefix;
        this.senderName = senderName;
        this.senderEmail = senderEmail;
    }

    public String getInvoiceFileNamePrefix() {
        return invoiceFileNamePrefix;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderEmail() {
        return senderEmail;
    }
}
