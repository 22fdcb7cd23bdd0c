/*
 * Defines a fixed set of five card payment methods as constants of the shared Type base class.
 * Each constant has an id, a name, an external name and two flags. Lookups by id, by external name
 * and of all values go through the inherited Type helpers, passing this class. The clientside flag
 * drives both isClientside and isServerside, so the two always return opposite values.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * The ways a credit card payment can be made, and whether it is handled client side or server side.
 */
public final class CreditCardPaymentMethod extends Type<CreditCardPaymentMethod> implements Serializable {

    /**
     * NONE is flagged as client side, so isServerside returns false for it.
     */
    public static final CreditCardPaymentMethod NONE = new CreditCardPaymentMethod(0, "NONE", "_eClub_NONE", true, false);

    public static final CreditCardPaymentMethod CLIENT_POS_TERMINAL = new CreditCardPaymentMethod(1, "CLIENT_POS_TERMINAL", "clientPOSTerminal", true, false);

    public static final CreditCardPaymentMethod SERVER_3C = new CreditCardPaymentMethod(2, "SERVER_3C", "server3C", false, false);

    /**
     * Only CLIENT_EXTERNAL_TERMINAL needs counting when closing; the other four constants return
     * false.
     */
    public static final CreditCardPaymentMethod CLIENT_EXTERNAL_TERMINAL = new CreditCardPaymentMethod(3, "CLIENT_EXTERNAL_TERMINAL", "clientExternalTerminal", true, true);

    public static final CreditCardPaymentMethod API = new CreditCardPaymentMethod(4, "API", "API", false, false);

    private final boolean clientside;
    private final boolean needsCountingWhenClosing;

    private CreditCardPaymentMethod(int id, String name, String externalName, boolean clientside,
            boolean needsCountingWhenClosing) {
        super(id, name, externalName);
        this.clientside = clientside;
        this.needsCountingWhenClosing = needsCountingWhenClosing;
    }

    public final boolean isClientside() {
        return clientside;
    }

    public final boolean isServerside() {
        return !clientside;
    }

    public boolean needsCountingWhenClosing() {
        return needsCountingWhenClosing;
    }

    @Override
    public String toString() {
        return getExternalName();
    }

    public static CreditCardPaymentMethod get(int id) {
        return getById(CreditCardPaymentMethod.class, id);
    }

    /**
     * The argument goes to getByExternalName, so callers pass the external form, such as server3C
     * rather than SERVER_3C.
     */
    public static CreditCardPaymentMethod get(String name) {
        return getByExternalName(CreditCardPaymentMethod.class, name);
    }

    /**
     * Copies the inherited collection into an array, keeping whatever order that collection gives.
     */
    public static CreditCardPaymentMethod[] getAll() {
        return getAll(CreditCardPaymentMethod.class).toArray(new CreditCardPaymentMethod[0]);
    }
}
