/*
 * Writes CartaSi request files. startFile opens an in-memory buffer and fixes the file name and
 * reference, and startAccountSection records the creditor's group. Each addPaymentRequest builds
 * one row, stamps it with that group, validates it and writes it. endFile closes the writer, and
 * getBytes returns the buffer. The payment and reversal section callbacks do nothing, and
 * reversals are never written. All state lives in instance fields, so one instance serves one file
 * at a time and startFile must come first.
 */
package com.dorviren.clublead.gl.payment.creditcard.cartasi;

import com.dorviren.clublead.server.validation.Validation;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IFileNameProvidingOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.OutgoingFileName;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * CartaSi outgoing file handler.
 */
public class CartaSiOutgoingFileHandler implements IPaymentRequestOutFileHandler, IFileNameProvidingOutFileHandler {

    private RowStreamWriter streamWriter;
    private ByteArrayOutputStream byteOutStream;
    /**
     * Rows end with CR LF.
     */
    private static final String LINE_SEPARATOR = "\r\n";
    /**
     * Set by startAccountSection and applied to every following request until the next account
     * section.
     */
    private String currentCartaSiGroup;
    private OutgoingFileName fileName;
    private String fileReference;

    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        // Not used
    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {
        // Not used

    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Not used
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        // Not used

    }

    @Override
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        byteOutStream = new ByteArrayOutputStream();
        streamWriter = new RowStreamWriter(byteOutStream, CartaSiClearingHouseConfiguration.CHARSET, LINE_SEPARATOR);
        setFileNameAndReference(clearingHouse);
    }

    /**
     * The reference is the current time as 14 digits, year down to second, in the JVM default time
     * zone. The name is the supplier id, then _REQ_, then the reference, then .TXT. This is the
     * same shape the incoming handler's setFilename splits on _REQ_ or _RES_.
     */
    private void setFileNameAndReference(ClearingHouseDO clearingHouse) {
        String cartaSiIdentifier = clearingHouse.getDataSupplierId();
        SimpleDateTime now = SimpleDateTime.getNow(TimeZone.getDefault());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        this.fileReference = format.format(now.getDateForDisplay());
        fileName = new OutgoingFileName(cartaSiIdentifier + "_REQ_" + fileReference + ".TXT");
    }

    @Override
    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        try {
            streamWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        this.currentCartaSiGroup = creditor.getCreditorFields().getValue(CartaSiClearingHouseConfiguration.CreditorFields.GROUP);
    }

    @Override
    public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        // Not used
    }

    @Override
    public byte[] getBytes() {
        // Returns everything written to the buffer so far. The buffer exists only after startFile
        // has run.
        return byteOutStream.toByteArray();
    }

    @Override
    public String getFileReference() {
        return fileReference;
    }

    @Override
    public OutgoingFileName getFileName() {
        return this.fileName;
    }

    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement,
                                  PaymentRequestDO request, PersonDO person)
            throws IllegalFormatException, PaymentRequestNotAddedException {

        try {
            final CartaSiOutgoingEntry entry = CartaSiOutgoingEntry.createOutgoingEntry(agreement, request, person);
            // The entry factory leaves the group unset, so it is stamped here before validation
            // checks the row.
            entry.setGroup(this.currentCartaSiGroup);

            Validation validation = new Validation();
            entry.validate(validation);
            // A row that fails validation is not written, and the problem text becomes the
            // IllegalFormatException message.
            if (validation.hasProblems()) {
                throw new IllegalFormatException(validation.getResult().toSimpleString());
            }

            streamWriter.write(entry);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addPaymentRequestReversal(PaymentExportPaymentAgreementData agreement,
                                          PaymentRequestDO request, PersonDO person)
            throws IllegalFormatException,
            PaymentRequestNotAddedException {
        // Not used

    }

    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        // Absent means this handler sets no limit on records per file.
        return Optional.absent();
    }
}
