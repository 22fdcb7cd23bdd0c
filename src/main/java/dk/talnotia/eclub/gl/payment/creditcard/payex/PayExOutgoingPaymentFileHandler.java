/*
 * Builds one PayEx XML payments file of card debit requests. The expected call order is startFile,
 * then startPaymentSection to set the current creditor, then addPaymentRequest for each request.
 * Finally endFile serialises the document into the bytes returned by getBytes. The first request
 * fixes the file's deduction date and time. Any later request with a different date, or whose
 * creditor has a different deduction time, is refused, so a file holds a single scheduled time.
 */
package dk.talnotia.eclub.gl.payment.creditcard.payex;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.PaymentRequestNotAddedException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentRequestOutFileHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.apache.xmlbeans.XmlCalendar;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PayExOutgoingPaymentFileHandler implements IPaymentRequestOutFileHandler {
    /**
     * Shared with PayExIncomingFileHandler, which reads responses in the same namespace.
     */
    static final Namespace NAMESPACE = Namespace.getNamespace("http://www.payex.com/pospay/payments/1.0.0");
    private static final Logger log = LoggerFactory.getLogger(PayExOutgoingPaymentFileHandler.class);
    private Element root;
    private ClearingHouseAccountDO creditor;
    /**
     * Written into each request's batchId element and into the file reference.
     */
    private final int serialId;
    private byte[] bytes;
    /**
     * Both stay null until the first request is added; endFile reads them, so at least one request
     * must be added before it runs.
     */
    private SimpleDate deductionDate;
    private SimpleTime deductionTime;

    public PayExOutgoingPaymentFileHandler(int serialId) {
        this.serialId = serialId;
    }

    @Override
    public void startFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        root = new Element("payments", NAMESPACE);
        log.debug("Start file");
    }

    @Override
    public void endFile(ClearingHouseDO clearingHouse) throws IllegalFormatException {
        // Seconds are fixed at zero; the date comes from the first request, and the hour and
        // minute from the first creditor's deduction time.
        String timestamp = new XmlCalendar(deductionDate.getYear(), deductionDate.getMonth(), deductionDate.getDay(), deductionTime.getHour(),
                deductionTime.getMinute(), 0, null).toString();
        root.setAttribute("scheduledTime", timestamp);
        StringWriter writer = new StringWriter();
        try {
            Document document = new Document(root);
            XmlUtil.outputDocument(writer, document);
            // getBytes returns null until this has run.
            bytes = writer.toString().getBytes();
        } catch (IOException e) {
            throw new IllegalFormatException(e.getMessage());
        }
    }

    @Override
    public void startAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    }

    @Override
    public void endAccountSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    }

    @Override
    public void startPaymentReversalSection(ClearingHouseAccountDO creditor) throws IllegalFormatException {
    }

    @Override
    public void endPaymentReversalSection() throws IllegalFormatException {
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public String getFileReference() {
        // Today's date in the default time zone, a dash and the serial id, so two files with the
        // same serial on one day share a reference.
        return SimpleDate.getToday(TimeZone.getDefault()).toString() + "-" + serialId;
    }

    @Override
    public void addPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO paymentRequest, PersonDO person) throws IllegalFormatException, PaymentRequestNotAddedException {
        // This check runs before anything is appended, so a refused request leaves the document
        // unchanged.
        if (deductionDate == null) {
            deductionDate = paymentRequest.getRequestedPaymentDate();
        } else if (!deductionDate.equals(paymentRequest.getRequestedPaymentDate())) {
            throw new PaymentRequestNotAddedException("Payment request has a date " + paymentRequest.getRequestedPaymentDate()
                    + " different from first request " + deductionDate);
        }
        Element requestElement = new Element("request", NAMESPACE);
        String time = creditor.getCreditorFields().getValue(PayExConfiguration.DEDUCTION_TIME);
        SimpleTime creditorDeductionTime;
        // A blank field defaults to noon; a non-blank value shorter than five characters makes
        // substring throw StringIndexOutOfBoundsException.
        if (StringUtils.isBlank(time)) {
            creditorDeductionTime = new SimpleTime(12, 0);
        } else {
            int hour = Integer.parseInt(time.substring(0, 2));
            int minute = Integer.parseInt(time.substring(3, 5));
            creditorDeductionTime = new SimpleTime(hour, minute);
        }
        // The time is compared across creditors, not just across requests, because a file carries
        // a single scheduledTime attribute.
        if (deductionTime == null) {
            deductionTime = creditorDeductionTime;
        } else if (!deductionTime.equals(creditorDeductionTime)) {
            throw new PaymentRequestNotAddedException("Creditor " + creditor.getName() + " has a deduction time "
                    + creditorDeductionTime + " different from the deduction time " + deductionTime + " of the first creditor");
        }
        requestElement.addContent(new Element("transactionType", NAMESPACE).addContent(PayExTransactionType.DEBIT.name()));
        // Uses the creditor set by the latest startPaymentSection; the card token comes from the
        // agreement's clearing-house identifier.
        requestElement.addContent(new Element("merchantId", NAMESPACE).addContent(this.creditor.getCreditorFields().getValue(PayExConfiguration.MERCHANT_ID)));
        requestElement.addContent(new Element("cardToken", NAMESPACE).addContent(agreement.getClearingHouseIdentifier()));

        // Converts to minor units and rounds half down: 19.99 gives 1999, and 10.005 gives 1000.5,
        // which rounds to 1000.
        BigDecimal amount = paymentRequest.getRequestedAmount().multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_DOWN);
        requestElement.addContent(new Element("amount", NAMESPACE).addContent(amount.toPlainString()));
        // The currency follows the request's center country via PayExCountry; for example, a
        // center in SE gives SEK.
        requestElement.addContent(new Element("currency", NAMESPACE).addContent(PayExCountry.getCurrencyByCenterKey(paymentRequest.getCenter())));
        requestElement.addContent(new Element("terminalReferenceNumber", NAMESPACE).addContent(paymentRequest.getPaymentRequestReference()));
        requestElement.addContent(new Element("entryMode", NAMESPACE).addContent(PayExEntryModeType.KEY.name()));
        requestElement.addContent(new Element("condition", NAMESPACE).addContent(PayExConditionCode.RECURRING_ECOMMERCE.name()));
        // Every request in the file gets the same serial id.
        requestElement.addContent(new Element("batchId", NAMESPACE).addContent(Integer.toString(serialId)));

        root.addContent(requestElement);
    }

    @Override
    public void startPaymentSection(ClearingHouseAccountDO creditor, SimpleDate requestDate) throws IllegalFormatException {
        this.creditor = creditor;
    }

    @Override
    public void endPaymentSection() throws IllegalFormatException {
    }

    /**
     * Absent means this handler sets no limit on the number of records per file.
     */
    @Override
    public Optional<Integer> getMaximumRecordsNumber() {
        return Optional.absent();
    }
}
