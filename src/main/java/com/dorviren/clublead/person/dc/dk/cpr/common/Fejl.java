/*
 * Pairs an error number with an error-field text. R901Parser fills one from the 4-digit column at
 * 51 and the 52 columns starting at 55.
 */
package com.dorviren.clublead.person.dc.dk.cpr.common;

public class Fejl {
    private int fejlnr;
    private String fejlfelt;

    public int getFejlnr() {
        return fejlnr;
    }

    public void setFejlnr(int fejlnr) {
        this.fejlnr = fejlnr;
    }

    public String getFejlfelt() {
        return fejlfelt;
    }

    public void setFejlfelt(String fejlfelt) {
        this.fejlfelt = fejlfelt;
    }
}
