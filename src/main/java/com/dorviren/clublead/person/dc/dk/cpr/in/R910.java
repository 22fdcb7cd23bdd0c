/*
 * Carries one 910 line of an incoming CPR file: a sort field, the inddata text and a Fejl value,
 * each null until the parser sets it through its setter.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.Fejl;

/**
 * Record 910 of an incoming CPR file, filled by R910Parser from the columns of one line.
 */
public class R910 implements IInRecord {
    private String sortfelt10;
    /**
     * Held as plain text, unparsed.
     */
    private String inddata;
    private Fejl fejl;

    public String getSortfelt10() {
        return sortfelt10;
    }

    public void setSortfelt10(String sortfelt10) {
        this.sortfelt10 = sortfelt10;
    }

    public String getInddata() {
        return inddata;
    }

    public void setInddata(String inddata) {
        this.inddata = inddata;
    }

    public Fejl getFejl() {
        return fejl;
    }

    public void setFejl(Fejl fejl) {
        this.fejl = fejl;
    }
}
