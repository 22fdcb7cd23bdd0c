/*
 * Numbers four sort categories from 1 to 4. getById returns the constant with the matching id and
 * throws IllegalArgumentException for any other integer, including 0 and 5.
 */
package com.dorviren.clublead.person.dc.dk.cpr.common;

public enum SortByte {

    SLETNING(1),
    ÆNDRING(2),
    REKVISITION(3),
    UDTRÆK(4);

    private final int id;

    private SortByte(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static SortByte getById(int id) {
        for(SortByte sortByte : values()) {
            if(sortByte.getId() == id) {
                return sortByte;
            }
        }
        throw new IllegalArgumentException("No sortbyte with id "+id+" found");
    }

}
