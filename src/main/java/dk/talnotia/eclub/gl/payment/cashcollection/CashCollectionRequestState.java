/*
 * Defines the fixed set of states a cash collection request can be in, each a shared constant
 * holding a numeric id and a stored status name. States are looked up by id through the Type base
 * class or by status name through a scan of every registered state. isNotSentYet groups the two
 * states that come before sending.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.Type;

public class CashCollectionRequestState extends Type<CashCollectionRequestState> {
    //the state CREATED means that the CashCollectionRequest has not yet been sent to a CashCollectionService
    public final static CashCollectionRequestState CREATED = new CashCollectionRequestState(-1, "NOT_SENT");

    /**
     * SEND carries the status name "NEW", so get("SEND") throws and this state has to be looked up
     * as get("NEW").
     */
    public final static CashCollectionRequestState SEND = new CashCollectionRequestState(0, "NEW");
    public final static CashCollectionRequestState SENT = new CashCollectionRequestState(1, "SENT");
    public final static CashCollectionRequestState PAID = new CashCollectionRequestState(2, "PAID");
    public final static CashCollectionRequestState CANCELLED = new CashCollectionRequestState(4, "CANCELLED");
    public final static CashCollectionRequestState RECEIVED = new CashCollectionRequestState(5, "RECEIVED");
    public final static CashCollectionRequestState LEGACY = new CashCollectionRequestState(6, "LEGACY");
    public final static CashCollectionRequestState FAILED = new CashCollectionRequestState(7, "FAILED");
    private final String statusName;

    public CashCollectionRequestState(int id, final String statusName) {
        super(id);
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Compares by identity, so a separately constructed state with id 0 or -1 returns false.
     */
    public boolean isNotSentYet() {
        return (this == SEND || this == CREATED);
    }

    public static CashCollectionRequestState get(int id) {
        return Type.getById(CashCollectionRequestState.class, id);
    }

    /**
     * Matches on the stored status name, not the constant name, and throws
     * IllegalArgumentException when nothing matches; if two states share a name, the first one
     * found wins.
     */
    public static CashCollectionRequestState get(String statusName) {
        return CashCollectionRequestState.getAll(CashCollectionRequestState.class).stream().filter(state -> state.getStatusName().equals(statusName)).findFirst().orElseThrow(IllegalArgumentException::new);
    }
}
