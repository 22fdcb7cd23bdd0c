/*
 * Builds one fixed-layout Bacs row for each payment request made under a direct debit agreement. A
 * request can be a first or regular collection, a re-presentation, or a refund paid out as a
 * direct credit. getRow takes the payer's bank details from the agreement and the originator's
 * codes and service user name from the creditor's clearing-house fields. It takes the amount,
 * transaction code and reference from the request, leaving each of these choices to a private
 * helper. A shared BacsConfiguration supplies the reference length limit and builds the combined
 * reference, and getInstance hands out one shared, lazily created object.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.out.simple;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.bacs.BacsConfiguration;
import dk.talnotia.eclub.gl.payment.eft.bacs.BacsUtil;
import dk.talnotia.eclub.gl.payment.eft.bacs.TransactionCode;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.RefundDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DirectDebitRecord implements DirectDebitFields {
    static private DirectDebitRecord INSTANCE;
    private static final Logger log = LoggerFactory.getLogger(DirectDebitRecord.class);
    /**
     * A single static configuration serves every instance and is read both by getPaymentReference
     * and by main.
     */
    private static BacsConfiguration config = new BacsConfiguration();

    /**
     * Sort codes are zero-padded on the left to 6 digits and account numbers to 8, so "162219"
     * stays as is and "4223" becomes "00004223"; longer values are not cut. The amount goes in as
     * an int in pence, and the reference is right-padded with spaces to at least 18 characters.
     */
    public Row getRow(ClearingHouseAccountDO creditor, PaymentExportPaymentAgreementData agreement, PaymentRequestDO request) {

        Row row = new Row();
        row.set(DESTINATION_SORT_CODE, StringUtils.leftPad(agreement.getBankAccount().getRegistrationNumber(), 6, "0"));
        row.set(DESTINATION_ACCOUNT_NO, StringUtils.leftPad(agreement.getBankAccount().getAccountNumber(), 8, "0"));
        row.set(DESTINATION_ACCOUNT_TYPE, "0");
        row.set(TRANSACTION_CODE, getTransactionCode(agreement, request).getCode());
        row.set(ORIGINATING_SORT_CODE, StringUtils.leftPad(creditor.getCreditorFields().getValue(BacsConfiguration.ORIGINATOR_BANK_SOURCE_CODE), 6, "0"));
        row.set(ORIGINATING_ACCOUNT_NO, StringUtils.leftPad(creditor.getCreditorFields().getValue(BacsConfiguration.ORIGINATOR_BANK_ACCOUNT_NO), 8, "0"));
        row.set(FREE_FORMAT, "0000");
        row.set(AMOUNT, getAmount(request));
        row.set(SERVICE_USER_NAME, BacsUtil.getFormattedAccountName(creditor.getCreditorFields().getValue(BacsConfiguration.ORIGINATOR_SERVICE_USER_NAME)));
        // rightPad never truncates, so a reference longer than 18 characters is written whole.
        row.set(CLUBLEAD_REFERENCE, StringUtils.rightPad(getPaymentReference(agreement, request), 18, " "));
        row.set(DESTINATION_ACCOUNT_NAME, BacsUtil.getFormattedAccountName(agreement.getBankAccount().getAccountHolder()));
        return row;
    }

    /**
     * An identifier no longer than the configured maximum is combined by the configuration with
     * the request's own reference, as main does with "0001". The test is strictly greater-than, so
     * an identifier exactly at the maximum is still combined.
     */
    private String getPaymentReference(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request) {
        if (agreement.getClubleadIdentifier().length() > config.getPaymentAgreementReferenceMaxLength()) {
            // Identifiers longer than the configured maximum are used unchanged as the reference.
            return agreement.getClubleadIdentifier();
        } else {
            return config.getFullPaymentReference(agreement.getClubleadIdentifier(), request.getPaymentRequestReference());
        }
    }

    /**
     * The request type decides first, so re-presentations and refunds get fixed codes whatever the
     * agreement's history. Any other type counts as a first collection only while the agreement
     * has sent no requests, and as a regular collection once that count is nonzero.
     */
    private TransactionCode getTransactionCode(PaymentExportPaymentAgreementData agreementDO, PaymentRequestDO request) {
        if (request.getPaymentRequestType() == PaymentRequestType.REPRESENTATION) {
            return TransactionCode.DD_REPRESENTED;
        } else if (request.getPaymentRequestType() == PaymentRequestType.REFUND) {
            return TransactionCode.DIRECT_CREDIT;
        } else {
            return agreementDO.getRequestsSent() == 0 ? TransactionCode.DD_FIRST_COLLECTION : TransactionCode.DD_REGULAR_COLLECTION;
        }
    }

    /**
     * Converts the decimal amount to whole pence: 17.99 becomes 1799. intValue drops any digits
     * past the second decimal, so 17.995 also gives 1799.
     */
    private int getAmount(PaymentRequestDO request) {
        BigDecimal requestedAmount;
        if (request.getPaymentRequestType() == PaymentRequestType.REFUND){
            // A request of type REFUND must be a RefundDO, or this cast throws ClassCastException;
            // other types read the requested amount instead.
            requestedAmount = ((RefundDO)request).getRefundAmount();
        } else {
            requestedAmount = request.getRequestedAmount();
        }
        return requestedAmount.movePointRight(2).intValue();
    }

    protected DirectDebitRecord() {
    }

    /**
     * Every call after the first returns the same object.
     */
    public static DirectDebitRecord getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DirectDebitRecord();
        }
        return INSTANCE;
    }

    /**
     * Builds a sample creditor, agreement and 17.99 payment request. It writes the same row twice
     * into an in-memory buffer as ISO-8859-1 with CRLF line ends, then prints the buffer.
     */
    public static void main(String[] args) {
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        RowStreamWriter outWriter = new RowStreamWriter(byteStream, Charset.forName("ISO-8859-1"), "\r\n");
        DirectDebitRecord volumeHeaderWriter = getInstance();
        ClearingHouseDO cdo = ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId("009271");

        Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
        fieldValues.put(BacsConfiguration.ORIGINATOR_BANK_SOURCE_CODE, "505050");
        fieldValues.put(BacsConfiguration.ORIGINATOR_BANK_ACCOUNT_NO, "12345678");
        fieldValues.put(BacsConfiguration.ORIGINATOR_SERVICE_USER_NAME, "EXAMPLE ORIGINATOR");

        ClearingHouseAccountDO cao = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(cdo, null, new ClearingHouseCreditorFields(fieldValues), "DIRECT_DEBIT_ID", "DIRECT_DEBIT", null);
        PaymentAgreementDO agreement = new PaymentAgreementDO(new FederatedIntegerSubKey(100, 20, 1), "KW030193", new BankAccount("MR OLIVER EXAMPLE", "162219", null, null, "10164223", null, null,null,null,null), PaymentAgreementState.CS_AGREEMENT, null, null, 3, SimpleDateTime.getNow(TimeZone.getDefault()), null,null,false);
        String fullPaymentRef = "";
        // Works out the full reference the same way getPaymentReference does, with "0001" as the
        // request reference; the same "0001" is passed to the request constructor below.
        if (agreement.getClubleadIdentifier().length() > config.getPaymentAgreementReferenceMaxLength()) {
            fullPaymentRef = agreement.getClubleadIdentifier();
        } else {
            fullPaymentRef = config.getFullPaymentReference(agreement.getClubleadIdentifier(), "0001");
        }
        PaymentRequestDO request = new PaymentRequestDO(100, 1, 1, new SimpleDate("2003-01-03"), new BigDecimal("17.99"), null, "0001", fullPaymentRef, "100-12", false, PaymentRequestType.PAYMENT, "", null, null, null, null, null);
        Row writeRecord = volumeHeaderWriter.getRow(cao, agreement, request);
        try {
            outWriter.write(writeRecord);
            outWriter.write(writeRecord);
            outWriter.close();
            // new String decodes the buffered bytes with the platform default charset.
            System.out.println(new String(byteStream.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
