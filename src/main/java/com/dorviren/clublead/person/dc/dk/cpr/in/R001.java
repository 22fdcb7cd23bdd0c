/*
 * A mutable holder for the widest incoming record. It holds a reference number, several dates, a
 * status, names and an address object. Setters store values unchecked, and getters return them as
 * stored, including the mutable address. Some fields are date-only and others carry a time, which
 * a parser has to match with Parser.parseDate or Parser.parseDateTime.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.DanskAdresse;
import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import com.dorviren.clublead.person.dc.dk.cpr.common.MatchType;
import com.dorviren.clublead.person.dc.dk.cpr.common.Status;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

/**
 * Record 001 of an incoming CPR file, filled by R001Parser from the columns of one line.
 */
public class R001 implements IInRecord {
    /**
     * The same name and type as the field in R002 through R013 and R901.
     */
    private KundeRefNummer kunderefnr;
    /**
     * Date-only, of the kind Parser.parseDate produces.
     */
    private SimpleDate proddto;
    /**
     * Boxed, so it can stay null until set.
     */
    private Character pnrsenrmrk;
    private MatchType matchtyp;
    /**
     * Date-only, unlike the other fields in this record whose names end in haenstart.
     */
    private SimpleDate statushaenstart;
    private Status status;
    /**
     * Carries a time, of the kind Parser.parseDateTime produces.
     */
    private SimpleDateTime nvnadrbeskhaenstart;
    private String adrnvn;
    /**
     * Also carries a time, although its name ends like a date field.
     */
    private SimpleDateTime tilflydto;
    private String convn;
    /**
     * Stored by reference, so changes made through getAdresse also appear in this record.
     */
    private DanskAdresse adresse;
    private String formelnvn;
    private String efternvn;
    /**
     * Carries a time, like nvnadrbeskhaenstart.
     */
    private SimpleDateTime rekbeskhaenstart;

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

    public MatchType getMatchtyp() {
        return matchtyp;
    }

    public void setMatchtyp(MatchType matchtyp) {
        this.matchtyp = matchtyp;
    }

    public SimpleDate getStatushaenstart() {
        return statushaenstart;
    }

    public void setStatushaenstart(SimpleDate statushaenstart) {
        this.statushaenstart = statushaenstart;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public SimpleDateTime getNvnadrbeskhaenstart() {
        return nvnadrbeskhaenstart;
    }

    public void setNvnadrbeskhaenstart(SimpleDateTime nvnadrbeskhaenstart) {
        this.nvnadrbeskhaenstart = nvnadrbeskhaenstart;
    }

    public String getAdrnvn() {
        return adrnvn;
    }

    public void setAdrnvn(String adrnvn) {
        this.adrnvn = adrnvn;
    }

    public SimpleDateTime getTilflydto() {
        return tilflydto;
    }

    public void setTilflydto(SimpleDateTime tilflydto) {
        this.tilflydto = tilflydto;
    }

    public String getConvn() {
        return convn;
    }

    public void setConvn(String convn) {
        this.convn = convn;
    }

    public DanskAdresse getAdresse() {
        return adresse;
    }

    public void setAdresse(DanskAdresse adresse) {
        this.adresse = adresse;
    }

    public String getFormelnvn() {
        return formelnvn;
    }

    public void setFormelnvn(String formelnvn) {
        this.formelnvn = formelnvn;
    }

    public String getEfternvn() {
        return efternvn;
    }

    public void setEfternvn(String efternvn) {
        this.efternvn = efternvn;
    }

    public SimpleDateTime getRekbeskhaenstart() {
        return rekbeskhaenstart;
    }

    public void setRekbeskhaenstart(SimpleDateTime rekbeskhaenstart) {
        this.rekbeskhaenstart = rekbeskhaenstart;
    }
}
