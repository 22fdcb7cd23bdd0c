package com.dorviren.clublead.gl.payment.eft.ca.td.in;

import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT1464Record;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT80Record;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.NOC208BRecord;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;

import java.io.ByteArrayInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to parse and handle the TD EFT Incoming File(s).
 * <p/>
 * Supported incoming file formats:
 * <ul>
 * <li>EFT80</li>
 * <li>EFT1464</li>
 * <li>NOC208B</li>
 * </ul>
 */
public final class TDIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(TDIncomingFileHandler.class);
    final TDClearingHouseConfiguration configuration = new TDClearingHouseConfiguration();

    /**
     * Reads the TD EFT incoming file, choosing the file handler from the first row.
     * <p/>
     * Supported incoming file format records are:
     * <ul>
     * <li>EFT80 header records</li>
     * <li>EFT1464 header records</li>
     * <li>NOC208 header records</li>
     * </ul>
     *
     * @param file Data to evaluate, read as a TD EFT incoming file
     * @return ParsedIncomingFileDO object which will be populated with the EFT Incoming File data
     * @throws IllegalFormatException when the file cannot be read
     */
    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        // Rows are decoded with the TD charset. A wrong encoding usually shows up as an unknown
        // type in the first row.
        final RowStreamReader reader = new RowStreamReader(new ByteArrayInputStream(file), TDClearingHouseConfiguration.CHARSET);
        final ParsedIncomingFileDO parsedFile = new ParsedIncomingFileDO();
        reader.readAll(new RowCallbackAdapter() {

            // This state lives for one file only, because a new adapter is created on each call.
            IncomingFileHandler fileHandler = null;
            boolean digestMoreRows = true;
            int rowCount = 0;

            @Override
            public boolean handleRow(ReadableRow row) {
                final String sRow = row.readText();
                if (rowCount == 0) {
                    // The first row picks the handler. An unknown first character throws here,
                    // outside the try below, so it is not recorded as a row error in parsedFile.
                    fileHandler = fetchIncomingFileHandlerFactory(sRow).create(parsedFile);
                }
                try {
                    // Once the handler has returned false, later rows are still read but are
                    // neither counted nor handled.
                    if (digestMoreRows) {
                        rowCount++;
                        digestMoreRows = fileHandler.handle(rowCount, sRow);
                    }
                } catch (Exception e) {
                    log.error("Error for row {} ", sRow, e);
                    parsedFile.addError(rowCount, "Error for row " + sRow + e.getMessage());
                }
                // Always true, so the reader goes through every row. Stopping is tracked by
                // digestMoreRows instead.
                return true;
            }

            @Override
            public void afterLastRow() {
                // Fails for an empty file, where no row created a handler.
                Preconditions.checkNotNull(fileHandler);
                // rowCount covers only the rows given to the handler, up to and including the
                // trailer.
                fileHandler.doFileReadEnd(rowCount);
            }
        });
        return parsedFile;
    }

    /**
     * Obtains a factory of the file handler used by the method handleIncomingFile, chosen by the header record type.
     * <p/>
     * Supported record types are:
     * <ul>
     * <li>EFT80 header records</li>
     * <li>EFT1464 header records</li>
     * <li>NOC208 header records</li>
     * </ul>
     *
     * @param row Row to evaluate for record type
     * @return Factory of the file handler for use by the handleIncomingFile method
     */
    private IncomingFileHandlerFactory fetchIncomingFileHandlerFactory(String row) {
        // An empty first row throws here, since the format is identified by its first character
        // alone.
        final String sType = row.substring(0, 1);

        // The first matching header code wins, so this order decides between formats that share a
        // code.
        if (sType.equals(String.valueOf(NOC208BRecord.RecordType.HEADER.getCode()))) {
            return new IncomingFileHandlerFactory() {
                @Override
                public IncomingFileHandler create(ParsedIncomingFileDO parsedFile) {
                    return new UpdatePaymentAgreementDetailsFileHandler(parsedFile);
                }
            };
        } else if (sType.equals(EFT80Record.RecordType.HEADER.getCode())) {
            return new IncomingFileHandlerFactory() {
                @Override
                public IncomingFileHandler create(ParsedIncomingFileDO parsedFile) {
                    return new PaymentRequestRejectionReaderHandler(parsedFile);
                }
            };
        } else if (sType.equals(EFT1464Record.RecordType.HEADER.getCode())) {
            return new IncomingFileHandlerFactory() {
                @Override
                public IncomingFileHandler create(ParsedIncomingFileDO parsedFile) {
                    return new PaymentAgreementRejectionFileHandler(parsedFile);
                }
            };
        } else {
            throw new IllegalStateException("Unknown row type: "
                    + sType + ". Check that your file has the correct encoding: "
                    + TDClearingHouseConfiguration.CHARSET.name());
        }
    }

    /**
     * Interface for a factory of an incoming file handler
     */
    interface IncomingFileHandlerFactory {

        /**
         * @param parsedFile
         * @return the fileHandler
         */
        IncomingFileHandler create(ParsedIncomingFileDO parsedFile);
    }
}
