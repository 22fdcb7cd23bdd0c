/*
 * Maps the two record kinds to the three-character codes "074" and "075". The match is a string
 * comparison, so the leading zero matters: "74" finds no constant.
 */
package dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype;

public enum CZTransactionItemRecordType {
    ACCOUNT_STATEMENT("074"),
    TRANSACTION("075");

    private final String id;

    CZTransactionItemRecordType(String id) {
        this.id = id;
    }
    public static CZTransactionItemRecordType getById(String id) {
        for (CZTransactionItemRecordType enumItem : CZTransactionItemRecordType.values()) {
            if (enumItem.getId().equals(id)) {
                return enumItem;
            }
        }

        // Thrown for null, for unknown codes and for numerically equal but differently written
        // ids.
        throw new IllegalArgumentException("Unknown " + CZTransactionItemRecordType.class.getSimpleName() + " with id: " + id);
    }

    public String getId() {
        return id;
    }
}
