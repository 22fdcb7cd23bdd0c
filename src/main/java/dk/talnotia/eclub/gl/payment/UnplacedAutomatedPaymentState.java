/*
 * Fixed set of typed constants for an unplaced automated payment's state, each with a numeric id,
 * a resource key name and an external name, looked up through the shared Type base class.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Type;

public class UnplacedAutomatedPaymentState extends Type<UnplacedAutomatedPaymentState> {

    public final static UnplacedAutomatedPaymentState NEW = new UnplacedAutomatedPaymentState(1, "NEW", "new");
    public final static UnplacedAutomatedPaymentState PLACED = new UnplacedAutomatedPaymentState(2, "PLACED", "placed");
    /**
     * Ids run 1, 2, 4, 5, so none of these constants has id 3.
     */
    public final static UnplacedAutomatedPaymentState OLD = new UnplacedAutomatedPaymentState(4, "OLD", "old");
    public final static UnplacedAutomatedPaymentState LENIENTLY_MATCHED = new UnplacedAutomatedPaymentState(5, "LENIENTLY_MATCHED", "lenientlyMatched");

    /**
     * Private, so the four constants are the only instances.
     */
    private UnplacedAutomatedPaymentState(int id, String resourceKeyName, String externalName) {
        super(id, resourceKeyName, externalName);
    }

    public static UnplacedAutomatedPaymentState get(int id) {
        return getById(UnplacedAutomatedPaymentState.class, id);
    }

    public static UnplacedAutomatedPaymentState[] getAll() {
        // Converts the base class's collection to an array; the zero-length argument lets toArray
        // allocate one of the right size.
        return getAll(UnplacedAutomatedPaymentState.class).toArray(new UnplacedAutomatedPaymentState[0]);
    }
}
