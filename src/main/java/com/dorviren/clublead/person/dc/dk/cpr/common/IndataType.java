/*
 * Enumerates input kinds by integer id. Only DEFAULT with id 10 exists, so getById returns it for
 * 10 and throws IllegalArgumentException for any other value.
 */
package com.dorviren.clublead.person.dc.dk.cpr.common;

public enum IndataType {

    DEFAULT(10);

    private final int id;

    private IndataType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static IndataType getById(int id) {
        for(IndataType indataType : values()) {
            if(indataType.getId() == id) {
                return indataType;
            }
        }
        throw new IllegalArgumentException("No IndataType with id "+id+" found");
    }

}
