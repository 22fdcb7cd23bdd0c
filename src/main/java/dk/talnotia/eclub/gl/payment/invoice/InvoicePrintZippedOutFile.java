/*
 * Collects each payment request's ready-made invoice document into the zip built by
 * BaseZippedOutFile and keeps a running count and amount total. addPaymentRequest rejects requests
 * without a document, names the entry from the specification reference and the document's type,
 * and stores the bytes through writeDocument; the zip itself is assembled later when endFile is
 * called. Reversal sections and reversal totals are refused with UnsupportedOperationException.
 */
package dk.talnotia.eclub.gl.payment.invoice;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.InvoiceDocumentMissingException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.math.BigDecimal;

import org.apache.xmlbeans.XmlOptions;

public class InvoicePrintZippedOutFile extends BaseZippedOutFile {

    /**
     * Running totals, only raised after a document has been stored, so rejected requests are not
     * counted.
     */
    private BigDecimal totalAmount = new BigDecimal("0");
    private int totalRequests;

    /**
     * Instantiates a new invoice print zipped out file.
     *
     * @param clearingHouse the clearing house
     * @param fileSerial    the file serial
     */
    public InvoicePrintZippedOutFile(ClearingHouseDO clearingHouse, int fileSerial) {
        // Only the serial reaches the base class; the clearing house is set later when startFile
        // is called.
        super(fileSerial);
    }

    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData pad, PaymentRequestDO request, PersonDO p) throws PaymentRequestNotAddedException {
        MIMEDocument document = request.getCompleteMIMEDocument();

        // registerError adds the error to the list written to errors.txt and throws it, so the
        // request is rejected here.
        if( document == null ) {

            InvoiceDocumentMissingException exception = new InvoiceDocumentMissingException("Missing PDF document for payment request " +
                "(Person: " + p.getName().getFull() + ", Id: " +  p.getPersonId() + ", paymentRequestReference: " + request.getPaymentRequestReference() + ".");

            registerError( new PaymentRequestNotAddedException("Missing PDF document.", exception ));
            throw new PaymentRequestNotAddedException("Missing PDF document", exception);
        }

        // Example: specification reference 42 with a type whose default extension is pdf gives
        // invoice-42.pdf. Requests sharing a name are written one after another into the same zip
        // entry.
        String filename =  getFilename(pad, request, p);

        try {
            writeDocument(filename, document);
        } catch (IOException e) {
            throw new PaymentRequestNotAddedException("Could not add document for person " + p.getPersonId(), e);
        }

        // Documents of other types are still added; only a debug line marks them.
        if( document.getType() != MIMEType.PDF ) {
            log.debug("Added non-pdf document file.");
        }
        totalAmount = totalAmount.add(request.getRequestedAmount());
        totalRequests++;
    }

    @Override
    protected String getFilename(PaymentExportPaymentAgreementData pad, PaymentRequestDO request, PersonDO entity) throws PaymentRequestNotAddedException {
        return "invoice-" + request.getPaymentRequestSpecificationReference() + "." + getDocumentMIMEType(request).getDefaultExtension();
    }

    @Override
    public int getTotalPaymentRequests() {
        return totalRequests;
    }

    @Override
    public int getTotalPaymentRequestReversals() {
        throw new UnsupportedOperationException("Reversals are not supported by invoice print plugin");
    }

    @Override
    public BigDecimal getTotalPaymentRequestAmount() {
        return totalAmount;
    }

    @Override
    public BigDecimal getTotalPaymentRequestReversalAmount() {
        throw new UnsupportedOperationException("Reversals are not supported by invoice print plugin");
    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
        throw new UnsupportedOperationException("Reversals are not supported by invoice print plugin");
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
        throw new UnsupportedOperationException("Reversals are not supported by invoice print plugin");
    }

    @Override
    protected XmlOptions getXmlOptions() {
        // No XML options are needed, since the request's MIME document is stored as it is instead
        // of being saved from XML.
        return null;
    }

    @Override
    protected MIMEType getDocumentMIMEType(PaymentRequestDO request) {
        // Fetches the request's document again; when called from addPaymentRequest it has already
        // been checked for null.
        return request.getCompleteMIMEDocument().getType();
    }
}
