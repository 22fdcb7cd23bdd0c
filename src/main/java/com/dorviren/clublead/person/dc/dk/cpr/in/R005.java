/*
 * A mutable holder with the three shared leading fields, a value with a time, a text field and a
 * free-form address. Nothing is copied or checked, and every field starts null.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.GeneralAdresse;
import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * Record 005 of an incoming CPR file, filled by R005Parser from the columns of one line.
 */
public class R005 implements IInRecord {
    private KundeRefNummer kunderefnr;
    private SimpleDate proddto;
    /**
     * Boxed, so it stays null until set.
     */
    private Character pnrsenrmrk;
    /**
     * Carries a time, unlike the date-only proddto.
     */
    private SimpleDateTime umynmynhaenstart;
    /**
     * The identifier contains a non-ASCII letter, which Java allows. The compiler has to read the
     * source in the matching encoding so that this name and its accessors stay the same.
     */
    private String værgeadrnvnadressat;
    /**
     * Stored by reference; the GeneralAdresse is mutable, so edits through the getter change this
     * record.
     */
    private GeneralAdresse værgeadresse;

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

    public SimpleDateTime getUmynmynhaenstart() {
        return umynmynhaenstart;
    }

    public void setUmynmynhaenstart(SimpleDateTime umynmynhaenstart) {
        this.umynmynhaenstart = umynmynhaenstart;
    }

    public String getVærgeadrnvnadressat() {
        return værgeadrnvnadressat;
    }

    public void setVærgeadrnvnadressat(String værgeadrnvnadressat) {
        this.værgeadrnvnadressat = værgeadrnvnadressat;
    }

    public GeneralAdresse getVærgeadresse() {
        return værgeadresse;
    }

    public void setVærgeadresse(GeneralAdresse værgeadresse) {
        this.værgeadresse = værgeadresse;
    }
}
