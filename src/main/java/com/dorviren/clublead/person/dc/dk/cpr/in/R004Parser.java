/*
 * Reads a type-4 line: after the shared prefix, a civil-status code at column 28 and a date-time
 * at 29. CivilStand.getById throws for an unknown code, and unboxing throws for a blank one.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.CivilStand;

public class R004Parser implements IInRecordParser<R004> {

    @Override
    public R004 read(InData data) {

        R004 record = new R004();

        record.setKunderefnr(data.getKundeRefNummer(4));
        record.setProddto(data.getDate(19));
        record.setPnrsenrmrk(data.getChar(27));
        record.setCivst(CivilStand.getById(data.getChar(28)));
        record.setHaenstartctciv(data.getDateTime(29));

        return record;

    }

}
