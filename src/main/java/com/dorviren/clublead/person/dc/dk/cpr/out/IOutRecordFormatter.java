package com.dorviren.clublead.person.dc.dk.cpr.out;

/**
 * The formatter fixes each field's width, since OutData only pads.
 */
public interface IOutRecordFormatter<R extends IOutRecord> {

    /**
     * Formats the supplied record into a OutData.
     *
     * @param r the record
     * @return The OutData for the supplied record
     */
    public OutData format(R r);
}
