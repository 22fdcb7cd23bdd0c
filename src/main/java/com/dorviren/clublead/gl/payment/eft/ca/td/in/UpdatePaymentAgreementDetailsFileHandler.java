/*
 * Turns an NOC208B file of bank detail changes into bank-details-update agreement messages on a
 * shared ParsedIncomingFileDO. The header row sets the change info that every detail message
 * shares, so it must come first and only once. Each detail row then yields one message with the
 * new bank account, the agreement reference and the payer name. All messages share one
 * clearing-house account built at construction from an empty creditor field map. The trailer stops
 * reading, and doFileReadEnd checks that header, trailer and change info exist and that the
 * trailer's record count equals the rows between header and trailer.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.in;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.NOC208BDetailRecord;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.NOC208BHeaderRecord;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.NOC208BRecord;
import com.dorviren.clublead.gl.payment.eft.ca.td.records.NOC208BTrailerRecord;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.localization.BankAccount;

import java.math.BigDecimal;

public final class UpdatePaymentAgreementDetailsFileHandler implements IncomingFileHandler {

    /**
     * Empty map: no creditor details are taken from this file, where the two EFT handlers fill
     * them from a row or from the header.
     */
    private final ClearingHouseCreditorFields fields = new ClearingHouseCreditorFields(Maps.<ClearingHouseCreditorField, String>newHashMap());

    /**
     * Built once per handler, at construction, and passed to every detail row's message.
     */
    private final ClearingHouseAccountDO clearingHouseAccount = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
            ClearingHouseFactory.getInstance().getClearingHouseWithoutId(),
            null,
            fields,
            null,
            null,
            null
    );
    /**
     * Set from the header, labelled NOC208B with the detail record type code and the file creation
     * date; null until the header is read.
     */
    private PaymentAgreementChangeInfo changeInfo = null;
    private NOC208BHeaderRecord header = null;
    private NOC208BTrailerRecord trailer = null;
    private final ParsedIncomingFileDO parsedFile;


    public UpdatePaymentAgreementDetailsFileHandler(ParsedIncomingFileDO parsedFile) {
        Preconditions.checkNotNull(parsedFile);
        this.parsedFile = parsedFile;
    }

    /**
     * Parses rows read from an "NOC208B" payment agreement details update incoming file.
     * Supported types are:
     * <ul>
     * <li>header</li>
     * <li>detail</li>
     * <li>trailer</li>
     * </ul>
     * Unsupported types results in an IllegalStateException
     *
     * @param rowCount
     * @param row      the row that is read
     * @return false if the trailer record has been read, no more data is accepted
     */
    @Override
    public boolean handle(int rowCount, String row) {
        // Matched on the first character itself, where the EFT handlers pass a one-character
        // substring; any other type throws in the last branch.
        NOC208BRecord.RecordType type = NOC208BRecord.RecordType.getByCode(row.charAt(0));
        if (type == NOC208BRecord.RecordType.HEADER) {
            Preconditions.checkState(header == null, "There can only be one header row");
            header = new NOC208BHeaderRecord(row);
            changeInfo = new PaymentAgreementChangeInfo("NOC208B", String.valueOf(NOC208BRecord.RecordType.DETAIL.getCode()),
                    header.getFileCreationDate());

            parsedFile.setGeneratedDate(header.getFileCreationDate());
        } else if (type == NOC208BRecord.RecordType.DETAIL) {
            final NOC208BDetailRecord record = new NOC208BDetailRecord(row);
            final String idNumber = record.getNewInstitutionalIdentificationNumber();
            // The new institutional id must be exactly 8 characters; otherwise the row throws and
            // the caller records it as an error.
            Preconditions.checkState(idNumber.length() == 8);
            // Split as 3 + 5 characters: for example 00112345 gives registration 001 and branch
            // 12345.
            final String regNumber = idNumber.substring(0, 3);
            final String branchNumber = idNumber.substring(3, 8);
            final String bankAccNumber = record.getNewPayeeAccountNumber();
            final String payerName = record.getPayerName();
            final String itemTraceNumber = record.getItemTraceNumber();
            // The cross-reference number is parsed into an agreement reference, and the item trace
            // number is paired with it as the clearing-house reference.
            final FullPaymentReference agreementReference = FullPaymentReference.fromAgreementAndClearingHouseRef(TDClearingHouseConfiguration.parseFullPaymentReferenceToAgreementReference(record.getOriginatorCrossReferenceNumber()), itemTraceNumber);
            final BankAccount bankAccount = BankAccount.getNewInstanceWithRegAndBranchAndAccNumber(regNumber, branchNumber, bankAccNumber);
            // rowCount ties the message to its row; changeInfo is still null here if a detail row
            // came before the header.
            parsedFile.addAgreementRecord(AgreementMessageFactory.getInstance().getBankDetailsUpdate(rowCount, bankAccount, agreementReference, clearingHouseAccount, changeInfo, payerName));
        } else if (type == NOC208BRecord.RecordType.TRAILER) {
            trailer = new NOC208BTrailerRecord(row);
        } else {
            throw new IllegalStateException("Unknown row type: " + row.charAt(0));
        }

        // False only for the trailer; the caller then stops passing rows.
        return (type != NOC208BRecord.RecordType.TRAILER);
    }

    @Override
    public void doFileReadEnd(int rowCount) {
        // The trailer is checked first, so a file missing both header and trailer reports the
        // missing trailer.
        Preconditions.checkState(trailer != null, "There must be a trailer line in the file");
        Preconditions.checkState(header != null, "There must be a header line in the file");
        Preconditions.checkState(changeInfo != null, "There must be a change info specified");
        Preconditions.checkState(rowCount >= 3);

        // Header and trailer are left out: 5 rows read means the trailer must report 3; a mismatch
        // throws without a message.
        Preconditions.checkState(trailer.getRecordCount().intValue() == rowCount - 2);

        parsedFile.setTotalRecords(rowCount - 2);
        // No amount is read from this file, so the total is recorded as zero.
        parsedFile.setTotalAmount(BigDecimal.ZERO);

    }
}
