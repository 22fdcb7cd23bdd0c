/*
 * Lifecycle of a clearing house, with allowed transitions held in a static table. DRAFT can go to
 * ACTIVE or DELETED, ACTIVE only to INACTIVE, and INACTIVE back to ACTIVE or on to DELETED.
 * DELETED is final.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Localizable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ClearingHouseState implements Localizable {

    DRAFT,
    ACTIVE,
    INACTIVE,
    DELETED;

    @Override
    public String getResourceKeyName() {
        // For example, ACTIVE gives the key ClearingHouseState.active.
        return "ClearingHouseState." + name().toLowerCase();
    }

    private static final Map<ClearingHouseState, List<ClearingHouseState>> validStateChanges =
        new HashMap<ClearingHouseState, List<ClearingHouseState>>();
    static {
        // The null key lets a house with no state yet be checked, and it may only enter DRAFT.
        // Every constant also has an entry, so isValidStateChange never reads a missing list.
        validStateChanges.put(null,     Arrays.asList(DRAFT));
        validStateChanges.put(DRAFT,    Arrays.asList(ACTIVE, DELETED));
        validStateChanges.put(ACTIVE,   Arrays.asList(INACTIVE));
        validStateChanges.put(INACTIVE, Arrays.asList(ACTIVE, DELETED));
        validStateChanges.put(DELETED,  new ArrayList<ClearingHouseState>());
    }

    public static boolean isValidStateChange(ClearingHouseState currentState, ClearingHouseState newState) {
        return validStateChanges.get(currentState).contains(newState);
    }

    public List<ClearingHouseState> getValidStateChanges() {
        return validStateChanges.get(this);
    }



}
