package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.Type;

/**
 * Detailed state of a cash collection incoming file delivery.
 */
public class CashCollectionInState extends Type<CashCollectionInState> {

    /**
     * File was received.
     */
    public static final CashCollectionInState RECEIVED  = new CashCollectionInState(1, "_eClub_RECEIVED", "received");

    /**
     * File was verified. It was structurally correct and matches another text file.
     */
    public static final CashCollectionInState VERIFIED  = new CashCollectionInState(2, "_eClub_VERIFIED", "verified");

    /**
     * File containd errors.
     */
    public static final CashCollectionInState ERRORED   = new CashCollectionInState(3, "_eClub_ERRORED", "errored");

    /**
     * The file was rejected by the service.
     */
    public static final CashCollectionInState BAD       = new CashCollectionInState(4, "_eClub_BAD", "bad");

    /**
     * General state - file processed and archived.
     */
    public static final CashCollectionInState HANDLED    = new CashCollectionInState(5, "_eClub_HANDLED", "handled");

    /**
     * The created payments from the text file was removed.
     */
    public static final CashCollectionInState CLEANED    = new CashCollectionInState(10, "_eClub_UNKNOWN", "cleaned");

    /**
     * The file deleted all the created payments in the system from another text file.
     */
    public static final CashCollectionInState REVERESED    = new CashCollectionInState(11, "_eClub_REVERSED", "reversed");

    /**
     * Private, so the constants above are the only instances. The id is what get(int) matches on.
     */
    private CashCollectionInState(int id, String resourceKeyName, String externalName) {
        super(id, resourceKeyName, externalName);
    }

    /**
     * Returns the constant with this id, for example get(4) gives BAD. Defined ids are 1 to 5, 10
     * and 11.
     */
    public static CashCollectionInState get(int id) {
        return getById(CashCollectionInState.class, id);
    }

    /**
     * Copies every registered state into a new array. The zero-length argument only fixes the
     * array type.
     */
    public static CashCollectionInState[] getAll() {
        return getAll(CashCollectionInState.class).toArray(new CashCollectionInState[0]);
    }
}
