/*
 * Turns an incoming rejection file from the clearing house into a ParsedIncomingFileDO holding
 * revoked-payment and agreement-ended messages. The bytes are decoded to lines using the plugin's
 * encoding, each line is cut into 240-character records, and each record is handled by its type. A
 * start record opens a section and resets its running sum. A detail record adds to the sums,
 * always yields one revoked-payment message, and for some causes also an agreement-ended message.
 * An end record checks the section sum against the file's own total. The file-wide amount and
 * record count are stored on the result last.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.util.Util;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.util.text.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no parse state of its own beyond the logger; every running total lives in locals of
 * handleIncomingFile, so separate calls never share sums or counts.
 */
public class PrelevementAutomatiqueIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(PrelevementAutomatiqueIncomingFileHandler.class);


    /**
     * The file must be non-null, since its length is read at once. Throws IllegalFormatException
     * when a section's summed detail amounts differ from its end record's total.
     */
    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {


        log.info("Byte length: " + file.length);
        // totalAmount spans the whole file, while currentCreditorAmount covers only the current
        // section and is zeroed at each start record; both begin at zero, so detail records before
        // any start record still count toward a section sum.
        BigDecimal totalAmount = Prices.ZERO;
        int recordCount = 0;
        BigDecimal currentCreditorAmount = Prices.ZERO;
        ParsedIncomingFileDO parsedRecords = new ParsedIncomingFileDO();
        List<String> rawLines = Util.byteArrayToLines(file, PrelevementAutomatiquePlugin.ENCODING);
        List<String> lines = new ArrayList<String>();
        for(String line : rawLines) {
            // A physical line may hold several fixed-width records back to back, so it is chunked
            // by 240 characters; a 480-character line yields two records.
            lines.addAll(StringUtils.splitEqually(line, 240)); // split lines into records of 240 characters
        }

        // Fetched once and reused as the lookup context when resolving each detail record's
        // creditor account.
        ClearingHouseDO clearinghouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();
        for(String line : lines) { // line = paymentRejection
            // The record type is read from the record text itself, and one of the four branches
            // below handles it.
            PaymentRejection.RecordType recordType = PaymentRejection.getRecordType(line);
            if(recordType.equals(PaymentRejection.RecordType.START_RECORD)) { // sectional check
                recordCount += 1;
                PaymentRejectionStart startRecord = new PaymentRejectionStart(line);
                parsedRecords.setGeneratedDate(startRecord.getFileCreationDate());
                // The reference is the creation date text exactly as written in the file, followed
                // by the file's byte length: a date text "D" in a 2400-byte file gives "D2400".
                // With several start records, each one overwrites the date and reference, so the
                // last section's values remain.
                parsedRecords.setFileReference(startRecord.getFileCreationDateAsInTheFile() + file.length);
                currentCreditorAmount = Prices.ZERO;
            } else if(recordType.equals(PaymentRejection.RecordType.DETAIL_RECORD)) {
                recordCount += 1;
                PaymentRejectionDetail currentDetailRecord = new PaymentRejectionDetail(line);
                // Each amount is added to the file-wide total here and to the section sum on the
                // next line.
                totalAmount = totalAmount.add(currentDetailRecord.getAmount()); // aggregate totals
                currentCreditorAmount = currentCreditorAmount.add(currentDetailRecord.getAmount());
                // The free text echoed from the outgoing file carries the agreement reference and
                // the request reference joined by a hyphen.
                String tmp = currentDetailRecord.getFreeText1FromOutgoingFile().trim();
                // Only the last hyphen splits, so hyphens inside the agreement reference survive:
                // "AB-12-000042" gives agreement "AB-12" and request "000042". With no hyphen,
                // lastIndexOf returns -1 and substring throws StringIndexOutOfBoundsException.
                int splitIndex = tmp.lastIndexOf("-");
                String clubleadAgreementIdentifier = tmp.substring(0,splitIndex);
                String paymentRequestIdentifier = tmp.substring(splitIndex + 1, tmp.length());
                FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(
                        clubleadAgreementIdentifier,
                        paymentRequestIdentifier);
                // The creditor account is matched on the CREDITOR_ID field against the creditor id
                // in this detail record, inside the clearing house fetched above.
                ClearingHouseAccountDO clearinghouseAccount = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
                        clearinghouse,
                        null,
                        PrelevementAutomatiqueClearingHouseConfiguration.CREDITOR_ID,
                        currentDetailRecord.getCreditorID());

                // Maps the raw cause code in the record to a cause constant; the branches below
                // choose both the fee and any agreement message from it.
                PaymentRejectionDetail.RejectionCause rejectionCause = PaymentRejectionDetail.RejectionCause.get(currentDetailRecord.getRejectionCause());


                // opposed by the debtor
                if(rejectionCause.equals(PaymentRejectionDetail.RejectionCause.ALREADY_PAID_BY_OTHER_MEANS_SO_OPPOSED_BY_CLIENT) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.AMOUNT_OPPOSED_BY_CLIENT) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.AUTHORIZATION_OPPOSED) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.DEDUCTION_OPPOSED_BY_CLIENT) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.DELAY_REQUIRED_BY_CLIENT) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.DUE_DATE_OPPOSED_BY_CLIENT)) {
                    // Causes where the debtor opposed the debit: payment revoked with the
                    // configured rejection fee, message text "externalName:resourceKeyName", and
                    // the cause id passed as a string.
                    parsedRecords.addPaymentRecord(PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
                            currentDetailRecord.getSectionLineNumber(),
                            currentDetailRecord.getRejectionDate(),
                            currentDetailRecord.getAmount(),
                            ref,
                            clearinghouseAccount,
                            rejectionCause.getExternalName() + ":" + rejectionCause.getResourceKeyName(),
                            Optional.of(RejectionFee.withConfiguredProduct()),
                            String.valueOf(rejectionCause.getId())));
                }
                else if(rejectionCause.equals(PaymentRejectionDetail.RejectionCause.ACCOUNT_CLOSED) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.INSUFFICIENT_FUNDS) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.NO_AUTHORIZATION_RECEIVED)) {
                    // Closed account, missing funds or missing authorization are revoked the same
                    // way, fee included.
                    parsedRecords.addPaymentRecord(PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
                            currentDetailRecord.getSectionLineNumber(),
                            currentDetailRecord.getRejectionDate(),
                            currentDetailRecord.getAmount(),
                            ref,
                            clearinghouseAccount,
                            rejectionCause.getExternalName() + ":" + rejectionCause.getResourceKeyName(),
                            Optional.of(RejectionFee.withConfiguredProduct()),
                            String.valueOf(rejectionCause.getId())));
                }
                else if(rejectionCause.equals(PaymentRejectionDetail.RejectionCause.DEBTOR_DECEASED) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.JUDICIAL_ISSUES)) { // no rejection fee
                    // Deceased debtor or judicial issues: the only branch that passes an absent
                    // fee, so no rejection fee is charged.
                    parsedRecords.addPaymentRecord(PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
                            currentDetailRecord.getSectionLineNumber(),
                            currentDetailRecord.getRejectionDate(),
                            currentDetailRecord.getAmount(),
                            ref,
                            clearinghouseAccount,
                            rejectionCause.getExternalName() + ":" + rejectionCause.getResourceKeyName(),
                            Optional.<RejectionFee>absent(),
                            String.valueOf(rejectionCause.getId())));
                }

                else if(rejectionCause.equals(PaymentRejectionDetail.RejectionCause.UNKNOWN_REJECTION_CAUSE)) { // undecipherable
                    // For an unrecognised cause, the raw code from the record replaces the
                    // external name in the message text, so the code the bank sent stays visible.
                    parsedRecords.addPaymentRecord(PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
                            currentDetailRecord.getSectionLineNumber(),
                            currentDetailRecord.getRejectionDate(),
                            currentDetailRecord.getAmount(),
                            ref,
                            clearinghouseAccount,
                            currentDetailRecord.getRejectionCause() + ":" + rejectionCause.getResourceKeyName(),
                            Optional.of(RejectionFee.withConfiguredProduct()),
                            String.valueOf(rejectionCause.getId())));
                }
                else {
                    // Every other known cause is revoked with the fee, so each detail record adds
                    // exactly one payment record whichever branch runs.
                    parsedRecords.addPaymentRecord(PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(
                            currentDetailRecord.getSectionLineNumber(),
                            currentDetailRecord.getRejectionDate(),
                            currentDetailRecord.getAmount(),
                            ref,
                            clearinghouseAccount,
                            rejectionCause.getExternalName() + ":" + rejectionCause.getResourceKeyName(),
                            Optional.of(RejectionFee.withConfiguredProduct()),
                            String.valueOf(rejectionCause.getId())));
                }

                // agreement change info

                PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(
                        rejectionCause.getExternalName() + ":" + rejectionCause.getResourceKeyName(), currentDetailRecord.getRejectionCause(), currentDetailRecord.getRejectionDate());

                // AUTHORIZATION_OPPOSED is also in the first revocation group, so it yields both a
                // revoked payment and this debtor-ended agreement.
                if(rejectionCause.equals(PaymentRejectionDetail.RejectionCause.AUTHORIZATION_OPPOSED)) {
                    // The debtor's account is rebuilt from the registration, branch and account
                    // numbers in the record; every other BankAccount field is null.
                    parsedRecords.addAgreementRecord(AgreementMessageFactory.getInstance().getEndedByDebitor(
                            currentDetailRecord.getSectionLineNumber(),
                            new BankAccount(null,
                                    currentDetailRecord.getDebtorBankRegistrationNumber(),
                                    currentDetailRecord.getDebtorBankBranchNumber(),
                                    null,
                                    currentDetailRecord.getDebtorBankAccountNumber(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null),
                            ref,
                            clearinghouseAccount,
                            agreementChangeInfo));
                }
                else if(rejectionCause.equals(PaymentRejectionDetail.RejectionCause.ACCOUNT_CLOSED) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.DEBTOR_DECEASED) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.JUDICIAL_ISSUES) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.INVALID_ACCOUNT_INFORMATION) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.UNKNOWN_RECIPIENT) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.UNKNOWN_ISSUER) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.EFT_REQUEST_ALREADY_REJECTED) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.EFT_ORIGINAL_REQUEST_NOT_RECEIVED) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.EFT_REQUEST_REGULARISATION) ||
                        rejectionCause.equals(PaymentRejectionDetail.RejectionCause.NO_AUTHORIZATION_RECEIVED)) {
                    // These causes end the agreement on the bank's side. Any cause named in
                    // neither list gets no agreement message, only the revoked payment.
                    parsedRecords.addAgreementRecord(AgreementMessageFactory.getInstance().getEndedByBank(
                            currentDetailRecord.getSectionLineNumber(),
                            new BankAccount(null,
                                    currentDetailRecord.getDebtorBankRegistrationNumber(),
                                    currentDetailRecord.getDebtorBankBranchNumber(),
                                    null,
                                    currentDetailRecord.getDebtorBankAccountNumber(),
                                    null,
                                    null,
                                    null,
                                    null,
                                    null),
                            ref,
                            clearinghouseAccount,
                            agreementChangeInfo));
                }
                // no "ended by agreement" message created if not described above

            } else if (recordType.equals(PaymentRejection.RecordType.END_RECORD)) {
                // End records count toward the total record count as well.
                recordCount += 1;
                PaymentRejectionEnd currentEndRecord = new PaymentRejectionEnd(line);
                // test total amounts
                if(!currentCreditorAmount.equals(currentEndRecord.getTotalAmount())) {
                    // BigDecimal.equals compares scale as well as value, so the section sum and
                    // the end record's total must carry the same scale to pass. The error carries
                    // the offending record and its section line number.
                    throw new IllegalFormatException(
                            "The total section amount (" +
                                    currentEndRecord.getTotalAmount() +
                                    ") read from the file, does not match the aggregated amount (" +
                                    currentCreditorAmount +
                                    ") of all the individual unpayments!",
                            line, currentEndRecord.getSectionLineNumber());
                }
            } else {
                // This is an IllegalArgumentException rather than the declared
                // IllegalFormatException, so a caller catching only the latter will not catch it.
                throw new IllegalArgumentException("Unknown record type: " + recordType);
            }
        }

        parsedRecords.setTotalAmount(totalAmount);
        // The count covers start, detail and end records alike: one section with three detail
        // records gives 5.
        parsedRecords.setTotalRecords(recordCount);

        return parsedRecords;
    }
}
