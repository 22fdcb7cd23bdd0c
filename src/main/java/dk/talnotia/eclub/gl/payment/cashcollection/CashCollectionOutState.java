/*
 * Defines the fixed set of states for an outgoing cash collection, GENERATED and SENT, as typed
 * constants that can be looked up by numeric id or listed in full through the base type registry.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.Type;

//   States:
// - When created
// - When sent

public class CashCollectionOutState extends Type<CashCollectionOutState> {

    public static final CashCollectionOutState GENERATED = new CashCollectionOutState(1, "_eClub_GENERATED", "generated");
    public static final CashCollectionOutState SENT = new CashCollectionOutState(2, "_eClub_SENT", "sent");

    private CashCollectionOutState(int id, String resourceKeyName, String externalName) {
        super(id, resourceKeyName, externalName);
    }

    /**
     * Resolves an id to one of the registered constants, using the shared lookup in the base type.
     */
    public static CashCollectionOutState get(int id) {
        return getById(CashCollectionOutState.class, id);
    }

    /**
     * Copies the registered constants into a typed array.
     */
    public static CashCollectionOutState[] getAll() {
        return getAll(CashCollectionOutState.class).toArray(new CashCollectionOutState[0] );
    }
}
