/*
 * Holds the default clearing house type for direct debit and picks one from a set of available
 * types, falling back to another type when the default is not offered.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.gl.payment.ClearingHouseType;

import java.io.Serializable;
import java.util.Collection;

public class ClientDirectDebitConfiguration implements Serializable {

    final ClearingHouseType defaultClearingHouseType;

    public ClientDirectDebitConfiguration(ClearingHouseType defaultClearingHouseType) {
        this.defaultClearingHouseType = defaultClearingHouseType;
    }

    public ClearingHouseType getDefaultClearingHouseType() {
        return defaultClearingHouseType;
    }

    /**
     * Returns the default if the collection contains it. Otherwise it returns the first element in
     * the collection's iteration order, or null when the collection is empty. Example: default A
     * with available B and C, in that order, gives B; an empty collection gives null. A null
     * collection throws NullPointerException at contains.
     */
    public ClearingHouseType getDefaultClearingHouseType(Collection<ClearingHouseType> availableClearingHouseTypes) {
        if (availableClearingHouseTypes.contains(defaultClearingHouseType)) {
            return defaultClearingHouseType;
        }

        if (availableClearingHouseTypes.size() > 0) {
            return availableClearingHouseTypes.iterator().next();
        }

        return null;
    }
}
