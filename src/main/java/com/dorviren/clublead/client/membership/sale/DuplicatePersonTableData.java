/*
 * Pairs a person found as a possible duplicate with whether the match is soft; a hard duplicate is
 * any match that is not soft, so the two flags are exact opposites.
 */
package com.dorviren.clublead.client.membership.sale;

import dk.talnotia.eclub.person.PersonDTO;

public class DuplicatePersonTableData {

    private final boolean isSoftDuplicate;
    private final PersonDTO person;

    public DuplicatePersonTableData(final PersonDTO person, boolean isSoftDuplicate) {
        this.isSoftDuplicate = isSoftDuplicate;
        this.person = person;
    }

    public boolean isSoftDuplicate() {
        return isSoftDuplicate;
    }

    public boolean isHardDuplicate() {
        return !isSoftDuplicate;
    }

    public PersonDTO getDuplicate() {
        return person;
    }
}
