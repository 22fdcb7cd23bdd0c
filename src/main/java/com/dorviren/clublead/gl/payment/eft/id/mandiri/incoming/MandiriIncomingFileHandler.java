/*
 * Entry point for an incoming Mandiri result file. The raw bytes are read as UTF-8 CSV, each row
 * is classified by its first column, and the row goes to the record handler, which fills one
 * ParsedIncomingFileDO. The result starts at a zero amount and zero records, so a file without a
 * footer or detail rows still yields defined totals. Parse failures become row errors on the
 * result instead of exceptions.
 */
package com.dorviren.clublead.gl.payment.eft.id.mandiri.incoming;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.eft.id.mandiri.MandiriConfiguration;
import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.CSVReadableRow;
import dk.talnotia.eclub.util.fields.CSVStreamReader;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class MandiriIncomingFileHandler implements IClearingHouseIncomingFileHandler {
    private static final Charset CHARSET = StandardCharsets.UTF_8;

    private final MandiriInRecordHandler recordHandler;

    public MandiriIncomingFileHandler(AgreementCancellationChecker agreementCancellationChecker, RejectionFeeChecker rejectionFeeChecker, ReasonCodeMapper reasonCodeMapper) {
        recordHandler = new MandiriInRecordHandler(agreementCancellationChecker, rejectionFeeChecker, reasonCodeMapper);
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        final CSVStreamReader reader = new CSVStreamReader(new ByteArrayInputStream(file), CHARSET, MandiriConfiguration.CSV_ATTRIBUTES);
        final ParsedIncomingFileDO result = new ParsedIncomingFileDO();

        result.setTotalAmount(Prices.ZERO);
        result.setTotalRecords(0);

        // An AtomicInteger is used as a counter the anonymous callback can update, since captured
        // locals must be effectively final. It numbers every physical row, header and footer
        // included, starting at 1.
        final AtomicInteger rowCount = new AtomicInteger(0);

        reader.readAll(new RowCallbackAdapter() {
            @Override
            public boolean handleRow(ReadableRow fRow) {
                // Incremented before parsing, so an error on the first row is reported as row 1.
                int currRow = rowCount.incrementAndGet();
                CSVReadableRow row = (CSVReadableRow) fRow;
                try {
                    String recVal = row.read(MandiriInRecord.RECORD_NO);
                    // If recVal = "No" skip header row
                    // If recVal==null, then it is a footer row. Otherwise it is a detail row
                    if("No".equals(recVal)) return true;
                    else if(recVal==null)   return recordHandler.handleFooterRow(currRow, MandiriInCSVFooter.parse(row), result);
                    else return recordHandler.handleDetailRow(currRow, MandiriInCSVRow.parse(row), result);
                } catch(PropertyParseException e) {
                    // Only PropertyParseException is caught here. The error is stored under the
                    // 1-based row number, and the callback returns false, unlike the true returned
                    // for rows that were handled.
                    result.addError(currRow, e.getMessage());
                    return false;
                }
            }
        });

        return result;
    }
}
