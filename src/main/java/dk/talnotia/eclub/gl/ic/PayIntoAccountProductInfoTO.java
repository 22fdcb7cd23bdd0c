/*
 * Immutable product info for a payment into an account, pairing the account receivable type with
 * the key of the payment session it belongs to; both are stored as given, including null, and
 * returned unchanged by the getters.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;

public final class PayIntoAccountProductInfoTO extends ProductInfoTO {

    private static final long serialVersionUID = 1L;

    private final AccountReceivableType accountReceivableType;
    private final PaymentSessionKey paymentSessionKey;

    public PayIntoAccountProductInfoTO(
            AccountReceivableType accountReceivableType,
            PaymentSessionKey paymentSessionKey) {
        this.accountReceivableType = accountReceivableType;
        this.paymentSessionKey = paymentSessionKey;
    }

    public AccountReceivableType getAccountReceivableType() {
        return accountReceivableType;
    }

    public PaymentSessionKey getPaymentSessionKey() {
        return paymentSessionKey;
    }

}
