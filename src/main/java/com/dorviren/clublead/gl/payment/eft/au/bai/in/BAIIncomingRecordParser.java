package com.dorviren.clublead.gl.payment.eft.au.bai.in;

/**
 * Contract for parsing one BAI record row, with the comma field separator and the slash record
 * terminator.
 */
public interface BAIIncomingRecordParser {

    public static final String DELIMITER = ",";
    public static final String END_RECORD = "/";

    public void handle(int rowNumber, String row) throws Exception;
}
