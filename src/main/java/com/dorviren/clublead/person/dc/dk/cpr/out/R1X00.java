/*
 * Holds the leading fields common to the outgoing 1100, 1300 and 1400 records as a mutable bean,
 * while each subclass adds its own fields and picks its formatter. The type parameter is the
 * subclass itself, so getFormatter in each subclass can return a formatter typed to that record.
 */
package com.dorviren.clublead.person.dc.dk.cpr.out;

import com.dorviren.clublead.person.dc.dk.cpr.common.IndataType;
import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import com.dorviren.clublead.person.dc.dk.cpr.common.MatchType;
import com.dorviren.clublead.person.dc.dk.cpr.common.SortByte;

/**
 * The fields shared by the records 1100, 1300 and 1400 of an outgoing CPR file: the 24 leading columns R1X00Formatter writes.
 */
public abstract class R1X00<T extends R1X00<T>> implements IOutRecord<T> {
    private IndataType inddatatyp;
    /**
     * Boxed, so an unset customer number stays null rather than 0.
     */
    private Integer kundenr;
    private KundeRefNummer kunderefnr;
    private SortByte sortByte;
    private MatchType matchtyp;
    /**
     * A single boxed character that is null until set; nothing here limits which characters it
     * takes.
     */
    private Character pnrsenrmrk;

    public IndataType getInddatatyp() {
        return inddatatyp;
    }

    public void setInddatatyp(IndataType inddatatyp) {
        this.inddatatyp = inddatatyp;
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

    public SortByte getSortByte() {
        return sortByte;
    }

    public void setSortByte(SortByte sortByte) {
        this.sortByte = sortByte;
    }

    public MatchType getMatchtyp() {
        return matchtyp;
    }

    public void setMatchtyp(MatchType matchtyp) {
        this.matchtyp = matchtyp;
    }

    public Character getPnrsenrmrk() {
        return pnrsenrmrk;
    }

    public void setPnrsenrmrk(Character pnrsenrmrk) {
        this.pnrsenrmrk = pnrsenrmrk;
    }
}
