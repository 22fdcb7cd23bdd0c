/*
 * Reads a type-11 line: the shared prefix plus up to five more 15-column references at columns 28,
 * 43, 58, 73 and 88. Blank slots are skipped rather than stored as null. The resulting array
 * therefore holds only the references that are present, in column order, and it can be empty.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;

import java.util.ArrayList;
import java.util.List;

public class R011Parser implements IInRecordParser<R011> {

    @Override
    public R011 read(InData data) {

        R011 record = new R011();
        record.setKunderefnr(data.getKundeRefNummer(4));
        record.setProddto(data.getDate(19));
        record.setPnrsenrmrk(data.getChar(27));

        List<KundeRefNummer> andre = new ArrayList<KundeRefNummer>();

        KundeRefNummer kundeRefNummer = data.getKundeRefNummer(28);
        if (kundeRefNummer != null) {
            andre.add(kundeRefNummer);
        }

        kundeRefNummer = data.getKundeRefNummer(43);
        if (kundeRefNummer != null) {
            andre.add(kundeRefNummer);
        }

        kundeRefNummer = data.getKundeRefNummer(58);
        if (kundeRefNummer != null) {
            andre.add(kundeRefNummer);
        }

        kundeRefNummer = data.getKundeRefNummer(73);
        if (kundeRefNummer != null) {
            andre.add(kundeRefNummer);
        }

        kundeRefNummer = data.getKundeRefNummer(88);
        if (kundeRefNummer != null) {
            andre.add(kundeRefNummer);
        }

        // If only the slots at 28 and 73 are filled, the array has length 2. It does not record
        // which slot each reference came from.
        record.setKunderefnrandet(andre.toArray(new KundeRefNummer[0]));

        return record;

    }

}
