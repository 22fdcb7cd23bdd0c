/*
 * A mutable holder with the three shared leading fields plus an array of further reference
 * numbers. The class does not fix the array's length or contents.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Record 011 of an incoming CPR file, filled by R011Parser from the columns of one line.
 */
public class R011 implements IInRecord {
    private KundeRefNummer kunderefnr;
    private SimpleDate proddto;
    /**
     * Boxed, so it stays null until set.
     */
    private Character pnrsenrmrk;
    /**
     * Null until set. The array is stored and returned by reference, so writing into the returned
     * array changes this record.
     */
    private KundeRefNummer[] kunderefnrandet;

    public KundeRefNummer getKunderefnr() {
        return kunderefnr;
    }

    public void setKunderefnr(KundeRefNummer kunderefnr) {
        this.kunderefnr = kunderefnr;
    }

    public SimpleDate getProddto() {
        return proddto;
    }

    public void setProddto(SimpleDate proddto) {
        this.proddto = proddto;
    }

    public Character getPnrsenrmrk() {
        return pnrsenrmrk;
    }

    public void setPnrsenrmrk(Character pnrsenrmrk) {
        this.pnrsenrmrk = pnrsenrmrk;
    }

    public KundeRefNummer[] getKunderefnrandet() {
        return kunderefnrandet;
    }

    public void setKunderefnrandet(KundeRefNummer[] kunderefnrandet) {
        this.kunderefnrandet = kunderefnrandet;
    }
}
