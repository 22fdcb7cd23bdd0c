/*
 * Adds no fields to R1X00; getFormatter gives a new R1300Formatter on each call.
 */
package com.dorviren.clublead.person.dc.dk.cpr.out;

/**
 * Record 1300 of an outgoing CPR file: a person to sign off, by customer reference alone.
 */
public class R1300 extends R1X00<R1300> {

    @Override
    public IOutRecordFormatter<R1300> getFormatter() {
        return new R1300Formatter();
    }
}
