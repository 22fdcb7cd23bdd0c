/*
 * A mutable holder whose layout differs from the person records. It starts with sort fields
 * instead of the three shared leading fields, and it adds two numbers, a reference number, a
 * MatchType and a Fejl. No field is checked or copied.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.Fejl;
import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import com.dorviren.clublead.person.dc.dk.cpr.common.MatchType;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Record 901 of an incoming CPR file, filled by R901Parser from the columns of one line.
 */
public class R901 implements IInRecord {
    /**
     * Unlike R001 to R013, this record has no proddto or pnrsenrmrk; its date is in sortproddto.
     */
    private String sorthighvalue;
    private SimpleDate sortproddto;
    private String sortmedtyp;
    /**
     * Boxed, so it can stay null rather than defaulting to zero.
     */
    private Integer indvnr;
    /**
     * Also boxed, for the same reason.
     */
    private Integer kundenr;
    private KundeRefNummer kunderefnr;
    /**
     * The same type as matchtyp in R001.
     */
    private MatchType matchtyp;
    /**
     * Null until its setter runs.
     */
    private Fejl fejl;

    public String getSorthighvalue() {
        return sorthighvalue;
    }

    public void setSorthighvalue(String sorthighvalue) {
        this.sorthighvalue = sorthighvalue;
    }

    public SimpleDate getSortproddto() {
        return sortproddto;
    }

    public void setSortproddto(SimpleDate sortproddto) {
        this.sortproddto = sortproddto;
    }

    public String getSortmedtyp() {
        return sortmedtyp;
    }

    public void setSortmedtyp(String sortmedtyp) {
        this.sortmedtyp = sortmedtyp;
    }

    public Integer getIndvnr() {
        return indvnr;
    }

    public void setIndvnr(Integer indvnr) {
        this.indvnr = indvnr;
    }

    public Integer getKundenr() {
        return kundenr;
    }

    public void setKundenr(Integer kundenr) {
        this.kundenr = kundenr;
    }

    public KundeRefNummer getKunderefnr() {
        return kunderefnr;
    }

    public void setKunderefnr(KundeRefNummer kunderefnr) {
        this.kunderefnr = kunderefnr;
    }

    public MatchType getMatchtyp() {
        return matchtyp;
    }

    public void setMatchtyp(MatchType matchtyp) {
        this.matchtyp = matchtyp;
    }

    public Fejl getFejl() {
        return fejl;
    }

    public void setFejl(Fejl fejl) {
        this.fejl = fejl;
    }
}
