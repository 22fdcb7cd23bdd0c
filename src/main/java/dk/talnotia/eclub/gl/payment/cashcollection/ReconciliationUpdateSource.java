/*
 * Closed set of reconciliation update sources, each keyed by an integer id. get maps a stored id
 * back to the shared constant through the Type base lookup. The private constructor limits the set
 * to these four instances.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.Type;

public class ReconciliationUpdateSource extends Type<ReconciliationUpdateSource> {

    public static final ReconciliationUpdateSource CL_SENT = new ReconciliationUpdateSource(1);
    public static final ReconciliationUpdateSource CC_RECEIVED = new ReconciliationUpdateSource(3);
    public static final ReconciliationUpdateSource CL_EDITED = new ReconciliationUpdateSource(4);
    public static final ReconciliationUpdateSource CC_PAID = new ReconciliationUpdateSource(5);  

    private ReconciliationUpdateSource(int id) {
        super(id);
    }

    public static ReconciliationUpdateSource get(int id) {
        return getById(ReconciliationUpdateSource.class, id);
    }
}
