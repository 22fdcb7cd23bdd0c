package dk.talnotia.eclub.gl.ar.policy;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.Policy;
import dk.talnotia.eclub.gl.payment.CreditType;

import java.io.Serializable;

/**
 * Implementations are serializable, so any fields they hold must be serializable too. A null
 * transaction time is allowed; the default policy treats it as a refund.
 */
public interface RefundPolicy extends Policy, Serializable {

    /**
     * determine the type of credit in case an invoice which has a payment is being cancelled
     *
     * @param invoiceTransTime the transaction time of the invoice to be cancelled
     * @param centerKey        provides center key
     * @return the determined credit type
     */
    CreditType getCreditType(final Long invoiceTransTime, final CenterKey centerKey);
}
