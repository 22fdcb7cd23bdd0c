/*
 * Bundles the account receivable, the invoices offered for payment and the open payment requests
 * that the payment wizard reads, and refuses null for any of the three.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.gl.ar.InvoicePayableDTO;

import dk.talnotia.eclub.gl.payment.OpenPaymentRequestSpecificationDTO;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

/**
 * DTO containing all the data needed to run the payment wizard
 *
 */
public class PaymentWizardDataDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final AccountReceivableDTO account;
    private final Collection<InvoicePayableDTO> invoicesForPaying;
    private final Collection<OpenPaymentRequestSpecificationDTO> paymentRequests;

    public PaymentWizardDataDTO(AccountReceivableDTO account, Collection<InvoicePayableDTO> invoicesForPaying,
                    Collection<OpenPaymentRequestSpecificationDTO> paymentRequests) {
        // Each argument fails fast with a NullPointerException whose text names that argument, so
        // the getters never return null. Empty collections are accepted.
        this.account = Objects.requireNonNull(account, "account must not be null");
        this.invoicesForPaying = Objects.requireNonNull(invoicesForPaying, "invoicesForPaying must not be null");
        this.paymentRequests = Objects.requireNonNull(paymentRequests, "paymentRequests must not be null");
    }

    public AccountReceivableDTO getAccount() {
        return account;
    }

    public Collection<InvoicePayableDTO> getInvoicesForPaying() {
        return invoicesForPaying;
    }

    public Collection<OpenPaymentRequestSpecificationDTO> getPaymentRequests() {
        return paymentRequests;
    }
}
