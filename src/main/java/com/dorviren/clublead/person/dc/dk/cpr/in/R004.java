/*
 * A mutable holder with the three shared leading fields, a CivilStand value and a value with a
 * time. No logic, and every field starts null.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.CivilStand;
import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * Record 004 of an incoming CPR file, filled by R004Parser from the columns of one line.
 */
public class R004 implements IInRecord {
    private KundeRefNummer kunderefnr;
    private SimpleDate proddto;
    /**
     * Boxed, so it stays null until set.
     */
    private Character pnrsenrmrk;
    /**
     * Null until its setter runs, so readers have to allow for null.
     */
    private CivilStand civst;
    /**
     * Carries a time, unlike the date-only proddto.
     */
    private SimpleDateTime haenstartctciv;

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

    public CivilStand getCivst() {
        return civst;
    }

    public void setCivst(CivilStand civst) {
        this.civst = civst;
    }

    public SimpleDateTime getHaenstartctciv() {
        return haenstartctciv;
    }

    public void setHaenstartctciv(SimpleDateTime haenstartctciv) {
        this.haenstartctciv = haenstartctciv;
    }
}
