/*
 * Maps the four posting kinds (debit, credit and their reversals) to the digit strings "1" to "4".
 * getById looks them up by exact string comparison over values().
 */
package dk.talnotia.eclub.gl.payment.eft.cz.in.fieldtype;

public enum CZPostingCodeType {
    DEBIT("1"),
    CREDIT("2"),
    DEBIT_REVERSAL("3"),
    CREDIT_REVERSAL("4");

    private final String id;

    CZPostingCodeType(String id) {
        this.id = id;
    }

    public static CZPostingCodeType getById(String id) {
        for (CZPostingCodeType enumItem : CZPostingCodeType.values()) {
            if (enumItem.getId().equals(id)) {
                return enumItem;
            }
        }

        // Reached for any id outside "1" to "4", including null and padded forms such as " 1".
        throw new IllegalArgumentException("Unknown " + CZPostingCodeType.class.getSimpleName() + " with id: " + id);
    }

    public String getId() {
        return id;
    }
}
