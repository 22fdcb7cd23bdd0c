/*
 * Reads the shared prefix of a type-12 line plus a 10-column string at column 28, which getString
 * keeps untrimmed.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

public class R012Parser implements IInRecordParser<R012> {

    @Override
    public R012 read(InData data) {

        R012 record = new R012();
        record.setKunderefnr(data.getKundeRefNummer(4));
        record.setProddto(data.getDate(19));
        record.setPnrsenrmrk(data.getChar(27));
        record.setPnr(data.getString(28, 10));
        return record;

    }

}
