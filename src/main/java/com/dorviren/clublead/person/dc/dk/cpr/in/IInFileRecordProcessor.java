/*
 * Receives each parsed record from InFileReader in file order. Throwing
 * DCOperationAbortedException stops the read loop.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.DCOperationAbortedException;

public interface IInFileRecordProcessor {

    public void processRecord(IInRecord record) throws DCOperationAbortedException;

}
