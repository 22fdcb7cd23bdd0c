/*
 * Reads the type-0 start line: a 23-column sort field at 4, a 6-digit number at 27, and two
 * 8-column dates at 33 and 41.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

public class R000Parser implements IInRecordParser<R000> {

    @Override
    public R000 read(InData data) {
        R000 record = new R000();
        record.setSortfelt(data.getString(4, 23));
        record.setOpgavenr(data.getInteger(27, 6));
        record.setProddto(data.getDate(33));
        record.setProddtoforrig(data.getDate(41));
        return record;
    }

}
