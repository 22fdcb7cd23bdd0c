/*
 * Parses an incoming BAI file held in memory into a ParsedIncomingFileDO, reading it row by row as
 * UTF-8. The first two characters of each trimmed row pick a record parser from the factory. All
 * parsers share one InProgressParsingFile, so header, group, account and transaction rows leave
 * state that later rows rely on. A failure inside a parser is logged and added to the parsed file
 * as an error for that row, and reading goes on.
 */
package com.dorviren.clublead.gl.payment.eft.au.bai.in;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BAIIncomingFileHandler implements IClearingHouseIncomingFileHandler {
    private static final Logger log = LoggerFactory.getLogger(BAIIncomingFileHandler.class);

    private static final Charset CHARSET = Charset.forName("UTF-8");

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {

        final InProgressParsingFile inProgressParsingFile = new InProgressParsingFile();

        RowStreamReader reader = new RowStreamReader(new ByteArrayInputStream(file), CHARSET);
        reader.readAll(new RowCallbackAdapter() {

            // Counts only rows that reach a parser, so rows shorter than two characters don't
            // advance it; parsers and error entries get this count as the row number.
            int rowCount = 0;

            @Override
            public boolean handleRow(ReadableRow row) {
                String sRow = row.readText().trim();
                if (sRow.length() < 2) {
                    //Neither a header, trailer nor a record, skip to next row
                    return true;
                }

                String recordType = sRow.substring(0, 2);
                // An unknown record id makes getById throw here, outside the try, so it is not
                // recorded as a row error in the parsed file.
                BAIIncomingRecordParser parser = BAIIncomingRecordParserFactory.getParser(recordType, inProgressParsingFile);
                try {
                    rowCount++;
                    parser.handle(rowCount, sRow);

                } catch (Exception e) {
                    log.error("Error for row: \"{}\" ", sRow.trim(), e);
                    inProgressParsingFile.getParsedFile().addError(rowCount, "Error for row: \"" + sRow.trim() + "\"" + e.getMessage());
                }

                return true;
            }

            @Override
            public void afterLastRow() {
            }
        });

        return inProgressParsingFile.getParsedFile();
    }
}
