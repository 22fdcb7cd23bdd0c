/*
 * Carries the values of one 903 line of an incoming CPR file as a mutable bean filled through its
 * setters. Every getter returns null until its setter runs, and no value is checked.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Record 903 of an incoming CPR file, filled by R903Parser from the columns of one line.
 */
public class R903 implements IInRecord {
    private String sorthighvalue;
    private SimpleDate sortproddto;
    private String sortmedtyp;
    /**
     * Kept as the raw text of its column; nothing here splits it into single entries.
     */
    private String kundeliste;

    public String getSorthighvalue() {
        return sorthighvalue;
    }

    public void setSorthighvalue(String sorthighvalue) {
        this.sorthighvalue = sorthighvalue;
    }

    public SimpleDate getSortproddto() {
        return sortproddto;
    }

    public void setSortproddto(SimpleDate sortproddto) {
        this.sortproddto = sortproddto;
    }

    public String getSortmedtyp() {
        return sortmedtyp;
    }

    public void setSortmedtyp(String sortmedtyp) {
        this.sortmedtyp = sortmedtyp;
    }

    public String getKundeliste() {
        return kundeliste;
    }

    public void setKundeliste(String kundeliste) {
        this.kundeliste = kundeliste;
    }
}
