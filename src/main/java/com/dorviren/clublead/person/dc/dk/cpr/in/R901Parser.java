/*
 * Reads a type-901 line, whose layout differs from the person records. Sort and number fields fill
 * columns 4–34, the reference starts at 35 instead of 4, and the match code sits at 50. One Fejl
 * is built from a 4-digit number at 51 and 52 columns of text at 55.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.Fejl;
import com.dorviren.clublead.person.dc.dk.cpr.common.MatchType;

public class R901Parser implements IInRecordParser<R901> {

    @Override
    public R901 read(InData data) {

        R901 record = new R901();
        record.setSorthighvalue(data.getString(4, 5));
        record.setSortproddto(data.getDate(9));
        record.setSortmedtyp(data.getString(17, 10));
        record.setIndvnr(data.getInteger(27, 4));
        record.setKundenr(data.getInteger(31, 4));
        record.setKunderefnr(data.getKundeRefNummer(35));
        record.setMatchtyp(MatchType.getById(data.getChar(50)));

        {
            Fejl fejl = new Fejl();
            // setFejlnr takes an int, so a blank number (null from getInteger) throws
            // NullPointerException on unboxing.
            fejl.setFejlnr(data.getInteger(51, 4));
            fejl.setFejlfelt(data.getString(55, 52));
            record.setFejl(fejl);
        }

        return record;

    }

}
