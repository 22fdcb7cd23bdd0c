/*
 * A mutable holder with the same shape as R002: the three shared leading fields, a free-form
 * address and a value with a time. Nothing is copied or checked.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.GeneralAdresse;
import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * Record 003 of an incoming CPR file, filled by R003Parser from the columns of one line.
 */
public class R003 implements IInRecord {
    private KundeRefNummer kunderefnr;
    private SimpleDate proddto;
    /**
     * Boxed, so it stays null until set.
     */
    private Character pnrsenrmrk;
    /**
     * Stored by reference; edits to the returned GeneralAdresse show up here and in anything else
     * that holds it.
     */
    private GeneralAdresse kontaktadr;
    /**
     * Carries a time, whereas proddto above holds only a date.
     */
    private SimpleDateTime kontaktadrdato;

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

    public GeneralAdresse getKontaktadr() {
        return kontaktadr;
    }

    public void setKontaktadr(GeneralAdresse kontaktadr) {
        this.kontaktadr = kontaktadr;
    }

    public SimpleDateTime getKontaktadrdato() {
        return kontaktadrdato;
    }

    public void setKontaktadrdato(SimpleDateTime kontaktadrdato) {
        this.kontaktadrdato = kontaktadrdato;
    }
}
