/*
 * Builds an in-memory text export with one row per invoice or credit line, and per installment
 * transaction, for the payment requests and refunds handed to it. startFile opens a byte buffer
 * wrapped in a RowStreamWriter, addPaymentRequest and addRefund write rows, endFile closes the
 * writer, and getBytes returns the buffer. Each row is collected first and written only after
 * every line of the request or refund has been turned into a row. The file name is rebuilt when a
 * payment or refund section starts. startFile must come before any add call or getBytes, because
 * the writer and buffer are unset until then. Reversal and account sections write nothing.
 */
package dk.talnotia.eclub.gl.payment.invoice.mms;

import com.dorviren.clublead.custom.mms.MMSExternalProductIdPrefixStripper;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClipcardDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ExternalSynchronizationInfoDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SummaryLineDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.RefundNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFileNameProvidingOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IRefundOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.OutgoingFileName;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An instance holds the buffer, writer and name for a single output file, so one instance is
 * needed per file.
 */
public class MMSOutgoingFileHandler implements IPaymentRequestOutFileHandler, IRefundOutFileHandler, IFileNameProvidingOutFileHandler {

    private static final String MMS_FILENAME_PREFIX = "DORVIREN-MMS";
    private static final String FILENAME_SEPARATOR = "-";
    private static final String FILE_EXTENSION = ".txt";
    private static final Logger log = LoggerFactory.getLogger(MMSOutgoingFileHandler.class);
    private static final String LINE_SEPARATOR = "\r\n";
    private static final Charset CHARSET = Charset.forName("UTF-8");
    /**
     * Used both in the file name and as the file reference string.
     */
    private final int fileSerialNumber;
    /**
     * Set only by startFile. Until then it is null, and writeRow fails with a
     * NullPointerException.
     */
    private RowStreamWriter streamWriter;
    /**
     * Also set only by startFile, so getBytes before startFile throws a NullPointerException.
     */
    private ByteArrayOutputStream byteOutStream;
    /**
     * Overwritten by each section start, so getFileName reports the name from the most recent one.
     */
    private String filename;
    private String clearingHouseExternalId;

    /**
     * Orders lines by amount excluding VAT, highest first, then by the declaration order of the
     * line type. For example, amounts 50, 200 and -30 come out as 200, 50, -30. Because BigDecimal
     * compareTo is used, 2.0 and 2.00 tie and fall through to the type.
     */
    private static final Comparator<ConsolidatedInvoiceLineDO> LINE_COMPARATOR = Comparator
        .comparing(ConsolidatedInvoiceLineDO::getAmountExcludingVAT, Comparator.reverseOrder())
        .thenComparing((Function<ConsolidatedInvoiceLineDO, ConsolidatedInvoiceLineType>) ConsolidatedInvoiceLineDO::getConsolidatedInvoiceLineType);

    /**
     * The external id may be null, in which case it is left out of the name.
     */
    public MMSOutgoingFileHandler(int fileSerialNumber, String clearingHouseExternalId){
        this.fileSerialNumber = fileSerialNumber;
        this.clearingHouseExternalId = clearingHouseExternalId;
        // A name is set at construction so getFileName works before any section starts. With
        // serial 7 and external id "A B" the name is "DORVIREN-MMS-AB-P-7.txt".
        this.setFileName(null, false);
    }

    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        // Rebuilds the name as a payment file with the request date appended. Any earlier name is
        // replaced.
        this.setFileName(requestDate, false);
    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {

    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException
    {
        //Not implemented for MMS.
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        //Not implemented for MMS.
    }

    @Override
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // A new buffer on every call, so rows written before a second startFile are dropped from
        // getBytes.
        byteOutStream = new ByteArrayOutputStream();
        streamWriter = new RowStreamWriter(byteOutStream, CHARSET, LINE_SEPARATOR);
    }

