/*
 * Serializable holder for part of the input needed to create a payment session. It brings together
 * the register, the invoices, an overriding employee, any forced payments and the payer, as passed
 * to the constructor. The getters return the same references without copying, and there are no
 * null checks.
 */
package dk.talnotia.eclub.gl.ic;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

// transfer object containing parts of the information necessary to create a payment session
public class PaymentSessionCreateDTO implements Serializable {

    private final FederatedIntegerKey cashRegisterKey;
    /**
     * Kept by reference, so changes the caller makes to the collection after construction show
     * through getInvoices.
     */
    private final Collection<Invoice> invoices;
    private final EmployeeKey overrideEmployeeKey;
    /**
     * Unlike the other fields this one is not final, though nothing in this class reassigns it
     * after construction.
     */
    private List<ForcedPayment> forcedPayments;
    private final PersonKey payerKey;

    public PaymentSessionCreateDTO(
            FederatedIntegerKey cashRegisterKey,
            Collection<Invoice> invoices,
            EmployeeKey overrideEmployeeKey,
            List<ForcedPayment> forcedPayments,
            PersonKey payerKey) {
        this.cashRegisterKey = cashRegisterKey;
        this.invoices = invoices;
        this.overrideEmployeeKey = overrideEmployeeKey;
        this.forcedPayments = forcedPayments;
        this.payerKey = payerKey;
    }

    public FederatedIntegerKey getCashRegisterKey() {
        return cashRegisterKey;
    }

    public Collection<Invoice> getInvoices() {
        return invoices;
    }

    public EmployeeKey getOverrideEmployeeKey() {
        return overrideEmployeeKey;
    }

    public List<ForcedPayment> getForcedPayments() {
        return forcedPayments;
    }

    public PersonKey getPayerKey() {
        return payerKey;
    }

    @Override
    public String toString() {
        // Guava's toStringHelper prints ClassName{cashRegisterKey=..., invoices=..., ...}, showing
        // null fields as null.
        return MoreObjects.toStringHelper(this)
                .add("cashRegisterKey", cashRegisterKey)
                .add("invoices", invoices)
                .add("overrideEmployeeKey", overrideEmployeeKey)
                .add("forcedPayments", forcedPayments)
                .add("payerKey", payerKey)
                .toString();
    }
}
