/*
 * Closed set of payment lifecycle states, each built with a fixed integer id and resolved back
 * from an id through the Type base class.
 */
package com.dorviren.clublead.pos;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

public class PaymentState extends Type<PaymentState> implements Serializable  {

    /**
     * The private constructor means these six constants are the only instances, from INITIALIZED
     * (0) to ERROR (5).
     */
    public static final PaymentState INITIALIZED = new PaymentState(0);
    public static final PaymentState AUTHORIZED = new PaymentState(1);
    public static final PaymentState CAPTURED = new PaymentState(2);
    public static final PaymentState REVERSED = new PaymentState(3);
    public static final PaymentState REJECTED = new PaymentState(4);
    public static final PaymentState ERROR = new PaymentState(5);

    private PaymentState(int id) {
        super(id);
    }

    @Override
    public String toString() {
        return "id=" + getId();
    }

    /**
     * Delegates the lookup of an instance by numeric id to Type.getById, keyed on this class.
     */
    public static PaymentState get(int id) {
        return getById(PaymentState.class, id);
    }
}
