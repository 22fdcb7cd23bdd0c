/*
 * A closed set of four collection policy constants created through the private constructor. The
 * lookups by id, by external name and for all values delegate to the inherited Type helpers, with
 * this class as the token.
 */
package com.dorviren.clublead.common.payment;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * How much a payment request of a payment cycle collects: by the account balance, by the invoices,
 * or the open amount. The id is the value stored with the payment cycle configuration.
 */
public final class PaymentCollectionPolicyType extends Type<PaymentCollectionPolicyType> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Ids 1 to 4 are the values stored with the configuration, so each constant keeps its number.
     * A new policy needs an unused id.
     */
    public static final PaymentCollectionPolicyType BALANCE_POLICY_1 = new PaymentCollectionPolicyType(1, "BALANCE_POLICY_1");

    public static final PaymentCollectionPolicyType BALANCE_POLICY_2 = new PaymentCollectionPolicyType(2, "BALANCE_POLICY_2");

    public static final PaymentCollectionPolicyType INVOICE_POLICY_1 = new PaymentCollectionPolicyType(3, "INVOICE_POLICY_1");

    public static final PaymentCollectionPolicyType OPEN_AMOUNT_POLICY = new PaymentCollectionPolicyType(4, "OPEN_AMOUNT_POLICY");

    private PaymentCollectionPolicyType(final int id, final String name) {
        // BALANCE_POLICY_1, for example, passes "PaymentCollectionPolicyType.BALANCE_POLICY_1" as
        // the second argument and the bare name as the third.
        super(id, "PaymentCollectionPolicyType." + name, name);
    }

    public static PaymentCollectionPolicyType get(final int id) {
        return getById(PaymentCollectionPolicyType.class, id);
    }

    /**
     * @throws IllegalArgumentException for an unknown external name
     */
    public static PaymentCollectionPolicyType get(final String externalName) {
        return getByExternalName(PaymentCollectionPolicyType.class, externalName);
    }

    /**
     * @return a new array of all policies, ordered by id
     */
    public static PaymentCollectionPolicyType[] getAll() {
        // The zero-length array only gives the element type; the result is a new array on each
        // call.
        return getAll(PaymentCollectionPolicyType.class).toArray(new PaymentCollectionPolicyType[0]);
    }
}
