/*
 * Maps the one-character match codes in input records to constants. getById scans values() in
 * order and throws IllegalArgumentException for an unknown code. Because ÆNDRING uses the
 * non-ASCII 'Æ', the reader given to InFileReader must decode that byte to the same char, or
 * getById will fail.
 */
package com.dorviren.clublead.person.dc.dk.cpr.common;

public enum MatchType {

    SLETNING('S'),
    ÆNDRING('Æ'),
    REKVISITION('R'),
    ENGANGSUDTRÆK('E'),
    TILGANG('T');

    private final char id;

    private MatchType(char id) {
        this.id = id;
    }

    public char getId() {
        return id;
    }

    public static MatchType getById(char id) {
        for (MatchType matchType : values()) {
            if (matchType.getId() == id) {
                return matchType;
            }
        }
        throw new IllegalArgumentException("Unknown id " + id);
    }

}
