/*
 * Reads only the shared prefix of a type-10 line: the reference at 4, the date at 19 and the
 * marker at 27.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

public class R010Parser implements IInRecordParser<R010> {

    @Override
    public R010 read(InData data) {

        R010 record = new R010();
        record.setKunderefnr(data.getKundeRefNummer(4));
        record.setProddto(data.getDate(19));
        record.setPnrsenrmrk(data.getChar(27));
        return record;

    }

}
