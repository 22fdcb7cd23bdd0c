/*
 * Fixed set of cash denomination kinds: banknote with id 1 and coin with id 2, each with a
 * resource key name and an external name.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.base.Type;

public class CashMoneyUnitType extends Type<CashMoneyUnitType> {
    public static final CashMoneyUnitType BANKNOTE = new CashMoneyUnitType(1, "_eClub_BANKNOTE", "banknote");
    public static final CashMoneyUnitType COIN = new CashMoneyUnitType(2, "_eClub_COIN", "coin");

    private CashMoneyUnitType(final int id, final String resourceKeyName, final String externalName) {
        super(id, resourceKeyName, externalName);
    }

    /**
     * Looks up by numeric id; the overload below looks up by external name, and both go through
     * lookups inherited from Type.
     */
    public static CashMoneyUnitType get(final int id) {
        return getById(CashMoneyUnitType.class, id);
    }

    public static CashMoneyUnitType get(final String externalName) {
        return getByExternalName(CashMoneyUnitType.class, externalName);
    }
}
