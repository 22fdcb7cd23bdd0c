/*
 * Unchecked error for a detail line met before any header line, naming that line's record number.
 */
package com.dorviren.clublead.gl.payment.eft.th.scb.incoming;

public class SCBNoHeaderLineFoundException extends RuntimeException {

    public SCBNoHeaderLineFoundException(int recordNo) {
        super("No header line found! Cannot handle detail line (" + recordNo + ") without information from header.");
    }
}
