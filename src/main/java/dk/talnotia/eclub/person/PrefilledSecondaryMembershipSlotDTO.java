/*
 * Pairs an add-on definition id with the PersonDTO to place in that secondary membership slot, as
 * a serializable value whose two fields are fixed at construction.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

public final class PrefilledSecondaryMembershipSlotDTO implements Serializable {

    private final int addOnDefinitionId;

    private final PersonDTO person;

    public PrefilledSecondaryMembershipSlotDTO(final int addOnDefinitionId, final PersonDTO person) {
        this.addOnDefinitionId = addOnDefinitionId;
        this.person = person;
    }

    public int getAddOnDefinitionId() {
        return addOnDefinitionId;
    }

    public PersonDTO getPerson() {
        return person;
    }

}
