/*
 * A fixed set of five account receivable states with ids 0 to 4, each shared as a constant, plus a
 * table of which moves between them are legal. From active an account may go to blocked or to
 * transferred-not-collected; blocked may only return to active. Transferred-not-collected may only
 * move on to transferred-collected. Transferred-collected and deleted allow no further move, and
 * no state in the table leads to deleted.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.State;

import java.io.Serializable;

/**
 * State-like "enum" of possible states of AccountReceivable
 */
@SuppressWarnings("boxing")
public class AccountReceivableState extends State<AccountReceivableState> implements Serializable {

    public static final AccountReceivableState AR_ACTIVE =
        new AccountReceivableState(0, "AR_ACTIVE", "active");

    public static final AccountReceivableState AR_BLOCKED =
        new AccountReceivableState(1, "AR_BLOCKED", "blocked");

    public static final AccountReceivableState AR_TRANSFERRED_NOT_COLLECTED =
        new AccountReceivableState(2, "TRANSFERRED_NOT_COLLECTED", "transferred_not_collected");

    public static final AccountReceivableState AR_TRANSFERRED_COLLECTED =
        new AccountReceivableState(3, "TRANSFERRED_COLLECTED", "transferred_collected");

    public static final AccountReceivableState AR_DELETED =
        new AccountReceivableState(4, "DELETED", "deleted");

    static {
        // Runs after all five constants exist, because each call names other constants as targets.
        AR_ACTIVE.setLegalStateChanges(AR_BLOCKED, AR_TRANSFERRED_NOT_COLLECTED);
        AR_BLOCKED.setLegalStateChanges(AR_ACTIVE);
        AR_TRANSFERRED_NOT_COLLECTED.setLegalStateChanges(AR_TRANSFERRED_COLLECTED);
        AR_TRANSFERRED_COLLECTED.setLegalStateChanges();
        AR_DELETED.setLegalStateChanges();
    }

    private AccountReceivableState(final int id, final String resourceKeyName, final String externalName) {
        super(id, resourceKeyName, externalName);
    }

    /**
     * Looks the state up by its numeric id through the base class registry, for example 1 gives
     * AR_BLOCKED.
     */
    public static AccountReceivableState get(final int id) {
        return getById(AccountReceivableState.class, id);
    }

    public static AccountReceivableState[] getPaymentRequestState() {
        return getAll(AccountReceivableState.class).toArray(new AccountReceivableState[0]);
    }

    @Override
    public String toString() {
        return "AccountReceivableState: [id=" + getId() + "][resourceKey=" + getResourceKeyName() + "]";
    }

    /**
     * Uses identity comparison, so it only holds for the shared constants:
     * AR_TRANSFERRED_COLLECTED (id 3) gives true, AR_BLOCKED (id 1) gives false.
     */
    public boolean isTransferred() {
        return this == AR_TRANSFERRED_COLLECTED || this == AR_TRANSFERRED_NOT_COLLECTED;
    }

}
