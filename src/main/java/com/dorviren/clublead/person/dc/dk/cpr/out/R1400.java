/*
 * Adds only kunderefnrgl, the old customer reference, to the inherited R1X00 fields, which include
 * kunderefnr; getFormatter gives a new R1400Formatter on each call.
 */
package com.dorviren.clublead.person.dc.dk.cpr.out;

import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;

/**
 * Record 1400 of an outgoing CPR file: a change of customer reference, the old one given here.
 */
public class R1400 extends R1X00<R1400> {
    private KundeRefNummer kunderefnrgl;

    public KundeRefNummer getKunderefnrgl() {
        return kunderefnrgl;
    }

    public void setKunderefnrgl(KundeRefNummer kunderefnrgl) {
        this.kunderefnrgl = kunderefnrgl;
    }

    @Override
    public IOutRecordFormatter<R1400> getFormatter() {
        return new R1400Formatter();
    }
}
