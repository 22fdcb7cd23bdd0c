/*
 * Carries the result of moving a person: the moved person with any children and secondary members
 * as DTOs, their keys from before the move, and the internal transfer result. The constructor
 * stores each reference as given, without null checks or copies, and most getters return the
 * stored objects unchanged.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.util.Collection;

public class TransferPersonResultDTO implements Serializable {
    private final PersonDTO transferredPerson;
    private final Collection<PersonDTO> transferredChildren;
    private final Collection<PersonDTO> transferredSecondaryMembers;

    private final PersonKey oldPersonKey;
    private final Collection<PersonKey> childrenOldKeys;
    private final Collection<PersonKey> secondaryMembersOldKeys;

    private final TransferInternalResult transferInternalResult;

    public TransferPersonResultDTO(PersonDTO transferredPerson, Collection<PersonDTO> transferredChildren,
            Collection<PersonDTO> transferredSecondaryMembers, PersonKey oldPersonKey,
            Collection<PersonKey> childrenOldKeys, Collection<PersonKey> secondaryMembersOldKeys,
            TransferInternalResult transferInternalResult) {
        this.transferredPerson = transferredPerson;
        this.transferredChildren = transferredChildren;
        this.transferredSecondaryMembers = transferredSecondaryMembers;
        this.oldPersonKey = oldPersonKey;
        this.childrenOldKeys = childrenOldKeys;
        this.secondaryMembersOldKeys = secondaryMembersOldKeys;
        this.transferInternalResult = transferInternalResult;
    }

    public PersonDTO getTransferredPerson() {
        return transferredPerson;
    }

    public Collection<PersonDTO> getTransferredChildren() {
        return transferredChildren;
    }

    /**
     * Unlike the other getters, this one converts the stored PersonKey to a FederatedIntegerKey on
     * every call, so a null old key makes it throw NullPointerException. The children and
     * secondary-member key getters still return plain PersonKey values.
     */
    public FederatedIntegerKey getOldPersonKey() {
        return oldPersonKey.toFederatedIntegerKey();
    }

    public Collection<PersonDTO> getTransferredSecondaryMembers() {
        return transferredSecondaryMembers;
    }

    /**
     * The old-key collections are stored apart from the DTO collections, and nothing here ties
     * their order or size to them.
     */
    public Collection<PersonKey> getChildrenOldKeys() {
        return childrenOldKeys;
    }

    public Collection<PersonKey> getSecondaryMembersOldKeys() {
        return secondaryMembersOldKeys;
    }

    public TransferInternalResult getTransferInternalResult() {
        return transferInternalResult;
    }
}
