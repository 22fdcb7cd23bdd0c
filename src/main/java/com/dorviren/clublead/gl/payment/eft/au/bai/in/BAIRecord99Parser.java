/*
 * Reads the BAI file trailer (99) row and stores the file's total amount and record count on the
 * parsed file.
 */
package com.dorviren.clublead.gl.payment.eft.au.bai.in;

import java.math.BigDecimal;

public final class BAIRecord99Parser implements BAIIncomingRecordParser {

    private final InProgressParsingFile inProgressParsingFile;

    public BAIRecord99Parser(InProgressParsingFile inProgressParsingFile) {
        this.inProgressParsingFile = inProgressParsingFile;
    }

    @Override
    public void handle(int rowNumber, String row) throws Exception {
        String[] tokens = row.split(DELIMITER);

        String totalAmount = tokens[1];
        String totalRecords = tokens[3];
        // The count is token 3 with any slash terminator dropped, so "42/" gives 42. The total in
        // token 1 is in cents, so "12550" gives 125.50.
        totalRecords = totalRecords.split(END_RECORD)[0];

        inProgressParsingFile.getParsedFile().setTotalAmount(new BigDecimal(totalAmount).movePointLeft(2));
        inProgressParsingFile.getParsedFile().setTotalRecords(Integer.parseInt(totalRecords, 10));
    }
}
