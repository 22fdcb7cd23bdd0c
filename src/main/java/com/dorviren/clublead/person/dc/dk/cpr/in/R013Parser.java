/*
 * Reads a type-13 line: the shared prefix, an 8-column date at 38, a one-character code at 46
 * resolved by Sex.getById, and a 10-column string at 47. Columns 28–37 are not read.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.Sex;

public class R013Parser implements IInRecordParser<R013> {

    @Override
    public R013 read(InData data) {

        R013 record = new R013();
        record.setKunderefnr(data.getKundeRefNummer(4));
        record.setProddto(data.getDate(19));
        record.setPnrsenrmrk(data.getChar(27));
        record.setFoeddto(data.getDate(38));
        record.setKoen(Sex.getById(data.getChar(46)));
        record.setPnrgaeld(data.getString(47, 10));
        return record;

    }

}
