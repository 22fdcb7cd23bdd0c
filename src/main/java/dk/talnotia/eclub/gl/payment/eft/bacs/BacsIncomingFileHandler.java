/*
 * Parses an incoming clearing-house file, given as XML bytes, into a ParsedIncomingFileDO that
 * holds payment, refund and agreement records, error lines and totals. handleIncomingFile tries
 * the BACS document schema first and falls back to the VoCA schema. A BACS document goes to the
 * ARUDD returned-debit, ARUCS returned-credit or messaging-advice handler, while a VoCA document
 * yields indemnity claims. Every handler resolves a clearing house and creditor account from the
 * file's service user number and name, then walks the items and maps each reason code to messages
 * through the static message factories. The ParsedIncomingFileDO is created once per call and
 * passed through all the helpers, so the handler keeps no per-file fields of its own.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs;

import com.dorviren.clublead.gl.payment.BankAccountBlockChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.bacs.in.AddacsReasonCode;
import dk.talnotia.eclub.gl.payment.eft.bacs.in.ArucsReasonCode;
import dk.talnotia.eclub.gl.payment.eft.bacs.in.AruddReasonCode;
import dk.talnotia.eclub.gl.payment.eft.bacs.in.AuddisReasonCode;
import dk.talnotia.eclub.gl.payment.eft.bacs.in.DdicReasonCode;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUCSDocument.ARUCS;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.ARUDDDocument.ARUDD;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.BACSDocumentDocument1.BACSDocument;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDICAdvicesType;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.DocumentType;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdviceDocument.MessagingAdvice;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.MessagingAdvicesDocument.MessagingAdvices;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.OriginatingAccountRecordDocument;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.ReturnedItemType;
import dk.talnotia.eclub.gl.payment.eft.bacs.xml.VocaDocumentDocument1;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.BankAccountBlockDetails;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.Availability;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeZoneContainer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BacsIncomingFileHandler implements IClearingHouseIncomingFileHandler {

    private static final Logger log = LoggerFactory.getLogger(BacsIncomingFileHandler.class);
    /**
     * Header report type that an ARUCS document must carry to be parsed. An ARUCS with any other
     * report type matches no branch in handleBACSDocument and adds nothing to the result.
     */
    private static final String REFUND_REPORT_TYPE = "REFT1028";

    /**
     * Used only for AUDDIS failed-signup advices, to attach bank-account block details for a
     * reason code.
     */
    private final BankAccountBlockChecker blockBankAccountChecker;
    /**
     * Calendar of available days, used to move an ARUDD rejection date past days that are not
     * available. It must also be a TimeZoneContainer, but that is checked per returned debit item,
     * not at construction.
     */
    private final Availability availability;

    /**
     * Both collaborators are required; a null argument fails here with NullPointerException rather
     * than later, in the middle of parsing a file.
     */
    public BacsIncomingFileHandler(BankAccountBlockChecker blockBankAccountChecker, Availability availability) {
        this.blockBankAccountChecker = Preconditions.checkNotNull(blockBankAccountChecker);
        this.availability = Objects.requireNonNull(availability);
    }

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file)
        throws IllegalFormatException
    {
        ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();
        // The bytes are decoded once with the plugin's encoding, and the same text is offered to
        // both schemas.
        String xmlAsString = new String(file, BacsSimplePlugin.ENCODING);
        try
        {
            // An XmlException from this parse only means the text does not fit the BACS schema;
            // the VoCA schema is tried next.
            BACSDocumentDocument1 bacsDocumentHandle = BACSDocumentDocument1.Factory.parse(xmlAsString);
            handleBACSDocument(incomingFile, bacsDocumentHandle);
        }
        catch (XmlException e) // try VoCA
        {
            try
            {
                VocaDocumentDocument1 vocaDocumentHandle = VocaDocumentDocument1.Factory.parse(xmlAsString);
                handleVocaDocument(incomingFile, vocaDocumentHandle);
            }
            catch (XmlException e1) //not bacs or voca - throw exception
            {
                // If neither schema accepts the text, an unchecked EJBException is thrown,
                // carrying the BACS parse failure as its cause.
                throw new EJBException("Invalid xml format for file", e);
            }
        }

        return incomingFile;
    }

    /**
     * Handles exactly one part of the data element, checked in the order ARUDD, refund ARUCS,
     * messaging advices. A document with none of these, or with an ARUCS of another report type,
     * leaves the result with its default contents.
     */
    private void handleBACSDocument(ParsedIncomingFileDO incomingFile, BACSDocumentDocument1 documentHandle)
    {
        final BACSDocument bacsDocument = documentHandle.getBACSDocument();
        final BACSDocument.Data bacsData = bacsDocument.getData();

        if (bacsData.getARUDD() != null)
        {
            ARUDD arudd = bacsData.getARUDD();

            handleAruddMessages(incomingFile, arudd);

        }
        else if (bacsData.getARUCS() != null && bacsData.getARUCS().getHeader().getReportType().equals(REFUND_REPORT_TYPE))
        {
            ARUCS arucs = bacsData.getARUCS();

            handleArucsMessages(incomingFile, arucs);
        }
        else if (bacsData.getMessagingAdvices() != null)
        {
            MessagingAdvices messagingAdvices = bacsData.getMessagingAdvices();

            handleAuddisAdvices(incomingFile, messagingAdvices);
        }
    }

    /**
     * Turns a VoCA DDIC report into indemnity claim messages. The totals start at zero so that
     * handleIndemnityAdvice can accumulate onto them: new advices add to the amount and
     * cancellations subtract from it. Example: one new advice with a 100.00 collection and one
     * cancellation of 40.00 give a total amount of 60.00 and two records.
     */
    private void handleVocaDocument(ParsedIncomingFileDO incomingFile, VocaDocumentDocument1 documentHandle)
    {
        log.debug("handling VocaDocument...");
        incomingFile.setTotalAmount(Prices.ZERO);
        incomingFile.setTotalRecords(0);
        DocumentType document = documentHandle.getVocaDocument().getData().getDocument();
        // A missing advice list becomes empty. The new-advices element itself must still be
        // present, because its date of debit is read below without a check.
        List<DDICAdvicesType> ddicAdviceList = document.getNewAdvices().getDDICAdviceList() == null ? Collections.emptyList() :
            document.getNewAdvices().getDDICAdviceList();

        String serviceUserNumber = document.getServiceUserNumber();
        String serviceUserName = document.getServiceUserName();
        // The clearing house and creditor are resolved once, from the document's service user
        // number and name, and every claim in the file shares them.
        ClearingHouseDO clearingHouse = getClearingHouse(serviceUserNumber);
        ClearingHouseAccountDO clearingHouseCreditor = getClearingHouseCreditor(clearingHouse, serviceUserNumber, serviceUserName);

        /*
         *  HANDLE DDIC NEW ADVICES
         */
        log.debug("handling ddic new advices {}", ddicAdviceList);
        // The date of debit on the new advices is also used as the payment date for cancellations.
        SimpleDate paymentDate = new SimpleDate(document.getNewAdvices().getDateOfDebit());
        for (DDICAdvicesType ddicAdvice : ddicAdviceList)
        {
            handleIndemnityAdvice(incomingFile, paymentDate, clearingHouseCreditor, ddicAdvice, false);
        }

        // HANDLE CANCELLATION
        List<DDICAdvicesType> ddicCancellationList = document.getCancellations() != null &&
            document.getCancellations().getDDICCancellationList() != null ? document.getCancellations().getDDICCancellationList() : Collections.emptyList();

        // Cancellations can be missing at two levels, the element or its list; either gap yields
        // an empty list, so only new-advice claims are produced.
        log.debug("handling ddic cancellations {}", ddicCancellationList);
        for (DDICAdvicesType ddicAdvice : ddicCancellationList)
        {
            handleIndemnityAdvice(incomingFile, paymentDate, clearingHouseCreditor, ddicAdvice, true);
        }

        // The reference is the fixed prefix followed by the production date's string form, and the
        // same date becomes the generated date.
        incomingFile.setFileReference("DDIC_ADVICE_REPORT_" + document.getReportProductionDate());
        incomingFile.setGeneratedDate(new SimpleDate(document.getReportProductionDate()));
    }

    /**
     * Emits one claim for each DD collection listed in the advice. All of them share the advice's
     * reference, payer details and reason. Record numbers continue from the running total on
     * incomingFile, so numbering runs on across new advices and then cancellations.
     */
    private void handleIndemnityAdvice(final ParsedIncomingFileDO incomingFile, final SimpleDate paymentDate,
                                       final ClearingHouseAccountDO clearingHouseCreditor, final DDICAdvicesType ddicAdvice,
                                       final Boolean cancellation)
    {
        String payerName = ddicAdvice.getPayerName();
        String payerSortCode = ddicAdvice.getPayerSortCode();
        String payerAccount = ddicAdvice.getPayerAccount();
        String suReference = ddicAdvice.getSUReference();
        // The service-user reference carries both the agreement reference and the payment request
        // reference. BacsConfiguration derives each part, and the advice's sequence number becomes
        // the detail text.
        String clubleadAgreementReference = BacsConfiguration.getPaymentAgreementReference(suReference);
        String paymentReference = BacsConfiguration.getPaymentRequestReference(suReference);
        String seqNo = ddicAdvice.getSeqNo();
        FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(clubleadAgreementReference, paymentReference);
        ref.setDetailText(seqNo);
        int reasonCode = ddicAdvice.getReasonCode().intValue();
        DdicReasonCode ddicReason = DdicReasonCode.getByCode(reasonCode);
        String reasonMessage;
        // An unmapped DDIC code does not skip the advice here. The claims are still produced, with
        // a message that names the numeric code.
        if (ddicReason == null)
        {
            reasonMessage = "Unknown reason code " + reasonCode;
        }
        else
        {
            reasonMessage = ddicReason.getMessage();
        }

        List<DDCollectionsType> ddCollectionList = ddicAdvice.getDDCollections().getDDCollectionList();
        for (DDCollectionsType ddCollectionsType : ddCollectionList)
        {
            // Amounts arrive as text with thousands separators, so commas are stripped before
            // BigDecimal parses the value; for example "1,234.50" becomes 1234.50. Any other
            // non-numeric character makes the constructor throw NumberFormatException.
            BigDecimal amount = new BigDecimal(ddCollectionsType.getAmount().replaceAll(",", ""));
            SimpleDate dateOfDirectDebit = new SimpleDate(ddCollectionsType.getDateOfDirectDebit());
            String info = "Date of direct debit: " + dateOfDirectDebit.toString() + "; Reason: " + reasonMessage;
            PaymentMessageDO indemnityClaim;
            // The record number is taken before the claim is built and written back after the
            // claim is added. This keeps totalRecords equal to the number of claims so far, and
            // the next advice continues from it.
            int recordNo = incomingFile.getTotalRecords() + 1;
            if (cancellation)
            {
                indemnityClaim = PaymentMessageFactory.getInstance().getIndemnityClaimRevoked(recordNo, ref, clearingHouseCreditor,
                    info, amount, paymentDate, Optional.absent(), String.valueOf(reasonCode), payerName, payerSortCode,
                    payerAccount);
                // A revoked claim lowers the running total, so a report that holds only
                // cancellations ends with a negative total amount.
                incomingFile.setTotalAmount(incomingFile.getTotalAmount().subtract(amount));
            }
            else
            {
                indemnityClaim = PaymentMessageFactory.getInstance().getIndemnityClaim(recordNo, ref, clearingHouseCreditor,
                    info, amount, paymentDate, Optional.absent(), String.valueOf(reasonCode), payerName, payerSortCode,
                    payerAccount);
                incomingFile.setTotalAmount(incomingFile.getTotalAmount().add(amount));
            }
            log.debug("add indemnity claim message {}", indemnityClaim);
            incomingFile.addPaymentRecord(indemnityClaim);
            //increment total records
            incomingFile.setTotalRecords(recordNo);
        }
    }

    /**
     * Handling Refund
     */
    private void handleArucsMessages(ParsedIncomingFileDO incomingFile, ARUCS arucs)
    {
        // The file reference is built from the report type and the processing date with its
        // hyphens removed, giving ARUCS_REFT1028_ followed by the compact date. The same
        // processing date stands in for any item that lacks its own original processing date.
        final String reportType = arucs.getHeader().getReportType();
        final Calendar currentProcessingDate = arucs.getHeader().getCurrentProcessingDate();
        final SimpleDate date = new SimpleDate(currentProcessingDate);

        incomingFile.setFileReference("ARUCS_" + reportType + "_" + getShortDate(date));
        incomingFile.setGeneratedDate(date);

        ClearingHouseDO clearingHouse = getClearingHouse(arucs);
        ClearingHouseAccountDO creditor = getClearingHouseCreditor(clearingHouse, arucs);

        // Totals are accumulated locally and written once at the end. totalRecords also serves as
        // the zero-based number of the next handled item, so skipped items do not advance it.
        BigDecimal totalAmount = Prices.ZERO;
        int totalRecords = 0;
        // handles OriginatingAccountRecord(s) in ARUCS file
        List<OriginatingAccountRecordDocument.OriginatingAccountRecord> records = arucs.getAdvice().getOriginatingAccountRecords().getOriginatingAccountRecordList();
        for (OriginatingAccountRecordDocument.OriginatingAccountRecord record : records)
        {
            // handle ReturnedCreditItems in record
            List<ReturnedItemType> returnedCreditItemList = record.getReturnedCreditItemList();
            for (ReturnedItemType unpaidItem : returnedCreditItemList)
            {
                String fileReference = unpaidItem.getRef();
                String agreementReference = BacsConfiguration.getPaymentAgreementReference(fileReference);
                String paymentRequestReference = BacsConfiguration.getPaymentRequestReference(fileReference);
                FullPaymentReference ref = FullPaymentReference.fromAgreementAndPaymentRef(agreementReference, paymentRequestReference);
                // Hyphens are removed from the receiver sort code, e.g. 12-34-56 becomes 123456;
                // the class treats every sort code this way.
                String payerSortCode = unpaidItem.getReceiverAccount().getSortCode().replace("-", "");
                String payerAccountNumber = unpaidItem.getReceiverAccount().getNumber();
                BigDecimal amount = unpaidItem.getValueOf();
                Calendar originalProcessingDate = unpaidItem.getOriginalProcessingDate();
                if (originalProcessingDate == null)
                {
                    originalProcessingDate = currentProcessingDate;
                }
                SimpleDate rejectedDate = new SimpleDate(originalProcessingDate);
                // Only the first character of the return code selects the reason. An empty return
                // code would throw StringIndexOutOfBoundsException here.
                ArucsReasonCode reasonCode = ArucsReasonCode.getById(unpaidItem.getReturnCode().charAt(0));
                // An unknown code is reported against the current record number and skipped, so it
                // adds neither a refund record nor anything to the totals.
                if (reasonCode == null)
                {
                    incomingFile.addError(totalRecords, "Received unknown reason code "
                        + unpaidItem.getReturnCode().charAt(0) + " for reference " + agreementReference
                        + ". The record is not handled, so it should be handled manually.");
                    continue;
                }
                PaymentAgreementChangeInfo paymentInfoChange = new PaymentAgreementChangeInfo(
                    reasonCode.getMessage(), reasonCode.name(), originalProcessingDate != null ? new SimpleDate(
                    originalProcessingDate) : null);

                // A refund-rejected record is added for every known reason before the switch, so
                // codes that need no agreement change still produce one.
                RefundMessageDO message = RefundMessageFactory.getInstance().getRefundRejected(totalRecords,
                    rejectedDate, amount, ref, creditor, reasonCode.getMessage(), String.valueOf(reasonCode.getCode()));
                incomingFile.addRefundRecord(message);

                BankAccount bankAccount = new BankAccount(null, payerSortCode, null, null, payerAccountNumber, null,
                    null, null, null, null);
                // A closed or missing account ends the agreement as ended by the bank, and a
                // deceased beneficiary marks the payer deceased. The three codes with an empty
                // branch change nothing more. Any other known code throws and aborts the whole
                // file, including items that were already handled.
                switch (reasonCode)
                {
                    case ACCOUNT_CLOSED:
                    case NO_ACCOUNT:
                        incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getEndedByBank(
                            totalRecords, bankAccount, ref, creditor, paymentInfoChange));
                        break;
                    case BENEFICIARY_DECEASED:
                        incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getPayerDeceased(
                            totalRecords, bankAccount, ref, creditor, paymentInfoChange));
                        break;
                    case INVALID_DETAILS:
                    case ACCOUNT_TRANSFERRED:
                    case REQUESTED_BY_ORIGINATOR:
                        break;
                    default:
                        throw new EJBException("The BACS ARUCS file includes unsupported reason code: "
                            + unpaidItem.getReturnCode().charAt(0));
                }
                totalAmount = totalAmount.add(amount);
                totalRecords++;
            }
        }

        incomingFile.setTotalAmount(totalAmount);
        incomingFile.setTotalRecords(totalRecords);
    }

    /**
     * Turns returned direct debits into revoked payment confirmations, each with a rejection date
     * and an optional fee, plus agreement messages for the reasons that affect the mandate.
     */
    private void handleAruddMessages(ParsedIncomingFileDO incomingFile, ARUDD arudd)
    {
        final String reportType = arudd.getHeader().getReportType();
        final SimpleDate currentProcessingDate = new SimpleDate(arudd.getHeader().getCurrentProcessingDate());

        incomingFile.setFileReference("ARUDD_" + reportType + "_" + getShortDate(currentProcessingDate));
        incomingFile.setGeneratedDate(currentProcessingDate);

        ClearingHouseDO clearingHouse = getClearingHouse(arudd);
        ClearingHouseAccountDO creditor = getClearingHouseCreditor(clearingHouse, arudd);

        BigDecimal totalAmount = Prices.ZERO;
        int totalRecords = 0;
        // handles OriginatingAccountRecord(s) in ARUDD file
        List<OriginatingAccountRecordDocument.OriginatingAccountRecord> records = arudd.getAdvice().getOriginatingAccountRecords().getOriginatingAccountRecordList();
        for (OriginatingAccountRecordDocument.OriginatingAccountRecord record : records)
        {
            // handle ReturnedDebitItems in record
            List<ReturnedItemType> returnedDebitItemList = record.getReturnedDebitItemList();
            // recordNo restarts at zero for each originating account record and counts every item,
            // skipped or not. Error and message numbers are therefore positions within that
            // record's list, while totalRecords counts only handled items across all records.
            int recordNo = 0;
            for (ReturnedItemType unpaidItem : returnedDebitItemList)
            {
                recordNo++;
                String fileReference = unpaidItem.getRef();
                // Without a reference the item cannot be tied to an agreement. It is reported with
                // the payer name, the amount and the reason character, and then skipped.
                if (StringUtils.isEmpty(fileReference))
                {
                    incomingFile.addError(recordNo, "Received arudd record without any BACS reference: payer name = "
                        + unpaidItem.getPayerAccount().getName() + ", amount = " + unpaidItem.getValueOf()
                        + ", reason code " + unpaidItem.getReturnCode().charAt(0));
                    continue;
                }
                String agreementReference = BacsConfiguration.getPaymentAgreementReference(fileReference);
                String paymentRequestReference = BacsConfiguration.getPaymentRequestReference(fileReference);
                FullPaymentReference paymentRef = FullPaymentReference.fromAgreementAndPaymentRef(agreementReference, paymentRequestReference);
                unpaidItem.getPayerAccount().getName();
                String payerSortCode = unpaidItem.getPayerAccount().getSortCode().replace("-", "");
                String payerAccountNumber = unpaidItem.getPayerAccount().getNumber();
                BigDecimal amount = unpaidItem.getValueOf();

                // rejection is dated the first available day after the processing date
                SimpleDate rejectedDate = currentProcessingDate.getNextDay();
                // The availability must also supply a time zone, otherwise
                // IllegalArgumentException is thrown. The check runs for each referenced item, so
                // a file with no referenced returned debits never reaches it.
                Preconditions.checkArgument(availability instanceof TimeZoneContainer,
                    String.format("Missing timezone for bank holiday check for: %s", availability.getClass().getSimpleName()));
                rejectedDate = rejectedDate.getNextAvailableDate(availability, ((TimeZoneContainer) availability).getTimeZone());

                // As in ARUCS, only the first character of the return code is looked up. An
                // unknown code is reported and skipped before any message is added.
                AruddReasonCode reasonCode = AruddReasonCode.getById(unpaidItem.getReturnCode().charAt(0));
                if (reasonCode == null)
                {
                    incomingFile.addError(recordNo, "Received unknown reason code "
                        + unpaidItem.getReturnCode().charAt(0) + " for reference " + agreementReference
                        + ". The record is not handled, so it should handled manually.");
                    continue;
                }

                // The fee, if any, comes from getRejectionFee, whose switch throws for any code it
                // does not list. A new AruddReasonCode therefore needs a case there as well as in
                // the switch below.
                PaymentMessageDO paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmationRevoked(recordNo,
                    rejectedDate, amount, paymentRef, creditor, reasonCode.getMessage(), getRejectionFee(reasonCode),
                    String.valueOf(reasonCode.getCode()));
                // Items whose transaction code marks a re-presented debit are flagged as
                // representation requests; every other code keeps the type the factory set.
                TransactionCode transactionCode = TransactionCode.getById(unpaidItem.getTransCode());
                if (transactionCode == TransactionCode.DD_REPRESENTED)
                {
                    paymentMessage.setRequestType(PaymentRequestType.REPRESENTATION);
                }
                incomingFile.addPaymentRecord(paymentMessage);

                BankAccount bankAccount = new BankAccount(null, payerSortCode, null, null, payerAccountNumber, null,
                    null, null, null, null);
                PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(reasonCode.getMessage(),
                    String.valueOf(reasonCode.getCode()), rejectedDate);
                // Cancelled instructions, missing or closed accounts and a differing service user
                // end the agreement as ended by the bank. A missing instruction or a disputed
                // advance notice add a note. A deceased payer is marked. The remaining listed
                // codes leave the agreement alone, and an unlisted code aborts the file.
                switch (reasonCode)
                {
                    case INSTRUCTION_CANCELLED:
                    case NO_ACCOUNT:
                    case ACCOUNT_CLOSED:
                    case SERVICE_USER_DIFFERS:
                        incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getEndedByBank(
                            recordNo, bankAccount, paymentRef, creditor, agreementChangeInfo));
                        break;
                    case NO_INSTRUCTION:
                    case ADVANCED_NOITICE_DISPUTED:
                        incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getAgreementNote(
                            recordNo, bankAccount, paymentRef, creditor, agreementChangeInfo));
                        break;
                    case PAYER_DECEASED:
                        incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getPayerDeceased(
                            recordNo, bankAccount, paymentRef, creditor, agreementChangeInfo));
                        break;
                    case REFER_TO_PAYER:
                    case ACCOUNT_TRANSFERRED:
                    case AMOUNT_DIFFERS:
                    case AMOUNT_NOT_YET_DUE:
                    case PRESENTATION_OVERDUE:
                        break;
                    default:
                        throw new EJBException("The BACS ARUDD file includes unsupported reason code: "
                            + unpaidItem.getReturnCode().charAt(0));
                }
                // Only items that reach this point, with a reference and a known reason, count
                // towards the totals.
                totalRecords++;
                totalAmount = totalAmount.add(amount);
            }
        }

        incomingFile.setTotalAmount(totalAmount);
        incomingFile.setTotalRecords(totalRecords);
    }

    /**
     * Attaches a fee using the configured product only for cancelled instruction, no account,
     * closed account and refer-to-payer. The other listed codes carry no fee, and an unlisted code
     * throws.
     */
    private Optional<RejectionFee> getRejectionFee(AruddReasonCode reasonCode)
    {
        switch (reasonCode)
        {
            case INSTRUCTION_CANCELLED:
            case NO_ACCOUNT:
            case ACCOUNT_CLOSED:
            case REFER_TO_PAYER:
                return Optional.of(RejectionFee.withConfiguredProduct());
            case SERVICE_USER_DIFFERS:
            case NO_INSTRUCTION:
            case ADVANCED_NOITICE_DISPUTED:
            case PAYER_DECEASED:
            case ACCOUNT_TRANSFERRED:
            case AMOUNT_DIFFERS:
            case AMOUNT_NOT_YET_DUE:
            case PRESENTATION_OVERDUE:
                return Optional.absent();
            default:
                throw new EJBException("The BACS ARUDD file includes unsupported reason code: " + reasonCode);
        }
    }

    /**
     * Handling AUDDIS and ADDACS messaging advices
     */
    private void handleAuddisAdvices(ParsedIncomingFileDO incomingFile, MessagingAdvices messagingAdvices)
    {
        // The messaging header's report type selects both the handler and the file-reference
        // prefix. 7001 goes to handleAddacsChanges as ADDACS, 7002 and 7004 go to getSignupFailed
        // as AUDDIS, and 7003 goes to getSignupConfirmed as AUDDIS. Any other type throws
        // EJBException.
        int reportType = messagingAdvices.getMessagingHeader().getReportType();
        int sequenceNumber = messagingAdvices.getMessagingHeader().getEnvelopeSequenceNumber();
        SimpleDate date = new SimpleDate(messagingAdvices.getMessagingHeader().getReportGenerationDate());
        incomingFile.setGeneratedDate(date);
        ClearingHouseDO clearingHouse = getClearingHouse(messagingAdvices);
        ClearingHouseAccountDO creditor = getClearingHouseCreditor(clearingHouse, messagingAdvices);

        // Messaging advices carry no amounts, so the total amount is zero; setting the record
        // count is left to each handler.
        incomingFile.setTotalAmount(Prices.ZERO);

        switch (reportType)
        {
            case 7001:
                // Appending the envelope sequence number keeps apart the references of reports
                // that have the same type and date but different sequence numbers.
                incomingFile.setFileReference("ADDACS_" + reportType + "_" + getShortDate(date) + "_" + sequenceNumber);
                handleAddacsChanges(incomingFile, clearingHouse, creditor, messagingAdvices);
                break;
            case 7002:
            case 7004:
                incomingFile.setFileReference("AUDDIS_" + reportType + "_" + getShortDate(date) + "_" + sequenceNumber);
                getSignupFailed(incomingFile, clearingHouse, creditor, messagingAdvices);
                break;
            case 7003:
                incomingFile.setFileReference("AUDDIS_" + reportType + "_" + getShortDate(date) + "_" + sequenceNumber);
                getSignupConfirmed(incomingFile, clearingHouse, creditor, messagingAdvices);
                break;
            default:
                throw new EJBException("The BACS file includes unsupported report type: " + reportType);
        }
    }

    /**
     * Removes every hyphen from the date's text form, giving the compact date used in file
     * references.
     */
    private String getShortDate(SimpleDate date)
    {
        return date.toString().replace("-", "");
    }

    /**
     * Maps each ADDACS advice to one agreement message by its reason code. totalRecords is set to
     * the full list size up front, so it also counts advices that are later skipped as errors.
     */
    private void handleAddacsChanges(ParsedIncomingFileDO incomingFile, ClearingHouseDO clearingHouse,
                                     ClearingHouseAccountDO creditor, MessagingAdvices messagingAdvices)
    {
        List<MessagingAdvice> messagingAdviceList = messagingAdvices.getMessagingAdviceList();
        int counter = 0;
        incomingFile.setTotalRecords(messagingAdviceList.size());
        for (MessagingAdvice messagingAdvice : messagingAdviceList)
        {
            counter++;
            int recordNo = counter;

            if (StringUtils.isEmpty(messagingAdvice.getReference()))
            {
                incomingFile.addError(recordNo, "Received advice without any BACS reference. Payer name = "
                    + messagingAdvice.getPayerName() + ". The record will be ignored and should be handled manually.");
                continue;
            }

            // Only the trimmed agreement part of the reference is used; no payment request
            // reference is built for these advices.
            FullPaymentReference agreementRef = FullPaymentReference.fromAgreementRef(BacsConfiguration.getPaymentAgreementReference(messagingAdvice.getReference()).trim());

            String payerSortCode = messagingAdvice.getPayerSortCode().replace("-", "");
            String payerAccountNumber = "" + messagingAdvice.getPayerAccountNumber();

            // When the name is missing, concatenating with an empty string yields the text "null",
            // which the next step upper-cases to "NULL". A name that is present is already
            // upper-cased and sanitised by escapePayerName.
            String payerName = "" + (escapePayerName(messagingAdvice.getPayerName()));
            if (messagingAdvice.getPayerName() == null)
            {
                payerName = payerName.toUpperCase();
            }

            AddacsReasonCode reasonCode = AddacsReasonCode.getById(messagingAdvice.getReasonCode().charAt(0));
            if (reasonCode == null)
            {
                incomingFile.addError(recordNo, "Received unknown reason code "
                    + messagingAdvice.getReasonCode().charAt(0) + " for reference " + (agreementRef)
                    + ". The record is not handled, so it should handled manually.");
                continue;
            }

            String payerNewSortCode = null;
            String payerNewAccountNumber = null;
            String payerNewName = null;

            // New details are optional. Hyphens are stripped from a new sort code and a new name
            // is sanitised like the current one. Absent values stay null for the checks below.
            if (messagingAdvice.getPayerNewSortCode() != null)
            {
                payerNewSortCode = messagingAdvice.getPayerNewSortCode().replace("-", "");
            }

            if (messagingAdvice.getPayerNewAccountNumber() != null)
            {
                payerNewAccountNumber = messagingAdvice.getPayerNewAccountNumber();
            }

            if (messagingAdvice.getPayerNewName() != null)
            {
                payerNewName = escapePayerName(messagingAdvice.getPayerNewName());
            }

            // Without an effective date, the change info carries no processed date.
            SimpleDate processedDate = messagingAdvice.getEffectiveDate() != null ? new SimpleDate(messagingAdvice.getEffectiveDate()) : null;
            PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(reasonCode.getMessage(),
                String.valueOf(reasonCode.getCode()), processedDate);

            switch (reasonCode)
            {
                case INSTRUCTION_CANCELLED_BY_PAYER:
                    incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getEndedByDebitor(recordNo,
                        BankAccount.getNewInstanceWithRegAndAccNumber(payerSortCode, payerAccountNumber), agreementRef, creditor,
                        agreementChangeInfo));
                    break;
                case INSTRUCTION_CANCELLED:
                case ACCOUNT_CLOSED:
                    incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getEndedByBank(recordNo,
                        BankAccount.getNewInstanceWithRegAndAccNumber(payerSortCode, payerAccountNumber), agreementRef, creditor,
                        agreementChangeInfo));
                    break;
                case PAYER_DECEASED:
                    incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getPayerDeceased(recordNo,
                        BankAccount.getNewInstanceWithRegAndAccNumber(payerSortCode, payerAccountNumber), agreementRef, creditor,
                        agreementChangeInfo));
                    break;
                case ADVANCED_NOTICE_DISPUTED:
                    incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getAgreementNote(recordNo,
                        BankAccount.getNewInstanceWithRegAndAccNumber(payerSortCode, payerAccountNumber), agreementRef, creditor,
                        agreementChangeInfo));
                    break;
                case ACCOUNT_TRANSFERRED:
                    // Re-initialising needs both a new sort code and a new account number. If
                    // either is missing, the agreement is ended by the bank on the old details.
                    // The new name is used when given, and the current name otherwise.
                    if (payerNewSortCode != null && payerNewAccountNumber != null)
                    {
                        incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getReinitializeAgreement(recordNo,
                            BankAccount.getNewInstanceWithRegAndAccNumber(payerNewSortCode, payerNewAccountNumber), agreementRef,
                            creditor, agreementChangeInfo, payerNewName != null ? payerNewName : payerName));
                    }
                    else //treat as ACCOUNT_CLOSED
                    {
                        incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getEndedByBank(recordNo,
                            BankAccount.getNewInstanceWithRegAndAccNumber(payerSortCode, payerAccountNumber), agreementRef, creditor,
                            agreementChangeInfo));
                    }
                    break;
                case INSTRUCTION_REINSTATED:
                    incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getEndingRevoked(recordNo,
                        BankAccount.getNewInstanceWithRegAndAccNumber(payerSortCode, payerAccountNumber), agreementRef, creditor,
                        agreementChangeInfo));
                    break;
                case ACCOUNT_CHANGED_BRANCH:
                case INSTRUCTION_AMENDED:
                    // Only when all three new fields are absent is the change logged as an error
                    // and recorded as a note. Otherwise each missing field falls back to the old
                    // value: for example, a new sort code with no new account number updates to
                    // the new sort code and the old account number.
                    if (payerNewSortCode == null && payerNewAccountNumber == null && payerNewName == null)
                    {
                        String line = reasonCode.getMessage() + " without getting new details (ref="
                            + agreementRef + ", new sortcode = " + payerNewSortCode + ", new account = "
                            + payerNewAccountNumber + ", new name = " + payerNewName + ")";
                        incomingFile.addError(line);
                        incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getAgreementNote(recordNo,
                            BankAccount.getNewInstanceWithRegAndAccNumber(payerSortCode, payerAccountNumber), agreementRef, creditor,
                            agreementChangeInfo));
                        break;
                    }
                    incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getBankDetailsUpdate(
                        recordNo,
                        BankAccount.getNewInstanceWithRegAndAccNumber(payerNewSortCode != null ? payerNewSortCode : payerSortCode,
                        payerNewAccountNumber != null ? payerNewAccountNumber : payerAccountNumber), agreementRef,
                        creditor, agreementChangeInfo, payerNewName != null ? payerNewName : payerName));
                    break;
                default:
                    // A known ADDACS code without a branch here aborts the whole file.
                    throw new EJBException("Error parsing unknown reason codes for ADDACS file");
            }
        }
    }

    /**
     * Builds failed-signup agreement messages for AUDDIS rejections. A changed-branch reason is
     * the exception: it becomes a bank details update or, when no new details are given, a note.
     * The total is the full advice count, including advices skipped for a missing reference or an
     * unknown code.
     */
    private void getSignupFailed(ParsedIncomingFileDO incomingFile, ClearingHouseDO clearingHouse,
                                 ClearingHouseAccountDO creditor, MessagingAdvices messagingAdvices)
    {
        List<MessagingAdvice> messagingAdviceList = messagingAdvices.getMessagingAdviceList();
        incomingFile.setTotalRecords(messagingAdviceList.size());

        int counter = 0;
        for (MessagingAdvice messagingAdvice : messagingAdviceList)
        {
            counter++;
            int recordNo = counter;

            if (StringUtils.isEmpty(messagingAdvice.getReference()))
            {
                incomingFile.addError(recordNo, "Received advice without any BACS reference. Payer name = "
                    + messagingAdvice.getPayerName() + ". The record will be ignored and should be handled manually.");
                continue;
            }

            FullPaymentReference agreementRef = FullPaymentReference.fromAgreementRef(BacsConfiguration.getPaymentAgreementReference(messagingAdvice.getReference()).trim());
            String payerSortCode = messagingAdvice.getPayerSortCode().replace("-", "");
            String payerAccountNumber = messagingAdvice.getPayerAccountNumber() + "";
            AuddisReasonCode reasonCode = AuddisReasonCode.getById(messagingAdvice.getReasonCode().charAt(0));
            if (reasonCode == null)
            {
                // An unknown AUDDIS code is reported and skipped, so no failed-signup message is
                // produced for that advice.
                incomingFile.addError(recordNo, "Received unknown AUDDIS reason code "
                    + messagingAdvice.getReasonCode().charAt(0) + " for reference " + agreementRef
                    + ". The failed DDI should be failed manually.");
                continue;
            }

            String payerNewSortCode = null;
            String payerNewAccountNumber = null;
            String payerNewName = null;
            String accountHolder = null;

            if (messagingAdvice.getPayerNewSortCode() != null)
            {
                payerNewSortCode = messagingAdvice.getPayerNewSortCode().replace("-", "");
            }

            if (messagingAdvice.getPayerNewAccountNumber() != null)
            {
                payerNewAccountNumber = messagingAdvice.getPayerNewAccountNumber();
            }

            if (messagingAdvice.getPayerNewName() != null)
            {
                payerNewName = escapePayerName(messagingAdvice.getPayerNewName());
                accountHolder = payerNewName;
            }

            // The account holder is the current payer name when present, otherwise the new name,
            // otherwise null; the current name overrides the new one.
            if (messagingAdvice.getPayerName() != null)
            {
                accountHolder = escapePayerName(messagingAdvice.getPayerName());
            }

            String payerName = escapePayerName(messagingAdvice.getPayerName());

            SimpleDate processedDate = messagingAdvice.getEffectiveDate() != null ? new SimpleDate(messagingAdvice.getEffectiveDate()) : null;
            // Block details are looked up from the reason code character and its message for every
            // advice that reaches this point. They are attached to the change info, or null when
            // the checker returns none.
            java.util.Optional<BankAccountBlockDetails> bankAccountBlockDetails = blockBankAccountChecker.getBankAccountBlockDetailsIfApplied(Character.toString(reasonCode.getCode()), reasonCode.getMessage());

            if (reasonCode == AuddisReasonCode.ACCOUNT_CHANGED_BRANCH)
            {
                PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(reasonCode.getMessage(),
                    String.valueOf(reasonCode.getCode()), processedDate);
                agreementChangeInfo.setBankAccountBlockDetails(bankAccountBlockDetails.orElse(null));

                // With no new sort code, account or name, the advice is logged as an error and
                // recorded as a note on the original account instead of an update.
                if (payerNewSortCode == null && payerNewAccountNumber == null && payerNewName == null)
                {
                    BankAccount bankAccount = new BankAccount(accountHolder, payerSortCode, null, null,
                        payerAccountNumber, null, null, null, null, null);

                    String line = reasonCode.getMessage() + " without getting new details (ref="
                        + (agreementRef) + ", new sortcode = " + payerNewSortCode + ", new account = "
                        + payerNewAccountNumber + ", new name = " + payerNewName + ")";
                    incomingFile.addError(line);
                    incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getAgreementNote(recordNo, bankAccount, agreementRef,
                        creditor, agreementChangeInfo));
                    continue;

                }
                // Each missing new value falls back to the original one, so a partial change still
                // yields a complete account.
                String registrationNumber = payerNewSortCode != null ? payerNewSortCode : payerSortCode;
                String accountNumber = payerNewAccountNumber != null ? payerNewAccountNumber : payerAccountNumber;

                BankAccount bankAccount = new BankAccount(accountHolder, registrationNumber, null, null, accountNumber,
                    null, null, null, null, null);
                incomingFile.addAgreementRecord(AgreementMessageFactory.getInstance().getBankDetailsUpdate(recordNo, bankAccount, agreementRef,
                    creditor, agreementChangeInfo, payerNewName != null ? payerNewName : payerName));
                continue;
            }

            // Every other known AUDDIS reason produces a signup-failed message on the original
            // account details, with the account holder chosen above.
            BankAccount bankAccount = new BankAccount(accountHolder, payerSortCode, null, null, payerAccountNumber,
                null, null, null, null, null);
            PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(reasonCode != null ? reasonCode.getMessage()
                : "Unknow reason code: " + messagingAdvice.getReasonCode().charAt(0),
                String.valueOf(reasonCode.getCode()), processedDate);
            agreementChangeInfo.setBankAccountBlockDetails(bankAccountBlockDetails.orElse(null));

            AgreementMessageDO signupFailed = AgreementMessageFactory.getInstance().getSignupFailed(recordNo, bankAccount,
                agreementRef, creditor, agreementChangeInfo);

            incomingFile.addAgreementRecord(signupFailed);
        }
    }

    /**
     * Confirms each referenced AUDDIS advice as a signed-up agreement. The raw reason-code text
     * serves as both the message and the code of the change info, and the code is not looked up in
     * any reason enum.
     */
    private void getSignupConfirmed(ParsedIncomingFileDO incomingFile, ClearingHouseDO clearingHouse,
                                    ClearingHouseAccountDO creditor, MessagingAdvices messagingAdvices)
    {
        List<MessagingAdvice> messagingAdviceList = messagingAdvices.getMessagingAdviceList();
        int counter = 0;
        for (MessagingAdvice messagingAdvice : messagingAdviceList)
        {
            counter++;
            int recordNo = counter;

            if (StringUtils.isEmpty(messagingAdvice.getReference()))
            {
                incomingFile.addError(recordNo, "Received advice without any BACS reference. Payer name = "
                    + messagingAdvice.getPayerName() + ". The record will be ignored and should be handled manually.");
                continue;
            }

            FullPaymentReference agreementRef = FullPaymentReference.fromAgreementRef(BacsConfiguration.getPaymentAgreementReference(messagingAdvice.getReference()).trim());
            String payerSortCode = messagingAdvice.getPayerSortCode().replace("-", "");
            String payerAccountNumber = messagingAdvice.getPayerAccountNumber() + "";
            String reasonCode = messagingAdvice.getReasonCode();

            SimpleDate processedDate = messagingAdvice.getEffectiveDate() != null ? new SimpleDate(messagingAdvice.getEffectiveDate()) : null;
            PaymentAgreementChangeInfo agreementChangeInfo = new PaymentAgreementChangeInfo(reasonCode, reasonCode, processedDate);
            BankAccount bankAccount = new BankAccount(null, payerSortCode, null, null, payerAccountNumber, null,
                null, null, null, null);
            AgreementMessageDO signupConfirmed = AgreementMessageFactory.getInstance().getSignupConfirmed(recordNo, bankAccount,
                agreementRef, creditor, agreementChangeInfo);

            incomingFile.addAgreementRecord(signupConfirmed);
        }
    }

    /**
     * The header's user number and name are turned into strings by concatenation, so a missing
     * name becomes the text "null".
     */
    private ClearingHouseAccountDO getClearingHouseCreditor(ClearingHouseDO clearingHouse, MessagingAdvices messagingAdvices)
    {
        final String serviceUserNumber = "" + messagingAdvices.getMessagingHeader().getUserNumber();
        final String serviceUserName = "" + messagingAdvices.getMessagingHeader().getUserName();

        return getClearingHouseCreditor(clearingHouse, serviceUserNumber, serviceUserName);
    }

    private ClearingHouseAccountDO getClearingHouseCreditor(ClearingHouseDO clearingHouse, ARUDDDocument.ARUDD arudd)
    {
        final String serviceUserNumber = arudd.getServiceLicenseInformation().getUserNumber();
        final String serviceUserName = arudd.getServiceLicenseInformation().getUserName();

        return getClearingHouseCreditor(clearingHouse, serviceUserNumber, serviceUserName);
    }

    private ClearingHouseAccountDO getClearingHouseCreditor(ClearingHouseDO clearingHouse, ARUCSDocument.ARUCS arucs)
    {
        final String serviceUserNumber = arucs.getServiceLicenseInformation().getUserNumber();
        final String serviceUserName = arucs.getServiceLicenseInformation().getUserName();

        return getClearingHouseCreditor(clearingHouse, serviceUserNumber, serviceUserName);
    }

    /**
     * Looks up the creditor account through a field map that holds only the service user number
     * and name; the other factory arguments are passed as null.
     */
    private ClearingHouseAccountDO getClearingHouseCreditor(ClearingHouseDO clearingHouse,
                                                            final String serviceUserNumber,
                                                            final String serviceUserName)
    {
        HashMap<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
        fieldValues.put(BacsConfiguration.ORIGINATOR_SERVICE_USER_NO, serviceUserNumber);
        fieldValues.put(BacsConfiguration.ORIGINATOR_SERVICE_USER_NAME, serviceUserName);

        ClearingHouseAccountDO clearingHouseCreditor = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null,
            new ClearingHouseCreditorFields(fieldValues), null, null, null);
        return clearingHouseCreditor;
    }

    /**
     * Parses the raw bytes as a BACS document through a reader in the plugin's encoding, and wraps
     * XML or I/O failures in EJBException.
     */
    private BACSDocumentDocument1 readDocument(byte[] file)
    {
        try
        {
            return BACSDocumentDocument1.Factory.parse(new InputStreamReader(new ByteArrayInputStream(file), BacsSimplePlugin.ENCODING));
        }
        catch (XmlException e)
        {
            throw new EJBException("invalid xml format of bacs file", e);
        }
        catch (IOException e)
        {
            throw new EJBException(e);
        }
    }

    /**
     * Convert to uppercase and replace every character other than digits, letters, space, &amp;, -, . and / with a space.
     *
     * @param payerName name of member
     * @return sanitized member name
     */
    private String escapePayerName(String payerName)
    {
        // Null passes through unchanged. Upper-casing comes first so lowercase letters survive the
        // filter: "o'brien-smith" becomes "O BRIEN-SMITH". Letters outside A to Z, such as
        // accented ones, also become spaces.
        if (payerName != null)
        {
            payerName = payerName.toUpperCase();
            payerName = payerName.replaceAll("[^0-9A-Z &\\-\\.\\/]", " ");
        }

        return payerName;
    }

    /**
     * Uses the user number from the ARUDD service licence information.
     */
    private ClearingHouseDO getClearingHouse(ARUDD arudd)
    {
        final String serviceUserNumber = arudd.getServiceLicenseInformation().getUserNumber();
        return getClearingHouse(serviceUserNumber);
    }

    /**
     * Uses the user number from the ARUCS service licence information.
     */
    private ClearingHouseDO getClearingHouse(ARUCS arucs)
    {
        final String serviceUserNumber = arucs.getServiceLicenseInformation().getUserNumber();
        return getClearingHouse(serviceUserNumber);
    }

    /**
     * The header's user number is converted to a string by concatenation before the lookup.
     */
    private ClearingHouseDO getClearingHouse(MessagingAdvices messagingAdvices)
    {
        final String serviceUserNumber = "" + messagingAdvices.getMessagingHeader().getUserNumber();
        return getClearingHouse(serviceUserNumber);
    }

    /**
     * The service user number is used as the clearing house's data supplier id; all four lookup
     * paths end here.
     */
    private ClearingHouseDO getClearingHouse(final String serviceUserNumber)
    {
        return ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(serviceUserNumber);
    }
}
