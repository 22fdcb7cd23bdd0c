/*
 * Reads a type-2 line into an R002 after the shared prefix. The address is five 34-column
 * free-text lines at columns 28–197, followed by a 12-column date-time at 198.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.GeneralAdresse;

public class R002Parser implements IInRecordParser<R002> {

    @Override
    public R002 read(InData data) {

        R002 record = new R002();

        record.setKunderefnr(data.getKundeRefNummer(4));
        record.setProddto(data.getDate(19));
        record.setPnrsenrmrk(data.getChar(27));

        GeneralAdresse adr = new GeneralAdresse();
        adr.setAdr1(data.getString(28, 34));
        adr.setAdr2(data.getString(62, 34));
        adr.setAdr3(data.getString(96, 34));
        adr.setAdr4(data.getString(130, 34));
        adr.setAdr5(data.getString(164, 34));
        record.setUdlandadr(adr);

        record.setUdlandadrdto(data.getDateTime(198));

        return record;

    }

}
