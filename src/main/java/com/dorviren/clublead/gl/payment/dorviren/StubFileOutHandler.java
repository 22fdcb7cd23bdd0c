/*
 * Builds an outgoing payment file in memory as text rows, one per payment request, encoded in
 * UTF-8 with CRLF line ends. The caller must call startFile first, which creates the buffer and
 * writer and keeps the clearing house's data supplier id. Each addPaymentRequest then writes a row
 * of supplier id, full payment reference, requested amount and requested date. Section start and
 * end calls and reversals write nothing, so the file has no header or grouping rows. After
 * endFile, getBytes returns the buffered content and getFileReference returns the serial number
 * given at construction.
 */
package com.dorviren.clublead.gl.payment.dorviren;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.properties.DatePropertyParser;
import dk.talnotia.eclub.properties.NumberPropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;
import dk.talnotia.eclub.util.fields.test.NamedFieldResolver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class StubFileOutHandler implements IPaymentRequestOutFileHandler {

    static final Charset ENCODING = StandardCharsets.UTF_8;

    static final String LINE_SEPARATOR = "\r\n";

    static final Field<String> DATA_SUPPLIER = new Field<>(new NamedFieldResolver("DATA_SUPPLIER", true), new StringPropertyParser());

    static final Field<String> PAYMENT_REF = new Field<>(new NamedFieldResolver("PAYMENT_REF", true), new StringPropertyParser());

    /**
     * The pattern 0.00 keeps two decimals, so 12.5 is shown as 12.50.
     */
    static final Field<BigDecimal> REQ_AMOUNT = new Field<>(new NamedFieldResolver("REQ_AMOUNT", true), new NumberPropertyParser(Locale.getDefault(), new DecimalFormat("0.00")));

    /**
     * Dates use year-month-day order with zero-padded month and day.
     */
    static final Field<SimpleDate> REQ_DATE = new Field<>(new NamedFieldResolver("REQ_DATE", true),
        new DatePropertyParser(new SimpleDateFormat("yyyy-MM-dd")));

    static final Field<SimpleDate> PAYMENT_DATE = new Field<>(new NamedFieldResolver("PAYMENT_DATE", true),
        new DatePropertyParser(new SimpleDateFormat("yyyy-MM-dd")));

    static final Field<String> PAYMENT_STATUS = new Field<>(new NamedFieldResolver("PAYMENT_STATUS", true), new StringPropertyParser());

    static final Field<String> REASON_CODE = new Field<>(new NamedFieldResolver("REASON_CODE", true), new StringPropertyParser());

    private final String serialNumber;

    /**
     * This field and the two below are null until startFile runs, so addPaymentRequest, endFile
     * and getBytes all need startFile to have been called first.
     */
    private RowStreamWriter streamWriter;

    private ByteArrayOutputStream byteOutStream;

    private String dataSupplierId;

    public StubFileOutHandler(String serialNumber) {
        // A null serial number fails here with NullPointerException, so getFileReference never
        // returns null.
        this.serialNumber = Preconditions.checkNotNull(serialNumber);
    }

    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {
    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
    }

    @Override
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // Each startFile call creates a new buffer, so calling it again drops any rows already
        // written.
        byteOutStream = new ByteArrayOutputStream();
        streamWriter = new RowStreamWriter(byteOutStream, ENCODING, LINE_SEPARATOR);
        dataSupplierId = clearingHouse.getDataSupplierId();
    }

    @Override
    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        try {
            byteOutStream.close();
            streamWriter.close();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    }

    @Override
    public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    }

    /**
     * Returns a copy of what has reached the buffer so far. ByteArrayOutputStream.close has no
     * effect, so this still works after endFile.
     */
    public byte[] getBytes() {
        return byteOutStream.toByteArray();
    }

    @Override
    public String getFileReference() {
        // For example, when StubFilePlugin is given file serial 7, the reference returned here is
        // "7".
        return serialNumber;
    }

    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException,
            PaymentRequestNotAddedException {
        try {
            // Only the four request columns are set, so the row holds no payment date, status or
            // reason code.
            Row row = new Row();

            row.set(DATA_SUPPLIER, dataSupplierId);
            row.set(PAYMENT_REF, request.getPaymentRequestFullReference());
            row.set(REQ_AMOUNT, request.getRequestedAmount());
            row.set(REQ_DATE, request.getRequestedPaymentDate());

            streamWriter.write(row);
        } catch (IOException e) {
            // Write failures are reported as IllegalFormatException carrying the I/O message.
            throw new IllegalFormatException(e.getMessage());
        }
    }

    @Override
    public void addPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) throws IllegalFormatException,
            PaymentRequestNotAddedException {
    }

    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        // Absent means this handler sets no cap on the number of requests per file.
        return Optional.absent();
    }
}
