/*
 * Reads an EFT80 file of returned payment requests row by row and records each returned payment on
 * a shared ParsedIncomingFileDO. The header row must come first: it builds the clearing-house
 * account for the whole file and, from that, the factory that picks an inserter by each detail
 * row's return reason code. Every detail row therefore depends on state the header set. The
 * trailer makes handle return false to stop reading, and doFileReadEnd then checks the trailer's
 * returned-payment count against the rows read and copies its total value onto the result.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.in;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT80DetailRecord;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT80HeaderRecord;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT80Record;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT80TrailerRecord;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;

import java.util.Map;

public class PaymentRequestRejectionReaderHandler implements IncomingFileHandler {

    /**
     * Filled in once, when the header row is handled; stays null before that.
     */
    private ClearingHouseAccountDO clearingHouseAccount = null;
    private EFT80HeaderRecord headerRecord;
    private EFT80TrailerRecord trailerRecord;
    private final ParsedIncomingFileDO parsedFile;
    /**
     * Created from the header's clearing-house account; a detail row that comes before the header
     * finds it null and fails on that row.
     */
    private ErrorCodeMessageInserterConsolidatedFactory codeMessageInserterFactory;

    public PaymentRequestRejectionReaderHandler(ParsedIncomingFileDO parsedFile) {
        Preconditions.checkNotNull(parsedFile);
        this.parsedFile = parsedFile;
    }


    /**
     * Unlike the EFT1464 handler, the clearing house is looked up by the header's originator id,
     * and the account found is both stored in the field and returned.
     */
    private ClearingHouseAccountDO getClearingHouseAccount(EFT80HeaderRecord headerRecord) {

        final Map<ClearingHouseCreditorField, String> fields = Maps.newHashMap();

        fields.put(TDClearingHouseConfiguration.CreditorFields.ACCOUNT_NUMBER, headerRecord.getAccountNumberReturnedTransactions());
        fields.put(TDClearingHouseConfiguration.CreditorFields.COMPANY_NAME, headerRecord.getOriginatorName());
        fields.put(TDClearingHouseConfiguration.CreditorFields.TRANSIT_NUMBER, String.valueOf(headerRecord.getTransitNumber()));
        fields.put(TDClearingHouseConfiguration.CreditorFields.INSTITUTION_ID, String.valueOf(headerRecord.getInstitutionId()));

        clearingHouseAccount = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
                ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(headerRecord.getOriginatorId()),
                null,
                new ClearingHouseCreditorFields(fields),
                null,
                null,
                null
        );

        return clearingHouseAccount;
    }

    /**
     * Read a row from file
     *
     * @param rowCount
     * @param row
     * @return false, if no more rows should be read.
     */
    @Override
    public boolean handle(int rowCount, String row) {

        final EFT80Record.RecordType recordType = EFT80Record.RecordType.getByCode(row.substring(0, 1));


        if (recordType == EFT80Record.RecordType.HEADER) {
            Preconditions.checkState(headerRecord == null, "There can only be one header row");
            headerRecord = new EFT80HeaderRecord(row);
            // Built here rather than in the constructor because the account comes from the
            // header's values.
            codeMessageInserterFactory = new ErrorCodeMessageInserterConsolidatedFactory(getClearingHouseAccount(headerRecord));

            // The header's returned payment date serves as the file's generated date.
            parsedFile.setGeneratedDate(headerRecord.getReturnedPaymentDate());

        } else if (recordType == EFT80Record.RecordType.DETAIL) {
            final EFT80DetailRecord detail = new EFT80DetailRecord(row, headerRecord);

            // The inserter is chosen by this row's return reason code, and it, not this method,
            // adds the result for this row to parsedFile.
            codeMessageInserterFactory.getMessageComposerFactory(headerRecord).getInserter(detail.getReturnReasonCode())
                    .insert( parsedFile, rowCount, detail );
        } else if (recordType == EFT80Record.RecordType.TRAILER) {
            trailerRecord = new EFT80TrailerRecord(row);
        } else {
            throw new IllegalStateException("Unknown row type: " + row.charAt(0));
        }
        // False only for the trailer; the caller then stops passing rows, so later rows are not
        // counted.
        return (recordType != EFT80Record.RecordType.TRAILER);
    }

    @Override
    public void doFileReadEnd(int totalRows) {
        Preconditions.checkState(headerRecord != null, "There must be a header line in the file");
        Preconditions.checkState(trailerRecord != null, "There must be a trailer line in the file");
        Preconditions.checkState(totalRows >= 3);

        // Example: a header, four detail rows and a trailer give totalRows 6, so the trailer must
        // report 4 returned payments.
        Preconditions.checkState(trailerRecord.getTotalNumberReturnedPayments() == totalRows - 2, String.format("Different total record numbers %s and the total rows %s", trailerRecord.getTotalNumberReturnedPayments(), totalRows - 2));

        parsedFile.setTotalRecords(totalRows - 2);
        // Unlike the agreement handlers, the money total is taken from the trailer, not summed
        // from detail rows.
        parsedFile.setTotalAmount(trailerRecord.getTotalValueReturnedPayments());
    }


}
