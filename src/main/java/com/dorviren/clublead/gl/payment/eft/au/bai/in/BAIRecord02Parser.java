/*
 * Reads a BAI group header (02) row and stores its date, token 4 parsed as yyMMdd. This becomes
 * the work date carried by the rejection and agreement messages from later 88 rows.
 */
package com.dorviren.clublead.gl.payment.eft.au.bai.in;

import dk.talnotia.eclub.time.SimpleDate;

public final class BAIRecord02Parser implements BAIIncomingRecordParser {

    private final InProgressParsingFile inProgressParsingFile;

    public BAIRecord02Parser(InProgressParsingFile inProgressParsingFile) {
        this.inProgressParsingFile = inProgressParsingFile;
    }

    @Override
    public void handle(int rowNumber, String row) throws Exception {
        String[] tokens = row.split(DELIMITER);

        String dateString = tokens[4];
        SimpleDate workDate = new SimpleDate(dateString, "yyMMdd");
        inProgressParsingFile.setWorkDate(workDate);
    }
}
