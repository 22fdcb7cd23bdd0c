/*
 * Reads a type-5 line into an R005: a date-time at 28, a 34-column name at 40, then five 34-column
 * address lines at 74–243. The name field comes before the address block, so the offsets differ
 * from those in R002Parser and R003Parser.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.GeneralAdresse;

public class R005Parser implements IInRecordParser<R005> {

    @Override
    public R005 read(InData data) {

        R005 record = new R005();

        record.setKunderefnr(data.getKundeRefNummer(4));
        record.setProddto(data.getDate(19));
        record.setPnrsenrmrk(data.getChar(27));
        record.setUmynmynhaenstart(data.getDateTime(28));
        record.setVærgeadrnvnadressat(data.getString(40, 34));

        GeneralAdresse adr = new GeneralAdresse();
        adr.setAdr1(data.getString(74, 34));
        adr.setAdr2(data.getString(108, 34));
        adr.setAdr3(data.getString(142, 34));
        adr.setAdr4(data.getString(176, 34));
        adr.setAdr5(data.getString(210, 34));
        record.setVærgeadresse(adr);

        return record;

    }

}
