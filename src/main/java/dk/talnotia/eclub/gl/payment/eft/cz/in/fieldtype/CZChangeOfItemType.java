/*
 * Maps each change-of-item state to a one-character code. getById scans values() in declaration
 * order and compares with String.equals, so matching is exact and case-sensitive.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype;

public enum CZChangeOfItemType {
    NOT_CHANGED_OR_PARTIALLY_PAID("0"),
    CHANGED("Z"),
    PARTIALLY_PAID("C"),
    CHANGED_AND_PARTIALLY_PAID("P");

    private final String id;

    CZChangeOfItemType(String id) {
        this.id = id;
    }

    public static CZChangeOfItemType getById(String id) {
        for (CZChangeOfItemType enumItem : CZChangeOfItemType.values()) {
            if (enumItem.getId().equals(id)) {
                return enumItem;
            }
        }

        // Reached for any id that matches no constant, including null, because equals is called on
        // the constant's id rather than on the argument.
        throw new IllegalArgumentException("Unknown " + CZChangeOfItemType.class.getSimpleName() + " with id: " + id);
    }

    public String getId() {
        return id;
    }
}
