/*
 * Carries a 999 line of an incoming CPR file: a sort field text and a boxed counter, both null
 * until the parser sets them.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

/**
 * Record 999 of an incoming CPR file, filled by R999Parser from the columns of one line.
 */
public class R999 implements IInRecord {
    private String sortfelt;
    private Integer taeller;

    public String getSortfelt() {
        return sortfelt;
    }

    public void setSortfelt(String sortfelt) {
        this.sortfelt = sortfelt;
    }

    public Integer getTaeller() {
        return taeller;
    }

    public void setTaeller(Integer taeller) {
        this.taeller = taeller;
    }
}
