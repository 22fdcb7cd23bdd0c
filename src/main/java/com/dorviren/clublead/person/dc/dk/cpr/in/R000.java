/*
 * A mutable holder for the fields of one line, with no logic of its own. Every field starts null
 * and stays null until its setter runs, so readers have to expect null for anything that was not
 * set.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import dk.talnotia.eclub.time.SimpleDate;

/**
 * Record 000 of an incoming CPR file, filled by R000Parser from the columns of one line.
 */
public class R000 implements IInRecord {
    private String sortfelt;
    /**
     * Boxed, so it can stay null instead of defaulting to zero as an int would.
     */
    private Integer opgavenr;
    private SimpleDate proddto;
    /**
     * A date-only value, like proddto.
     */
    private SimpleDate proddtoforrig;

    public String getSortfelt() {
        return sortfelt;
    }

    public void setSortfelt(String sortfelt) {
        this.sortfelt = sortfelt;
    }

    public Integer getOpgavenr() {
        return opgavenr;
    }

    public void setOpgavenr(Integer opgavenr) {
        this.opgavenr = opgavenr;
    }

    public SimpleDate getProddto() {
        return proddto;
    }

    public void setProddto(SimpleDate proddto) {
        this.proddto = proddto;
    }

    public SimpleDate getProddtoforrig() {
        return proddtoforrig;
    }

    public void setProddtoforrig(SimpleDate proddtoforrig) {
        this.proddtoforrig = proddtoforrig;
    }
}
