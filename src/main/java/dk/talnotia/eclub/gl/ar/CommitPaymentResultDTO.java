/*
 * Serializable result of committing a payment. It bundles capture notes, per-line sales infos, an
 * account payment receipt, payment notes, the invoices and the invoices with open debt, plus an
 * optional fiscal signing outcome. A constructor sets every value once and getters read them back;
 * the shorter constructor delegates to the full one with no fiscal signing.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.gl.cr.FiscalSigningOutcome;

import dk.talnotia.eclub.gl.cr.payment.notes.PaymentCaptureNote;
import dk.talnotia.eclub.person.SignableReceiptDTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public class CommitPaymentResultDTO implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized instances compatible. Serializing an instance
     * works only if the collections and elements held here are serializable at run time.
     */
    private static final long serialVersionUID = -6718181699636733677L;

    private final Collection<PaymentCaptureNote> paymentCaptureNotes;
    private final List<SalesInfoTO> salesInfos;
    private final SignableReceiptDTO accountPayment;
    private final Collection<SignableReceiptDTO> paymentNotes;
    private final Collection<InvoiceDTO> invoices;
    private final Collection<InvoiceDTO> openDebtInvoices;
    /** fiscal signing status, if any */
    private final FiscalSigningOutcome fiscalSigning;

    /**
     * Passes null for fiscalSigning, so getFiscalSigning returns null for results built here.
     */
    public CommitPaymentResultDTO(Collection<PaymentCaptureNote> paymentCaptureNotes, List<SalesInfoTO> salesInfos, SignableReceiptDTO accountPayment, Collection<SignableReceiptDTO> paymentNotes, Collection<InvoiceDTO> invoices, Collection<InvoiceDTO> openDebtInvoices) {
        this(paymentCaptureNotes, salesInfos, accountPayment, paymentNotes, invoices, openDebtInvoices, null);
    }

    public CommitPaymentResultDTO(Collection<PaymentCaptureNote> paymentCaptureNotes, List<SalesInfoTO> salesInfos, SignableReceiptDTO accountPayment, Collection<SignableReceiptDTO> paymentNotes,
            Collection<InvoiceDTO> invoices, Collection<InvoiceDTO> openDebtInvoices, final FiscalSigningOutcome fiscalSigning) {
        // Collections are stored by reference, not copied, so later changes by the caller show
        // through the getters.
        this.paymentCaptureNotes = paymentCaptureNotes;
        this.salesInfos = salesInfos;
        this.accountPayment = accountPayment;
        this.paymentNotes = paymentNotes;
        this.invoices = invoices;
        this.openDebtInvoices = openDebtInvoices;
        this.fiscalSigning = fiscalSigning;
    }

    public SignableReceiptDTO getAccountPayment() {
        return accountPayment;
    }

    public Collection<InvoiceDTO> getInvoices() {
        return invoices;
    }

    public Collection<PaymentCaptureNote> getPaymentCaptureNotes() {
        return paymentCaptureNotes;
    }

    public Collection<SignableReceiptDTO> getPaymentNotes() {
        return paymentNotes;
    }

    public List<SalesInfoTO> getSalesInfos() {
        return salesInfos;
    }

    public Collection<InvoiceDTO> getOpenDebtInvoices() {
        return openDebtInvoices;
    }

    /**
     * Returns null when the instance was built with the six-argument constructor or when null was
     * passed.
     */
    public FiscalSigningOutcome getFiscalSigning() {
        return fiscalSigning;
    }
}
