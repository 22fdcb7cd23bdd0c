/*
 * Deprecated key for payment request specifications that holds the same center, id and sub id
 * values as a FederatedIntegerSubKey. It adds a conversion to an account receivable key, a login
 * name built with the invoice collection sub type, and a custom toString.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

@SuppressWarnings("serial")
@Deprecated
public class PaymentRequestSpecificationKey extends FederatedIntegerSubKey {

    public PaymentRequestSpecificationKey(int cmpCenter, int cmpId, int cmpSubId) {
        super();
        this.cmpCenter = cmpCenter;
        this.cmpId = cmpId;
        this.cmpSubId = cmpSubId;
    }

    /**
     * Copies the three components from the given key, which must not be null because its fields
     * are read directly.
     */
    public PaymentRequestSpecificationKey(FederatedIntegerSubKey key) {
        this();
        this.cmpCenter=key.cmpCenter;
        this.cmpId=key.cmpId;
        this.cmpSubId=key.cmpSubId;
    }

    public PaymentRequestSpecificationKey() {
        super();
    }

    public FederatedIntegerKey toAccountReceivableKey() {
        return new FederatedIntegerKey(this);
    }

    public String toLoginName() {
        return super.toLoginName(SubLoginNameType.ACCOUNT_RECEIVABLE_INVOICE_COLLECTION);
    }

    @Override
    public String toString() {
        // The label names FederatedIntegerSubKey, not this class; for example, components 1, 2, 3
        // print as "[FederatedIntegerSubKey: (1, 2, 3)]".
        return "[FederatedIntegerSubKey: (" + this.cmpCenter + ", " + this.cmpId + ", " + this.cmpSubId + ")]";
    }
}