    @Override
    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        try {
            // The interface declares only IllegalFormatException, so an IOException from closing
            // is rethrown unchecked as an EJBException.
            streamWriter.close();
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {

    }

    @Override
    public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {

    }

    @Override
    public byte[] getBytes() {
        // ByteArrayOutputStream returns a copy of everything written so far. Later writes do not
        // change an array already returned.
        return byteOutStream.toByteArray();
    }

    @Override
    public String getFileReference() {
        // The serial number as a plain decimal string, for example 7 gives "7".
        return String.valueOf(fileSerialNumber);
    }

    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        // Absent means this export places no limit on the number of records per file.
        return Optional.absent();
    }
    
    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // Rows are buffered here and written only after both passes succeed. If either pass
        // throws, nothing for this request reaches the file.
        List<MMSFileOutRow> rows = Lists.newArrayList();

        addAllInvoiceAndCreditRows(rows, request, person);
        addAllInstallmentTransactionRows(rows, request, person);

        for (MMSFileOutRow row: rows){
            writeRow(row);
        }
    }

    private void addAllInvoiceAndCreditRows(List<MMSFileOutRow> rows, PaymentRequestDO request, PersonDO person) throws PaymentRequestNotAddedException {

        // A null invoice or a null group list means the request contributes no invoice or credit
        // rows.
        List<ConsolidatedInvoiceLineGroupDO> groups = request.getInvoice() != null ? request.getInvoice().getConsolidatedInvoiceLineGroups() : null;
        if (request.getInvoice() != null && groups != null) {

            // Lines from all groups are flattened and sorted together, so the order spans groups
            // rather than following them.
            List<ConsolidatedInvoiceLineDO> sortedLines = groups.stream()
                    .map(ConsolidatedInvoiceLineGroupDO::getLines)
                    .flatMap(Collection::stream)
                    .sorted(LINE_COMPARATOR)
                    .collect(Collectors.toList());

            for (ConsolidatedInvoiceLineDO line : sortedLines) {
                // The request's center is only a default; addInvoiceLine may replace it with the
                // center from the line's own key.
                Optional<MMSFileOutRow> newRow = addInvoiceLine(request.getInvoice(), request.getCenter(), request.getPaymentRequestFullReference(), person, line);
                if (newRow.isPresent()){
                    rows.add(newRow.get());
                }
            }
        }
    }

    private void addAllInstallmentTransactionRows(List<MMSFileOutRow> rows, PaymentRequestDO request, PersonDO person) throws PaymentRequestNotAddedException {
        // Installment rows come after all invoice and credit rows for the same request. A missing
        // invoice gives none.
        List<SummaryLineDO> summaryLineDOs = request.getInvoice() != null ? request.getInvoice().getInstallmentPlansSummaryLines() : null;
        if (summaryLineDOs != null) {
            for (SummaryLineDO summaryLineDO : summaryLineDOs) {
                rows.addAll(addInvoiceTransactionLines(request.getInvoice(), request.getPaymentRequestFullReference(), person, summaryLineDO));
            }
        }
    }

    /**
     * Returns rows only when the summary line has an installment plan key and the invoice carries
     * extra info. Otherwise it returns an empty list without error. The extra info is cast to
     * ExternalSynchronizationInfoDO.
     */
    private List<MMSFileOutRow> addInvoiceTransactionLines(InvoiceDO invoice, String paymentRequestFullReference, PersonDO person, SummaryLineDO line) throws PaymentRequestNotAddedException {
        Optional<InstallmentPlanKey> installmentPlanKey = line.getInstallmentPlanKey();
        if (installmentPlanKey.isPresent() && invoice.getExtraOutInfo().isPresent()){
            ExternalSynchronizationInfoDO extraInfo = (ExternalSynchronizationInfoDO) invoice.getExtraOutInfo().get();
            Collection<ExternalSynchronizationInfoDO.SynchronizationInstallmentTransactionLine> installmentsLines =
                    extraInfo.getInstalmentTransactionLines(installmentPlanKey.get());

            // A plan key that matches no transaction lines rejects the whole request rather than
            // silently producing no rows.
            if (installmentsLines.isEmpty()){
                throw new PaymentRequestNotAddedException("The installment transaction cannot be added because it is not a single payment for a camp");
            }

            // Credit-line transactions carry their own product, quantity and amount. Every other
            // transaction line takes its product, price and quantity from its clipcard.
            return installmentsLines.stream().map(txLine ->
                    txLine instanceof ExternalSynchronizationInfoDO.SynchronizationInstallmentInvoiceCreditLine
                            ? createMMSFileOutRowOnNoClipcard(paymentRequestFullReference, person, (ExternalSynchronizationInfoDO.SynchronizationInstallmentInvoiceCreditLine) txLine)
                            : createMMSFileOutRowOnClipcard(paymentRequestFullReference, person, txLine)

            ).collect(Collectors.toList());
        }
        return Collections.emptyList();
    }

    /**
     * Builds a row whose product, price, quantity and clipcard id come from the clipcard. The
     * amount's sign is adjusted to the clipcard quantity. Commissioned employee and subscription
     * are set to empty strings.
     */
    private MMSFileOutRow createMMSFileOutRowOnClipcard(String paymentRequestFullReference, PersonDO person, ExternalSynchronizationInfoDO.SynchronizationInstallmentTransactionLine installmentTransactionLine) {
        MMSFileOutRow row = new MMSFileOutRow();
        // A missing product external id becomes an empty string before the prefix is stripped.
        row.set(MMSFileField.PRODUCT_EXTERNAL_ID, stripSubProductPrefix(installmentTransactionLine.getClipcard().getProductExternalId().or("")));
        row.set(MMSFileField.PRODUCT_PRICE, installmentTransactionLine.getClipcard().getProductNormalPrice().orNull());
        row.set(MMSFileField.PERSON_EXTERNAL_ID, person.getExternalId());
        row.set(MMSFileField.CENTER_ID, installmentTransactionLine.getCenterId());
        row.set(MMSFileField.INVOICE_LINE_ID, installmentTransactionLine.getInvoiceLineId());
        row.set(MMSFileField.TOTAL_AMOUNT, getInstallmentPlanLineResolvedAmount(installmentTransactionLine));
        row.set(MMSFileField.PAYMENT_REQUEST_REF, paymentRequestFullReference);
        row.set(MMSFileField.CLIPCARD_ID, installmentTransactionLine.getClipcard().getClipcardKey().toString());
        row.set(MMSFileField.QUANTITY, installmentTransactionLine.getClipcard().getQuantity());
        row.set(MMSFileField.ORIGINAL_INVOICE_LINE_ID, installmentTransactionLine.getOriginalInvoiceLineId());
        row.set(MMSFileField.COMMISSIONED_EMPLOYEE, "");
        row.set(MMSFileField.SUBSCRIPTION_ID, "");
        return row;
    }

    /**
     * Builds a row from the credit line's own data. It has no clipcard id, and the quantity
     * defaults to 1 when absent. The amount is written as given, with no sign adjustment.
     */
    private MMSFileOutRow createMMSFileOutRowOnNoClipcard(String paymentRequestFullReference, PersonDO person, ExternalSynchronizationInfoDO.SynchronizationInstallmentInvoiceCreditLine installmentInvoiceCreditTransactionLine) {
        MMSFileOutRow row = new MMSFileOutRow();
        row.set(MMSFileField.PRODUCT_EXTERNAL_ID, stripSubProductPrefix(installmentInvoiceCreditTransactionLine.getProductExternalId().or("")));
        row.set(MMSFileField.PRODUCT_PRICE, installmentInvoiceCreditTransactionLine.getProductNormalPrice().orNull());
        row.set(MMSFileField.PERSON_EXTERNAL_ID, person.getExternalId());
        row.set(MMSFileField.CENTER_ID, installmentInvoiceCreditTransactionLine.getCenterId());
        row.set(MMSFileField.INVOICE_LINE_ID, installmentInvoiceCreditTransactionLine.getInvoiceLineId());
        row.set(MMSFileField.TOTAL_AMOUNT, installmentInvoiceCreditTransactionLine.getAmount());
        row.set(MMSFileField.PAYMENT_REQUEST_REF, paymentRequestFullReference);
        row.set(MMSFileField.CLIPCARD_ID, null);
        row.set(MMSFileField.QUANTITY, installmentInvoiceCreditTransactionLine.getQuantity().or(1));
        row.set(MMSFileField.ORIGINAL_INVOICE_LINE_ID, installmentInvoiceCreditTransactionLine.getOriginalInvoiceLineId());
        row.set(MMSFileField.COMMISSIONED_EMPLOYEE, "");
        row.set(MMSFileField.SUBSCRIPTION_ID, "");
        return row;
    }

    /**
     * Forces the amount negative when the clipcard quantity is negative; otherwise it keeps the
     * amount as it is. For example, amount 100 with quantity -2 gives -100, amount -100 with
     * quantity -2 stays -100, and amount -100 with quantity 3 stays -100.
     */
    private BigDecimal getInstallmentPlanLineResolvedAmount(ExternalSynchronizationInfoDO.SynchronizationInstallmentTransactionLine txLine) {
        BigDecimal amount = txLine.getAmount();
        if (txLine.getClipcard().getQuantity() < 0){
            amount = amount.abs().negate();
        }
        return amount;
    }

    /**
     * Returns absent for line types it does not export. For invoice and credit lines it builds a
     * row, taking the center from the line's key when one is present and otherwise from the center
     * argument.
     */
    private Optional<MMSFileOutRow> addInvoiceLine(InvoiceDO invoice, int center, String paymentRequestFullReference, PersonDO person, ConsolidatedInvoiceLineDO line) throws PaymentRequestNotAddedException {
        ConsolidatedInvoiceLineType lineType = line.getConsolidatedInvoiceLineType();

        if (lineType != ConsolidatedInvoiceLineType.INVOICE_LINE && lineType != ConsolidatedInvoiceLineType.CREDIT_LINE){
            log.debug("Skip line of type {}", lineType);
            return Optional.absent();
        }

        // The login name key is the default line id. A credit line keeps it as its line id.
        String invoiceLineId = line.getLoginNameKey().orNull();
        String originalInvoiceLineId = "";

        // Credit lines reference the original invoice line; invoice lines prefer their external id
        if (lineType == ConsolidatedInvoiceLineType.CREDIT_LINE){
            // An absent external id leaves the original id null here. addClipcardInfo may still
            // replace it later.
            originalInvoiceLineId = line.getInvoiceLineExternalId().orNull();
            if (line.getCreditNoteLineKey().isPresent()){
                center = line.getCreditNoteLineKey().get().getCenter();
            }
        } else if (lineType == ConsolidatedInvoiceLineType.INVOICE_LINE){
            // If the external id is absent, the login name key stays, for example when no external
            // id was synchronized.
            invoiceLineId = line.getInvoiceLineExternalId().or(invoiceLineId);
            if (line.getInvoiceLineKey().isPresent()){
                center = line.getInvoiceLineKey().get().getCenter();
            }
        }

        MMSFileOutRow row = new MMSFileOutRow();
        row.set(MMSFileField.PERSON_EXTERNAL_ID, person.getExternalId());
        row.set(MMSFileField.PRODUCT_EXTERNAL_ID, stripSubProductPrefix(line.getProductExternalId().or("")));
        row.set(MMSFileField.PRODUCT_PRICE, line.getProductNormalPrice().orNull());
        // Defaults to 1 when the line has no quantity. A linked clipcard's quantity overrides this
        // value later.
        row.set(MMSFileField.QUANTITY, line.getQuantity().or(1));
        row.set(MMSFileField.PAYMENT_REQUEST_REF, paymentRequestFullReference);
        row.set(MMSFileField.CENTER_ID, center);
        // Invoice rows carry the amount excluding VAT, the same value the sort uses.
        row.set(MMSFileField.TOTAL_AMOUNT, line.getAmountExcludingVAT());
        row.set(MMSFileField.INVOICE_LINE_ID, invoiceLineId);
        row.set(MMSFileField.ORIGINAL_INVOICE_LINE_ID, originalInvoiceLineId);

        // Runs last because it can overwrite quantity and original invoice line id with clipcard
        // data.
        addExtraInfo(invoice, line, row);

        return Optional.of(row);
    }

    private String stripSubProductPrefix(String productExternalId) {
        return MMSExternalProductIdPrefixStripper.strip(productExternalId);
    }

    private void addExtraInfo(InvoiceDO invoice, ConsolidatedInvoiceLineDO line, MMSFileOutRow row) throws PaymentRequestNotAddedException {
        // These three fields start as null, so every early return below still leaves them set on
        // the row.
        row.set(MMSFileField.CLIPCARD_ID, null);
        row.set(MMSFileField.SUBSCRIPTION_ID, null);
        row.set(MMSFileField.COMMISSIONED_EMPLOYEE, null);

        // The credit note line key is preferred; if neither key is present, a null key is passed
        // to getLineInfo.
        FederatedIntegerSubKey lineKey = line.getCreditNoteLineKey().or(line.getInvoiceLineKey()).orNull();

        // Without extra info the row is kept with the null fields set above. Only a warning is
        // logged.
        if (!invoice.getExtraOutInfo().isPresent()){
            log.warn("Missing extra info on invoice");
            return;
        }

        ExternalSynchronizationInfoDO extraInfo = (ExternalSynchronizationInfoDO) invoice.getExtraOutInfo().get();
        Optional<ExternalSynchronizationInfoDO.SynchronizationLine> lineInfo = extraInfo.getLineInfo(lineKey);

        if (!lineInfo.isPresent()){
            return;
        }

        Collection<ClipcardDO> clipcards = lineInfo.get().getClipcards();
        // More than one clipcard rejects the whole request or refund. Because rows are written
        // only after collection, none of its rows reach the file.
        if (clipcards != null && clipcards.size() > 1){
            throw new PaymentRequestNotAddedException("Did not expect multiple active clipcards linked to an invoice line: " + lineKey);
        }

        if (clipcards != null && !clipcards.isEmpty()){
            // Exactly one clipcard is present here, given the size check above.
            ClipcardDO clipcard = clipcards.iterator().next();
            addClipcardInfo(clipcard, line, row);
        }

        // The subscription id is filled independently of the clipcard, so a row can carry both.
        if(lineInfo.get().getSubscriptionKey().isPresent()){
            SubscriptionKey subscriptionKey = lineInfo.get().getSubscriptionKey().get();
            row.set(MMSFileField.SUBSCRIPTION_ID, subscriptionKey.toString());
        }

        if(lineInfo.get().getCommissionEmployeeExternalId().isPresent()) {
            // The commissioned employee id is written with a single leading e or E removed.
            row.set(MMSFileField.COMMISSIONED_EMPLOYEE, getExternalIdWithoutPrefix(lineInfo.get().getCommissionEmployeeExternalId().get()));
        }

    }

    private void addClipcardInfo(ClipcardDO clipcard, ConsolidatedInvoiceLineDO line, MMSFileOutRow row) {
        row.set(MMSFileField.CLIPCARD_ID, clipcard.getClipcardKey().toString());
        // The clipcard quantity replaces the line quantity or the default of 1.
        row.set(MMSFileField.QUANTITY, clipcard.getQuantity());
        if (line.getConsolidatedInvoiceLineType() == ConsolidatedInvoiceLineType.CREDIT_LINE){
            // For credit lines, the original line id falls back to the string form of the
            // clipcard's invoice line key when no external id exists.
            String originalExternalId = clipcard.getInvoiceLineExternalId().or(clipcard.getInvoiceLineKey().toString());
            row.set(MMSFileField.ORIGINAL_INVOICE_LINE_ID, originalExternalId);
        }
    }

    private String getExternalIdWithoutPrefix(String commissionEmployeeExternalId) {
        // Removes only one leading letter. For example, "E123" gives "123", "ee5" gives "e5", and
        // "123" is unchanged.
        if (commissionEmployeeExternalId.startsWith("e") || commissionEmployeeExternalId.startsWith("E")){
            return commissionEmployeeExternalId.substring(1);
        }
        return commissionEmployeeExternalId;
    }

    private void writeRow(Row row) {
        try {
            // Each row is written immediately to the buffer. IOExceptions are rethrown unchecked
            // as EJBException.
            streamWriter.write(row);
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void addPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        //Reversals are not exported for MMS.
    }

    @Override
    public void startRefundSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        // The name gets R instead of P, so a handler that starts a refund section after a payment
        // section ends up with the refund name.
        this.setFileName(requestDate, true);
    }

    @Override
    public void endRefundSection() throws IllegalFormatException {

    }

    @Override
    public void addRefund(PaymentAgreementDO agreement, RefundDO refund, PersonDO person) throws IllegalFormatException, RefundNotAddedException {
        // Mirrors the invoice and credit pass of addPaymentRequest but adds no installment rows. A
        // null invoice or group list writes nothing.
        List<ConsolidatedInvoiceLineGroupDO> groups = refund.getInvoice() != null ? refund.getInvoice().getConsolidatedInvoiceLineGroups() : null;
        if (refund.getInvoice() != null && groups != null) {
            List<MMSFileOutRow> rows = Lists.newArrayList();

            List<ConsolidatedInvoiceLineDO> sortedLines = groups.stream()
                    .map(ConsolidatedInvoiceLineGroupDO::getLines)
                    .flatMap(Collection::stream)
                    .sorted(LINE_COMPARATOR)
                    .collect(Collectors.toList());

            for (ConsolidatedInvoiceLineDO line: sortedLines){
                Optional<MMSFileOutRow> newRow;
                try {
                    // addInvoiceLine throws the payment exception type, so it is rethrown as
                    // RefundNotAddedException with the same message. Rows collected so far for
                    // this refund are discarded.
                    newRow = addInvoiceLine(refund.getInvoice(), refund.getCenter(), refund.getPaymentRequestFullReference(), person, line);
                } catch (PaymentRequestNotAddedException e) {
                    throw new RefundNotAddedException(e.getMessage());
                }
                if (newRow.isPresent()){
                    rows.add(newRow.get());
                }
            }

            for (MMSFileOutRow row: rows){
                writeRow(row);
            }
        }
    }

    /**
     * Appends, in order and each after a separator: the external id with all whitespace removed, P
     * or R, the serial number, and the request date as yyyyMMdd when given. For example, a refund
     * with serial 7 and id "A B" ends in "-AB-R-7-" followed by the eight-digit date and ".txt".
     */
    private void setFileName(SimpleDate requestDate, boolean refund)
    {
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(MMS_FILENAME_PREFIX);

        if (clearingHouseExternalId != null) {
            // A null external id drops this part entirely, so the name has no empty segment.
            append(nameBuilder,  clearingHouseExternalId.replaceAll("\\s+", ""));
        }

        String type = refund ? "R" : "P";
        append(nameBuilder, type);
        append(nameBuilder, fileSerialNumber);

        // Without a request date the name ends at the serial number, for example
        // "DORVIREN-MMS-P-7.txt".
        if (requestDate != null) {
            // The date comes from getDateForDisplay and is formatted in the JVM's default time
            // zone.
            append(nameBuilder,
                new SimpleDateFormat("yyyyMMdd").format(requestDate.getDateForDisplay()));
        }

        nameBuilder.append(FILE_EXTENSION);
        this.filename = nameBuilder.toString();
    }

    private void append(StringBuilder sb, Object value) {
        // Every value is preceded by the separator, so the prefix itself never gets a leading
        // separator.
        sb.append(FILENAME_SEPARATOR).append(value);
    }

    @Override
    public OutgoingFileName getFileName() {
        // Wraps whatever name the constructor or the latest section start set.
        return new OutgoingFileName(filename);
    }
}
