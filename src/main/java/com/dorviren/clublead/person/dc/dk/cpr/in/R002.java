/*
 * A mutable holder with the three leading fields shared by the person records, plus a free-form
 * address and a value with a time. Nothing is copied or checked.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.GeneralAdresse;
import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * Record 002 of an incoming CPR file, filled by R002Parser from the columns of one line.
 */
public class R002 implements IInRecord {
    private KundeRefNummer kunderefnr;
    private SimpleDate proddto;
    /**
     * Boxed, so it stays null until set.
     */
    private Character pnrsenrmrk;
    /**
     * Stored by reference, and GeneralAdresse is mutable, so edits made through the getter change
     * this record.
     */
    private GeneralAdresse udlandadr;
    /**
     * Carries a time, unlike proddto, which is date-only.
     */
    private SimpleDateTime udlandadrdto;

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

    public GeneralAdresse getUdlandadr() {
        return udlandadr;
    }

    public void setUdlandadr(GeneralAdresse udlandadr) {
        this.udlandadr = udlandadr;
    }

    public SimpleDateTime getUdlandadrdto() {
        return udlandadrdto;
    }

    public void setUdlandadrdto(SimpleDateTime udlandadrdto) {
        this.udlandadrdto = udlandadrdto;
    }
}
