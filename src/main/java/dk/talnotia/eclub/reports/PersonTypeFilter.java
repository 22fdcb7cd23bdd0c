/*
 * Builds SQL fragments that limit person type to equal, or with exclusion unequal, the filter's
 * type id; a null type means no limit and gives a blank fragment. The Cat variants add an AND on
 * one side only when a fragment exists.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.PersonType;

import java.io.Serializable;

public final class PersonTypeFilter implements Serializable {
    private static final long serialVersionUID = 1321340167288763415L;

    /**
     * Default column reference, padded with spaces on both sides.
     */
    private static final String DEFAULT_PERSON_TYPE_REF = " Persons.persontype  ";

    private final PersonType personType;
    private final boolean exclusion;

    public PersonTypeFilter(PersonType personType, boolean exclusion) throws IllegalArgumentException {
        this.personType = personType;
        this.exclusion = exclusion;

        // A null type means all types, so excluding it is rejected; a null type without exclusion
        // is allowed.
        if (personType == null && exclusion) {
            throw new IllegalArgumentException("Can not exclude all persontypes");
        }
    }

    public PersonType getPersonType() {
        return personType;
    }

    public boolean isExclusion() {
        return exclusion;
    }

    public String getSQLConstraint() {
        return getSQLConstraint(DEFAULT_PERSON_TYPE_REF);
    }

    public String getSQLConstraint(String refToPersonType) {
        if (personType != null) {
            // E.g. type id 3 with exclusion gives Persons.persontype <> 3 surrounded by padding
            // spaces.
            return " " + refToPersonType + (exclusion ? " <> " : " = ") + personType.getId() + " ";
        } else {
            return " ";
        }
    }

    public String getSQLConstraintCat(boolean insertAndBefore, String refToPersonType) {
        // A blank constraint gives an empty string so no dangling AND appears; otherwise AND goes
        // before or after the constraint as insertAndBefore says.
        if (!getSQLConstraint(refToPersonType).trim().equalsIgnoreCase("")) {
            if (insertAndBefore) {
                return " AND " + getSQLConstraint(refToPersonType) + " ";
            } else {
                return " " + getSQLConstraint(refToPersonType) + " AND ";
            }
        } else {
            return "";
        }
    }

    public String getSQLConstraintCat(boolean insertAndBefore) {
        return getSQLConstraintCat(insertAndBefore, DEFAULT_PERSON_TYPE_REF);
    }
}
