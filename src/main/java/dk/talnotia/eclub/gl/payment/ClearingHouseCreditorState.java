/*
 * Lists the lifecycle states of a clearing house creditor, with predicates telling which
 * operations each state allows. A static table records which state may follow which. A null
 * previous state stands for a creditor not yet created, and its only allowed next state is DRAFT.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Localizable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ClearingHouseCreditorState implements Localizable {

    DRAFT,
    ACTIVE,
    INACTIVE,
    DELETED,
    IGNORE,
    STOP_NEW_AGREEMENTS,
    STOP_NEW_REQUESTS,
    CREATE_AGREEMENTS;

    /**
     * HashMap accepts the null key used for "no state yet". Every constant and null has an entry,
     * so a lookup by any state finds a list.
     */
    private static final Map<ClearingHouseCreditorState, List<ClearingHouseCreditorState>> validStateChanges = new HashMap<ClearingHouseCreditorState, List<ClearingHouseCreditorState>>();

    static {
        validStateChanges.put(null, Arrays.asList(DRAFT));
        validStateChanges.put(DRAFT, Arrays.asList(ACTIVE, CREATE_AGREEMENTS, DELETED, IGNORE));
        validStateChanges.put(CREATE_AGREEMENTS, Arrays.asList(ACTIVE, STOP_NEW_AGREEMENTS, STOP_NEW_REQUESTS, INACTIVE));
        validStateChanges.put(ACTIVE, Arrays.asList(INACTIVE, STOP_NEW_AGREEMENTS, STOP_NEW_REQUESTS));
        validStateChanges.put(INACTIVE, Arrays.asList(ACTIVE, STOP_NEW_AGREEMENTS, STOP_NEW_REQUESTS, DELETED));
        validStateChanges.put(STOP_NEW_AGREEMENTS, Arrays.asList(ACTIVE, STOP_NEW_REQUESTS, INACTIVE));
        validStateChanges.put(STOP_NEW_REQUESTS, Arrays.asList(ACTIVE, STOP_NEW_AGREEMENTS, INACTIVE));
        validStateChanges.put(IGNORE, Arrays.asList(DELETED));
        // DELETED is terminal: its list is empty, so every change away from it is refused.
        validStateChanges.put(DELETED, new ArrayList<ClearingHouseCreditorState>());
    }

    @Override
    public String getResourceKeyName() {
        // For example, STOP_NEW_AGREEMENTS gives ClearingHouseCreditorState.stop_new_agreements.
        return "ClearingHouseCreditorState." + name().toLowerCase();
    }

    public static boolean isValidStateChange(ClearingHouseCreditorState oldState, ClearingHouseCreditorState newState) {
        return validStateChanges.get(oldState).contains(newState);
    }

    public List<ClearingHouseCreditorState> getValidStateChanges() {
        // Returns the table's own list, not a copy.
        return validStateChanges.get(this);
    }

    public boolean canBeUsedForCreatingNewAgreements() {
        return this == ACTIVE || this == CREATE_AGREEMENTS;
    }

    public boolean canBeUsedForSendingAgreements() {
        // True for ACTIVE, STOP_NEW_AGREEMENTS and STOP_NEW_REQUESTS, the same set that
        // canBeUsedForSendingPaymentRequests allows.
        return canBeUsedForCreatingNewPaymentRequests() || this == STOP_NEW_REQUESTS;
    }

    public boolean canBeUsedForCreatingNewPaymentRequests() {
        // Also allow creating new payment request in STOP_NEW_AGREEMENTS state
        return this == ACTIVE || this == STOP_NEW_AGREEMENTS;
    }

    public boolean canBeUsedForSendingPaymentRequests() {
        return canBeUsedForCreatingNewPaymentRequests() || this == STOP_NEW_REQUESTS;
    }

    public boolean canBeUsedForReceivingFilesFromClearingHouse() {
        return this == ACTIVE || this == STOP_NEW_AGREEMENTS || this == STOP_NEW_REQUESTS || this == IGNORE;
    }
}
