/*
 * Immutable, serializable view of one family member. The class also offers the list of membership
 * kinds a non-primary member may be given.
 */
package com.dorviren.family;

import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One member of a family: the person, the kind of membership and whether the member may pay with
 * the primary member's card on file. The key is null for a member not yet stored.
 */
public class FamilyMemberDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The membership kinds that can be chosen for a member other than the primary one.
     */
    public static final List<RelationTarget> VALID_RELATION_TARGETS = Collections
            .unmodifiableList(Arrays.asList(RelationTarget.FAMILY_SPOUSE, RelationTarget.FAMILY));

    /**
     * Null until the member is stored; toString then prints "key=null".
     */
    private final FamilyRelationKey key;

    private final SimplePersonDTO person;

    private final RelationTarget memberType;

    private final FamilyAllowCardOnFile allowCardOnFile;

    /**
     * No checks are made: memberType may lie outside VALID_RELATION_TARGETS, e.g. FAMILY_PRIMARY
     * for the primary member, or be null.
     */
    public FamilyMemberDTO(final FamilyRelationKey key, final SimplePersonDTO person, final RelationTarget memberType,
            final FamilyAllowCardOnFile allowCardOnFile) {
        this.key = key;
        this.person = person;
        this.memberType = memberType;
        this.allowCardOnFile = allowCardOnFile;
    }

    public FamilyRelationKey getKey() {
        return key;
    }

    public SimplePersonDTO getPerson() {
        return person;
    }

    /**
     * @return FAMILY_PRIMARY, FAMILY_SPOUSE or FAMILY; null when not yet chosen
     */
    public RelationTarget getMemberType() {
        return memberType;
    }

    public FamilyAllowCardOnFile getAllowCardOnFile() {
        return allowCardOnFile;
    }

    @Override
    public String toString() {
        // allowCardOnFile is not included.
        return "[FamilyMemberDTO: key=" + key + " person=" + person + " type=" + memberType + "]";
    }
}
