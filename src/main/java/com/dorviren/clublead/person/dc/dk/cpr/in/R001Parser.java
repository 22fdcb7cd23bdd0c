/*
 * Reads the widest layout, type 1, into an R001 and attaches a DanskAdresse to it. Columns 4–27
 * hold a 15-column reference, an 8-column date and a one-character marker. R002 through R013 read
 * this same prefix.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.DanskAdresse;
import com.dorviren.clublead.person.dc.dk.cpr.common.MatchType;
import com.dorviren.clublead.person.dc.dk.cpr.common.Status;

public class R001Parser implements IInRecordParser<R001> {

    @Override
    public R001 read(InData data) {

        R001 record = new R001();

        record.setKunderefnr(data.getKundeRefNummer(4));
        record.setProddto(data.getDate(19));
        record.setPnrsenrmrk(data.getChar(27));
        // getChar returns null for a blank column, and unboxing it into getById's char parameter
        // throws NullPointerException. An unknown code throws IllegalArgumentException instead.
        record.setMatchtyp(MatchType.getById(data.getChar(28)));
        record.setStatushaenstart(data.getDate(29));
        // The two digits are parsed and looked up, so "80" gives INAKTIV_UDREJST. A blank field
        // fails on unboxing, as with the match type.
        record.setStatus(Status.getById(data.getInteger(41, 2)));
        record.setNvnadrbeskhaenstart(data.getDateTime(43));
        record.setAdrnvn(data.getString(55, 34));
        record.setTilflydto(data.getDateTime(89));
        record.setConvn(data.getString(101, 34));

        DanskAdresse adr = new DanskAdresse();
        adr.setLokalitet(data.getString(135, 34));
        adr.setStandardadr(data.getString(169, 34));
        adr.setBynvn(data.getString(203, 34));
        adr.setPostnr(data.getInteger(237, 4));
        adr.setPostdisttxt(data.getString(241, 20));
        adr.setKomkod(data.getInteger(261, 4));
        adr.setVejkod(data.getInteger(265, 4));
        adr.setHusnummer(data.getInteger(269, 3));
        adr.setHusbogstav(data.getChar(272));
        adr.setEtage(data.getString(273, 2));
        adr.setSidedoer(data.getString(275, 4));
        adr.setBnr(data.getString(279, 4));
        // vejadrnvn lies at columns 373–392, after the name fields at 283–372 read below. Setter
        // order therefore does not follow column order, and any width change must keep these
        // ranges from overlapping.
        adr.setVejadrnvn(data.getString(373, 20));
        record.setAdresse(adr);

        record.setFormelnvn(data.getString(283, 50));
        record.setEfternvn(data.getString(333, 40));
        // The last date-time occupies columns 393–404, so a type-1 line must be at least 404
        // characters long or getString throws.
        record.setRekbeskhaenstart(data.getDateTime(393));

        return record;

    }

}
