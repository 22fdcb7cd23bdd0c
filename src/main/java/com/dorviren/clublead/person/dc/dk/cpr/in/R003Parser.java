/*
 * Reads a type-3 line into an R003 using the same columns as R002Parser: five 34-column address
 * lines, then a date-time at 198. The address is stored as the contact address, and a layout
 * change must be made in both parsers.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.GeneralAdresse;

public class R003Parser implements IInRecordParser<R003> {

    @Override
    public R003 read(InData data) {

        R003 record = new R003();

        record.setKunderefnr(data.getKundeRefNummer(4));
        record.setProddto(data.getDate(19));
        record.setPnrsenrmrk(data.getChar(27));

        GeneralAdresse adr = new GeneralAdresse();
        adr.setAdr1(data.getString(28, 34));
        adr.setAdr2(data.getString(62, 34));
        adr.setAdr3(data.getString(96, 34));
        adr.setAdr4(data.getString(130, 34));
        adr.setAdr5(data.getString(164, 34));
        record.setKontaktadr(adr);

        record.setKontaktadrdato(data.getDateTime(198));

        return record;

    }

}
