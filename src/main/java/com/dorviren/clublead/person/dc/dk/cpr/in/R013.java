/*
 * A mutable holder with the three shared leading fields, a date-only value, a Sex and a text
 * field. It has no logic, and every field starts null until set.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import com.dorviren.clublead.person.dc.dk.cpr.common.Sex;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Record 013 of an incoming CPR file, filled by R013Parser from the columns of one line.
 */
public class R013 implements IInRecord {
    private KundeRefNummer kunderefnr;
    private SimpleDate proddto;
    /**
     * Boxed, so it stays null until set.
     */
    private Character pnrsenrmrk;
    /**
     * Date-only, of the kind Parser.parseDate produces.
     */
    private SimpleDate foeddto;
    /**
     * Null before it is set, and also null after being set from Sex.getById with a code other than
     * M or K, so readers have to allow for null.
     */
    private Sex koen;
    /**
     * Stored as text exactly as given.
     */
    private String pnrgaeld;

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

    public SimpleDate getFoeddto() {
        return foeddto;
    }

    public void setFoeddto(SimpleDate foeddto) {
        this.foeddto = foeddto;
    }

    public Sex getKoen() {
        return koen;
    }

    public void setKoen(Sex koen) {
        this.koen = koen;
    }

    public String getPnrgaeld() {
        return pnrgaeld;
    }

    public void setPnrgaeld(String pnrgaeld) {
        this.pnrgaeld = pnrgaeld;
    }
}
