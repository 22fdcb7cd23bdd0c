/*
 * Maps each one-character civil-status code to an enum constant. getById checks the constants in
 * declaration order and throws IllegalArgumentException for a code that no constant carries, such
 * as 'X'.
 */
package com.dorviren.clublead.person.dc.dk.cpr.common;

public enum CivilStand {

    UGIFT('U'),
    GIFT('G'),
    FRASKILT('F'),
    ENKE_ENKEMAND('E'),
    REGISTRERET_PARTNERSKAB('P'),
    OPHÆVET_PARTNERSKAB('O'),
    LÆNGSTLEVENDE_PARTNER('L'),
    DØD('D');

    private final char id;

    private CivilStand(char id) {
        this.id = id;
    }

    public char getId() {
        return id;
    }

    public static CivilStand getById(char id) {
        for(CivilStand civilStand : values()) {
            if(civilStand.getId() == id) {
                return civilStand;
            }
        }
        throw new IllegalArgumentException("Unknown id " + id);
    }

}
