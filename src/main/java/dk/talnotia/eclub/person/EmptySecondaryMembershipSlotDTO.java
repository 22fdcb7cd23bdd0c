/*
 * Immutable serializable value pairing an add-on definition id with a count of its empty secondary
 * membership slots; the constructor stores both numbers as given, without checks.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

public final class EmptySecondaryMembershipSlotDTO implements Serializable {

    private final int addOnDefinitionId;
	private final int numberOfEmptySlots;

    public EmptySecondaryMembershipSlotDTO(final int addOnDefinitionId, final int numberOfEmptySlots) {
        this.addOnDefinitionId = addOnDefinitionId;
        this.numberOfEmptySlots = numberOfEmptySlots;
    }

    public int getAddOnDefinitionId() {
        return addOnDefinitionId;
    }

    public int getNumberOfEmptySlots() {
        return numberOfEmptySlots;
    }

}
