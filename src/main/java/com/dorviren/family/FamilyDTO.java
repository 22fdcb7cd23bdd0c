/*
 * Serializable snapshot of a family for display. Its labels are built from the family name and the
 * primary person's name and key.
 */
package com.dorviren.family;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A family: its key, an optional name, the center it belongs to, its primary person and its
 * members.
 */
public class FamilyDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final FamilyKey familyKey;

    private final String familyName;

    private final CenterKey centerKey;

    private final SimplePersonDTO primaryPerson;

    private final List<FamilyMemberDTO> familyMembers;

    public FamilyDTO(final FamilyKey familyKey, final String familyName, final CenterKey centerKey,
            final SimplePersonDTO primaryPerson, final List<FamilyMemberDTO> familyMembers) {
        this.familyKey = familyKey;
        this.familyName = familyName;
        this.centerKey = centerKey;
        this.primaryPerson = primaryPerson;
        // Copied, so later changes to the caller's list do not show here; a null list throws
        // NullPointerException.
        this.familyMembers = new ArrayList<>(familyMembers);
    }

    public FamilyKey getFamilyKey() {
        return familyKey;
    }

    /**
     * @return the family name, or null when the family has none
     */
    public String getFamilyName() {
        return familyName;
    }

    public CenterKey getCenterKey() {
        return centerKey;
    }

    public SimplePersonDTO getPrimaryPerson() {
        return primaryPerson;
    }

    public List<FamilyMemberDTO> getFamilyMembers() {
        // Returns the internal copy itself rather than a view, so changes made by a caller are
        // seen by this object.
        return familyMembers;
    }

    /**
     * @return the family name and the primary person, e.g. "Jensen: Anna Jensen (100p1)"; the
     *         primary person alone when the family has no name
     */
    public String getLabel() {
        // A name of only whitespace counts as none, e.g. "  " gives just "Anna Jensen (100p1)".
        if (familyName == null || familyName.trim().isEmpty()) {
            return getLabelWithoutFamilyName();
        }
        // The name is used untrimmed, so " Jensen" gives " Jensen: Anna Jensen (100p1)".
        return familyName + ": " + getLabelWithoutFamilyName();
    }

    /**
     * @return the primary person's name and key, e.g. "Anna Jensen (100p1)"
     */
    public String getLabelWithoutFamilyName() {
        // Throws NullPointerException when no primary person was given.
        return primaryPerson.getNameAndKey();
    }

    @Override
    public String toString() {
        // The members and the center are not included.
        return "[FamilyDTO: key=" + familyKey + " name=" + familyName + " primary=" + primaryPerson + "]";
    }
}
