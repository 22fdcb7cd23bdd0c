/*
 * Maps each sign-up type to the one-letter code written into the type column; PRIVAT gives "P".
 */
package com.dorviren.clublead.person.dc.dk.experian.out;

public enum ExperianTilmeldingsType {
    PRIVAT("P"),
    FIRMA("F"),
    UKENDT("U");

    private final String type;

    private ExperianTilmeldingsType(String type) {
        this.type = type;
    }

    public String getTypeId() {
        return type;
    }

}
