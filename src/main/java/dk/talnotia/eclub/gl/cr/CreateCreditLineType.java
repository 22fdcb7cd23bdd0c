package dk.talnotia.eclub.gl.cr;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The CreateCreditLineType denotes the type of change to a particular credit line
 */
public class CreateCreditLineType implements Serializable {

    private static final long serialVersionUID = 2630333011838635136L;

    /**
     * Both registers must be declared above the constants. Static fields initialise in order, and
     * each constructor call below puts into them, so moving them down gives a NullPointerException
     * at class load.
     */
    private static final Map<Short, CreateCreditLineType> ID_REGISTER = new HashMap<Short, CreateCreditLineType>();
    private static final Map<String, CreateCreditLineType> EXT_NAME_REGISTER = new HashMap<String, CreateCreditLineType>();

    public static final CreateCreditLineType REDUCE_QUANTITY = new CreateCreditLineType((short) 1, "_eClub_REDUCED_QUANTITY", "CreditLineWithReducedQuantity");

    /**
     * Shares its resource key with FREE_CREDIT_LINE. Only id and external name are registered, so
     * those two must stay unique: a repeated one replaces the earlier map entry.
     */
    public static final CreateCreditLineType CANCEL_INVOICE_LINE = new CreateCreditLineType((short) 2, "_eClub_NEW_TOTAL_AMOUNT", "CreditLineWithFullInvoicelineCancelled");

    public static final CreateCreditLineType FREE_CREDIT_LINE = new CreateCreditLineType((short) 3, "_eClub_NEW_TOTAL_AMOUNT", "FreeCReditNoteLine");

    public static final CreateCreditLineType PARTIAL_REFUND_INVOICE_LINE = new CreateCreditLineType((short) 4, "_eClub_PARTIAL", "PartialRefundInvoiceLine");

    // Internal fields
    private final short id;
    /**
     * Only id is serialized. These fields come back through readResolve, which swaps in the
     * registered instance.
     */
    private final transient String resourceKeyName;
    private final transient String externalName;

    /**
     * Note that the private constructor takes care of all registrations in the relevant ID and Name mappings
     */
    private CreateCreditLineType(short id, String resourceKeyName, String externalName) {
        if (resourceKeyName == null || resourceKeyName.equals("")) {
            throw new IllegalArgumentException("The resourceKeyName cannot be null or empty");
        }

        if (externalName == null || externalName.equals("")) {
            throw new IllegalArgumentException("The externalName cannot be null or empty");
        }

        this.id = id;
        this.resourceKeyName = resourceKeyName;
        this.externalName = externalName;

        ID_REGISTER.put(new Short(id), this);
        EXT_NAME_REGISTER.put(externalName, this);
    }

    /**
     * @return This credit line type's ID
     */
    public final short getId() {
        return id;
    }

    /**
     * @return this {@link CreateCreditLineType}'s resource key name used in the i18n resource bundle
     */
    public final String getResourceKeyName() {
        return resourceKeyName;
    }

    /**
     * @return this {@link CreateCreditLineType}'s external name
     */
    public final String getExternalName() {
        return externalName;
    }

    /**
     * Returns the string representation ... which is the external name
     */
    @Override
    public String toString() {
        return externalName;
    }

    /**
     * Returns the ID as the hash code
     */
    @Override
    public int hashCode() {
        // equals stays identity, which works because readResolve keeps one instance per id.
        return id;
    }

    /**
     * Resolves a deserialized instance to the registered instance with the same ID
     */
    private Object readResolve() throws ObjectStreamException {
        // An id that is not registered in this JVM resolves to null.
        return get(id);
    }

    /**
     * @param id the id to look for
     * @return a credit line type whose ID matches the given <code>id</code>
     */
    public static CreateCreditLineType get(short id) {
        // Returns null when no type has this id; get(String) does the same for an unknown external
        // name.
        return ID_REGISTER.get(new Short(id));
    }

    /**
     * @param externalName the external name to look for
     * @return a credit line type whose external name matches the given <code>externalName</code>
     */
    public static CreateCreditLineType get(String externalName) {
        return EXT_NAME_REGISTER.get(externalName);
    }

    /**
     * @return An array of registered credit line types
     */
    public static CreateCreditLineType[] getAll() {
        // The array follows HashMap order, so it is not sorted by id.
        return ID_REGISTER.values().toArray(new CreateCreditLineType[0]);
    }
}
