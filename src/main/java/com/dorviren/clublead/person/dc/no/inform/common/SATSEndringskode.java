/*
 * Six change codes, each identified by a single character. For example, 'A' is ADRESSE and 'E' is
 * EPOST.
 */
package com.dorviren.clublead.person.dc.no.inform.common;

/**
 * Change code identifiers.
 */
public enum SATSEndringskode {

    ADRESSE('A'),
    NAVN('N'),
    TELEFON('T'),
    FØDSELSDATO('F'),
    KJØNN('K'),
    EPOST('E');

    private final char id;

    SATSEndringskode(char id) {
        this.id = id;
    }

    /**
     * Return id
     * @return The id
     */
    public char getId() {
        return id;
    }

    /**
     * Returns null when no code has the given character.
     */
    public static SATSEndringskode getById(char id) {
        for (SATSEndringskode code : values()) {
            if (code.getId() == id) {
                return code;
            }
        }
        return null;
    }
}
