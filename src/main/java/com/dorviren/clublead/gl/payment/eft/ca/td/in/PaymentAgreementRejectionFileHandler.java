/*
 * Turns an EFT1464 file, fed to it one row at a time, into failed-signup agreement messages on a
 * shared ParsedIncomingFileDO. The handler keeps state between rows: the header row must come
 * first and only once, because each debit row is parsed against it. Each debit row yields one
 * message carrying its row number, the payee bank account, the agreement reference and a
 * clearing-house account built from that row's originator fields. The trailer row makes handle
 * return false, which ends reading. doFileReadEnd then checks that header and trailer were seen
 * and that the trailer's debit count matches the rows between them.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.in;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT1464DetailRecord;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT1464HeaderRecord;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT1464Record;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.EFT1464TrailerRecord;
import com.dorviren.clublead.util.Maps;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;

import java.math.BigDecimal;
import java.util.Map;

public class PaymentAgreementRejectionFileHandler implements IncomingFileHandler {

    /**
     * Set by the single header row and read by every later debit row; null until then.
     */
    private EFT1464HeaderRecord headerRecord;
    /**
     * Set by the trailer row and read only in doFileReadEnd for the count check.
     */
    private EFT1464TrailerRecord trailerRecord;
    /**
     * Result object supplied by the caller; this handler only sets values on it and adds records
     * to it.
     */
    private final ParsedIncomingFileDO parsedFile;

    public PaymentAgreementRejectionFileHandler(ParsedIncomingFileDO parsedFile) {
        Preconditions.checkNotNull(parsedFile);
        this.parsedFile = parsedFile;
    }

    /**
     * Builds the creditor-side clearing-house account from one debit row's returned-transaction
     * account number, originator name, transit number and institution id, so each failed-signup
     * message names the account the row came back for; the factory is called once per debit row.
     */
    private ClearingHouseAccountDO getClearingHouseAccount(EFT1464DetailRecord detailsRecord) {
        detailsRecord = Preconditions.checkNotNull(detailsRecord);

        Map<ClearingHouseCreditorField, String> fields = Maps.newHashMap();

        fields.put(TDClearingHouseConfiguration.CreditorFields.ACCOUNT_NUMBER, detailsRecord.getAccountNumberReturnedTrans());
        fields.put(TDClearingHouseConfiguration.CreditorFields.COMPANY_NAME, detailsRecord.getOriginatorName());
        fields.put(TDClearingHouseConfiguration.CreditorFields.TRANSIT_NUMBER, String.valueOf(detailsRecord.getReturnedTransactionTransitNumber()));
        fields.put(TDClearingHouseConfiguration.CreditorFields.INSTITUTION_ID, String.valueOf(detailsRecord.getReturnedTransactionInstitutionId()));

        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
        PropertyConfiguration pc = new PropertyConfiguration();
        pc.setValue(TDClearingHouseConfiguration.PropertyFields.AGREEMENT_DATA_SUPPLIER_ID, detailsRecord.getOriginatorId());
        pc.setValue(TDClearingHouseConfiguration.PropertyFields.CPA_CODE, detailsRecord.getCpaCode());
        pc.setValue(TDClearingHouseConfiguration.PropertyFields.SHORT_COMPANY_NAME, detailsRecord.getOriginatorShortName());
        return ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
                clearingHouse,
                null,
                new ClearingHouseCreditorFields(fields),
                null,
                null,
                null
        );

    }

    @Override
    public boolean handle(int rowCount, String row) {
        // The first character selects the record type; any type other than header, debit or
        // trailer reaches the last branch and throws.
        final EFT1464Record.RecordType recordType = EFT1464Record.RecordType.getByCode(row.substring(0, 1));

        if (recordType == EFT1464Record.RecordType.HEADER) {
            // A second header throws; in this document the calling reader catches that and records
            // it as an error for the row.
            Preconditions.checkState(headerRecord == null, "There can only be one header row");
            headerRecord = new EFT1464HeaderRecord(row);

            parsedFile.setGeneratedDate(headerRecord.getFileCreationDate());
        } else if (recordType == EFT1464Record.RecordType.DEBIT) {
            // Parsed against the stored header, which is still null if a debit row comes before
            // the header.
            final EFT1464DetailRecord detailsRecord = new EFT1464DetailRecord(row, headerRecord);

            // rowCount is the 1-based row number kept by the caller, so each message points back
            // to its row in the file.
            AgreementMessageDO failedAgreementMessage = AgreementMessageFactory.getInstance().getSignupFailed(rowCount,
                    detailsRecord.getPayeeBankAccount(),
                    FullPaymentReference.fromAgreementRef(detailsRecord.getPaymentAgreementReference()),
                    getClearingHouseAccount(detailsRecord),
                    new PaymentAgreementChangeInfo("EFT1464", detailsRecord.getPaymentAgreementReference(), detailsRecord.getDueDate())
            );

            parsedFile.addAgreementRecord(failedAgreementMessage);

        } else if (recordType == EFT1464Record.RecordType.TRAILER) {
            trailerRecord = new EFT1464TrailerRecord(row);
        } else {
            throw new IllegalStateException("Unknown row type: " + row.charAt(0));
        }
        // False only for the trailer, which makes the caller stop handing over rows, so anything
        // after the trailer is neither parsed nor counted.
        return (recordType != EFT1464Record.RecordType.TRAILER);
    }

    @Override
    public void doFileReadEnd(int totalRows) {
        Preconditions.checkState(headerRecord != null, "There must be a header line in the file");
        Preconditions.checkState(trailerRecord != null, "There must be a trailer line in the file");
        // At least a header, a trailer and one row between them.
        Preconditions.checkState(totalRows >= 3);

        // Header and trailer are the two rows left out: a header, three debit rows and a trailer
        // give totalRows 5, so the trailer must report 3.
        Preconditions.checkState(trailerRecord.getTotalDebitTransNumber() == totalRows - 2, String.format("Different total record numbers %s and the total rows %s", trailerRecord.getTotalDebitTransNumber(), totalRows - 2));

        parsedFile.setTotalRecords(totalRows - 2);
        // No amount is read from any row, so the file total is recorded as zero.
        parsedFile.setTotalAmount(BigDecimal.ZERO);
    }
}
