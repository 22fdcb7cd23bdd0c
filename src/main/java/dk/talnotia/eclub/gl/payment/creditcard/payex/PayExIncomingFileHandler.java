/*
 * Parses a PayEx XML response file into payment records: each response element under the root
 * becomes a confirmation when its responseCode is 00 and a rejection otherwise. Amounts arrive in
 * minor units and are divided by 100, so 12345 becomes 123.45. Records are numbered from 1 in file
 * order. The total record count covers every response, while the total amount sums only confirmed
 * amounts. Creditor accounts are rebuilt from merchant ids and cached per handler instance, so
 * repeated merchants share one account object.
 */
package dk.talnotia.eclub.gl.payment.creditcard.payex;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageType;
import dk.talnotia.eclub.gl.payment.eft.messages.RejectionFee;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.xml.XmlUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.apache.xmlbeans.XmlCalendar;
import org.jdom.Element;
import org.jdom.Namespace;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PayExIncomingFileHandler implements IClearingHouseIncomingFileHandler {
    private static final Logger log = LoggerFactory.getLogger(PayExIncomingFileHandler.class);
    static final Namespace NAMESPACE = PayExOutgoingPaymentFileHandler.NAMESPACE;

    /**
     * Keyed by merchant id, this cache lives as long as the handler, and PayExPlugin creates a
     * fresh handler per call.
     */
    private final HashMap<String, ClearingHouseAccountDO> creditors = new HashMap<>();

    @Override
    public ParsedIncomingFileDO handleIncomingFile(byte[] file) throws IllegalFormatException {
        Element rootElement = XmlUtil.getRootElement(file);
        ParsedIncomingFileDO parsedFile = new ParsedIncomingFileDO();

        ClearingHouseDO clearingHouse = ClearingHouseFactory.getInstance().getClearingHouseWithoutId();

        // Only direct children named response in the PayEx namespace are read; elements in any
        // other namespace are skipped.
        List<Element> requestsElements = rootElement.getChildren("response", NAMESPACE);
        BigDecimal totalAmount = new BigDecimal(0);

        int requestCount = 0;
        for (Element requestElement : requestsElements) {
            // The counter is incremented before use, so the first response is record 1, and after
            // the loop it equals the number of responses.
            requestCount++;

            String transactionType = requestElement.getChildText("transactionType", NAMESPACE);
            String merchantId = requestElement.getChildText("merchantId", NAMESPACE);
            String transactionTime = requestElement.getChildText("transactionTime", NAMESPACE);

            XmlCalendar xmlCalendar = new XmlCalendar(transactionTime);
            SimpleDate transactionDate = new SimpleDate(xmlCalendar);

            // Amount : is in cents = divide by 100
            BigDecimal amount = new BigDecimal(requestElement.getChildText("amount", NAMESPACE)).divide(new BigDecimal(100));
            String currency = requestElement.getChildText("currency", NAMESPACE);
            String terminalReferenceNumber = requestElement.getChildText("terminalReferenceNumber", NAMESPACE);
            // Parses the reference as a number and re-pads it to 12 digits, so 1200000789 and
            // 001200000789 both become 001200000789; a non-numeric value throws
            // NumberFormatException.
            terminalReferenceNumber = String.format("%012d", new Object[] { Long.valueOf(Long.parseLong(terminalReferenceNumber)) });

            String responseCode = requestElement.getChildText("responseCode", NAMESPACE);

            String stan = requestElement.getChildText("stan", NAMESPACE);
            String batchId = requestElement.getChildText("batchId", NAMESPACE);

            ClearingHouseAccountDO clearingHouseCreditor = getClearingHouseCreditor(clearingHouse, merchantId);

            FullPaymentReference ref = FullPaymentReference.fromUniquePaymentRef(terminalReferenceNumber);

            // The code is trimmed before comparing, so " 00 " also counts as success; a missing
            // responseCode is treated as a rejection.
            if ((responseCode != null) && (responseCode.trim().equals("00"))) {
                parsedFile.addPaymentRecord(PaymentMessageFactory.getInstance()
                        .getPaymentConfirmation(requestCount, transactionDate, amount, ref, clearingHouseCreditor, null, null));

                totalAmount = totalAmount.add(amount);
            } else {
                // A rejection carries the raw code twice, in the text as code:<value> and as a
                // separate argument, plus a rejection fee with the configured product.
                parsedFile.addPaymentRecord(PaymentMessageFactory.getInstance().getRejected(requestCount, PaymentMessageType.PAYMENT_REJECTED_CLEARINGHOUSE, transactionDate, amount, ref, clearingHouseCreditor, "code:" + responseCode, Optional.of(RejectionFee.withConfiguredProduct()), responseCode));
            }
        }
        parsedFile.setTotalRecords(requestCount);
        parsedFile.setTotalAmount(totalAmount);

        return parsedFile;
    }

    /**
     * Returns the cached account for a merchant id, creating one the first time that id is seen,
     * with only the MERCHANT_ID field filled and no other account details.
     */
    private ClearingHouseAccountDO getClearingHouseCreditor(ClearingHouseDO clearingHouse, String merchantAccount) {
        if (!this.creditors.containsKey(merchantAccount)) {
            HashMap<ClearingHouseCreditorField, String> fieldValues = new HashMap<>();
            fieldValues.put(PayExConfiguration.MERCHANT_ID, merchantAccount);
            this.creditors.put(merchantAccount, ClearingHouseAccountFactory
                    .getInstance().getClearingHouseAccount(clearingHouse, null, new ClearingHouseCreditorFields(fieldValues), null, null, null));
        }

        return this.creditors.get(merchantAccount);
    }
}
