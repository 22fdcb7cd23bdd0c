/*
 * Writes outgoing debt-case rows for a clearing house into an in-memory CSV file. startFile must
 * come first: it creates the byte stream and writer and hands the clearing house to the inherited
 * row builder. Account or payment sections then set the creditor, and each add method builds a row
 * from the builder and writes it. endFile closes the writer, and getBytes returns the bytes
 * written. Payment request and partial update rows are validated and rejected with
 * PaymentRequestNotAddedException when invalid, while cash collection rows are written without
 * validation.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.csv;

import dk.talnotia.eclub.gl.payment.cashcollection.PluginCashCollectionRequest;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestPartialUpdateDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SubscriptionInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SubscriptionInvoiceLinesInfoDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.dorviren.csv.out.BaseOutRow;
import dk.talnotia.eclub.gl.payment.eft.dorviren.csv.out.DebtCaseRowBuilder;
import dk.talnotia.eclub.gl.payment.eft.dorviren.csv.out.NewDebtCaseRow;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFallbackCashCollectionRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestPartialUpdateOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.validation.Validation;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DorvirenOutFileHandler extends DebtCaseRowBuilder implements IPaymentRequestOutFileHandler, IPaymentRequestPartialUpdateOutFileHandler,
        IFallbackCashCollectionRequestOutFileHandler {

    private static final Logger log = LoggerFactory.getLogger(DorvirenOutFileHandler.class);

    /**
     * Both are null until startFile, so writing a row or calling getBytes before it throws
     * NullPointerException.
     */
    private ByteArrayOutputStream byteStream;
    private RowStreamWriter writer;
    private final int serialId;

    public DorvirenOutFileHandler(final int serialId) {
        this.serialId = serialId;
    }

    @Override
    public void startFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
        byteStream = new ByteArrayOutputStream();
        // Each call makes a new stream, so starting again discards rows written since the previous
        // start; rows end with CR LF.
        writer = new RowStreamWriter(byteStream, DorvirenFormatPlugin.ENCODING, "\r\n");
        // The clearing house goes to the inherited builder before any row is built.
        clearingHouse(clearingHouse);
    }

    @Override
    public void endFile(final ClearingHouseDO clearingHouse) throws IllegalFormatException {
        try {
            // An IOException on close is rethrown as the unchecked EJBException, since this method
            // declares only IllegalFormatException.
            writer.close();
            log.debug("Closing file");
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public void startAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Sets the creditor on the inherited builder so rows added afterwards are built for it.
        clearingHouseAccount(creditor);
    }

    public void endAccountSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {

    }

    @Override
    public byte[] getBytes() {
        log.debug("GetBytes");
        // Returns a copy of what has reached the byte stream so far.
        return byteStream.toByteArray();
    }

    public String getFileReference() {
        // The serial id fixed at construction, as text; for example 42 gives "42".
        return String.valueOf(serialId);
    }

    @Override
    public void addCashCollectionRequest(final PluginCashCollectionRequest cashCollectionRequest, final PaymentAgreementDO paymentAgreementDO,
            final PersonDO personDO, final BigDecimal totalDebt) {

        // The cash collection row is built with an explicitly null payment request, then written
        // without validation.
        final BaseOutRow row = agreement(paymentAgreementDO).request(null).cashCollectionRequest(cashCollectionRequest).totalDebt(totalDebt).person
                (personDO).buildNewDebtCase();
        writeRow(row);

    }

    @Override
    public void addPaymentRequest(final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request,
                                  final PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // Starts empty so the row gets no subscription details when the invoice or its extra info
        // is absent.
        List<SubscriptionInvoiceLineDO> subscriptionLines = Collections.emptyList();
        if (request.getInvoice() != null && request.getInvoice().getExtraOutInfo().isPresent()) {
            // The extra info must be a SubscriptionInvoiceLinesInfoDO or the cast throws
            // ClassCastException; a null line list is treated as empty.
            final SubscriptionInvoiceLinesInfoDO extraInfo = (SubscriptionInvoiceLinesInfoDO) request.getInvoice().getExtraOutInfo().get();
            subscriptionLines = Optional.ofNullable(extraInfo.getSubscriptionInvoiceLines()).orElse(Collections.emptyList());
        } else {
            // Subscription lines are expected for CSV, so warn when they are missing
            log.warn("Missing subscription lines on invoice in case of CSV");
        }
        final NewDebtCaseRow row = buildBaseRow(agreement, request, person);
        // Details are set only when at least one line exists, leaving the base row unchanged
        // otherwise.
        if (!subscriptionLines.isEmpty()) {
            row.setSubscriptionDetails(subscriptionLines);
        }
        validateAndWrite(row);
    }

    public void addPaymentRequestReversal(final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request,
            final PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // not used atm
    }

    @Override
    public void addPaymentRequest(final PaymentAgreementDO agreement, final PaymentRequestPartialUpdateDO request,
            final PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // Builds an update-debt row from the agreement, the partial update and the person, then
        // validates it the same way validateAndWrite does before writing.
        final BaseOutRow row = agreement(agreement).partialUpdate(request).person(person).buildUpdateDebtCase();
        final Validation validation = new Validation();
        row.validate(validation);
        if (!validation.isValid()) {
            throw new PaymentRequestNotAddedException(validation.toSimpleString());
        }
        writeRow(row);
    }

    public void addPaymentRequestReversal(final PaymentAgreementDO agreement, final PaymentRequestPartialUpdateDO request,
            final PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // not used atm
    }

    public void startPaymentSection(final ClearingHouseAccountDO creditor, final SimpleDate requestDate) throws IllegalFormatException {
        // Sets the creditor like startAccountSection; the request date is not used.
        clearingHouseAccount(creditor);
    }

    public void endPaymentSection() throws IllegalFormatException {

    }

    public void startPaymentReversalSection(final ClearingHouseAccountDO creditor) throws IllegalFormatException {

    }

    public void endPaymentReversalSection() throws IllegalFormatException {

    }

    /**
     * Wraps the writer's checked IOException in EJBException so the add methods need not declare
     * it.
     */
    private void writeRow(final Row row) {
        try {
            writer.write(row);
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    private NewDebtCaseRow buildBaseRow(final PaymentExportPaymentAgreementData agreement, final PaymentRequestDO request, final PersonDO person) {
        // Cash collection request and total debt are set to null explicitly, mirroring
        // addCashCollectionRequest setting the request to null, so each row type is built only
        // from its own inputs.
        return agreement(agreement).request(request).cashCollectionRequest(null).totalDebt(null).person(person).buildNewDebtCase();
    }

    /**
     * Throws before writing, so an invalid row never reaches the file; the exception message is
     * the validation summary.
     */
    private void validateAndWrite(final BaseOutRow row) throws PaymentRequestNotAddedException {
        final Validation validation = new Validation();
        row.validate(validation);
        if (!validation.isValid()) {
            throw new PaymentRequestNotAddedException(validation.toSimpleString());
        }
        writeRow(row);
    }

    public com.google.common.base.Optional<Integer> getMaximumRecordsNumber() {
        // An absent value means this handler sets no limit on records per file.
        return com.google.common.base.Optional.absent();
    }

}
