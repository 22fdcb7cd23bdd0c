/*
 * Builds one record of type R from a single fixed-width input line.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

public interface IInRecordParser<R extends IInRecord> {

    public R read(InData inData);

}
