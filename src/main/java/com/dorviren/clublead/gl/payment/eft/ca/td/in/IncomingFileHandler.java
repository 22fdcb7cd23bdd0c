/*
 * Callback contract for handling a file one row at a time, then finishing it once at the end.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.in;

public interface IncomingFileHandler {

    boolean handle(int rowCount, String row);

    void doFileReadEnd(int totalRows);
}
