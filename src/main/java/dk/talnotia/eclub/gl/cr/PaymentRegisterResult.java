/*
 * Immutable result of registering a payment: the registered payment, its authorization note and
 * the remaining payment amounts.
 */
package dk.talnotia.eclub.gl.cr;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.cr.payment.notes.PaymentAuthorizeNote;

import java.io.Serializable;

public final class PaymentRegisterResult implements Serializable {

    private final RegisteredPayment payment;

    private final PaymentAuthorizeNote note;

    private final PaymentAmounts remaining;

    /**
     * Arguments are stored as given, without null checks.
     */
    public PaymentRegisterResult(final RegisteredPayment payment, PaymentAuthorizeNote note, PaymentAmounts remaining) {
        this.payment = payment;
        this.note = note;
        this.remaining = remaining;
    }

    public RegisteredPayment getPayment() {
        return payment;
    }

    public PaymentAuthorizeNote getNote() {
        return note;
    }

    public PaymentAmounts getRemaining() {
        return remaining;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("payment", payment)
                .add("note", note)
                .add("remaining", remaining)
                .toString();
    }
}
