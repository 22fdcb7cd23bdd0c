/*
 * Builds one fixed-layout Bacs row for each payment agreement, to set up or cancel a direct debit
 * instruction. The payer's bank details come from the agreement, and the originator's sort code,
 * account number and service user name come from the creditor's clearing-house fields. getRow
 * fills every field of the row and picks the transaction code from the agreement state; the caller
 * then writes the row with a RowStreamWriter, as main shows. Instances come from getInstance,
 * which hands out one shared, lazily created object.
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
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The field keys that getRow uses unqualified, such as DESTINATION_SORT_CODE and AMOUNT, come from
 * the implemented DirectDebitFields.
 */
public class DirectDebitInstructionRecord implements DirectDebitFields {
    private static final Logger log = LoggerFactory.getLogger(DirectDebitInstructionRecord.class);

    /**
     * Numeric fields are zero-padded on the left to a fixed width: a sort code "70116" becomes
     * "070116" and an account number "123456" becomes "00123456". leftPad never truncates, so
     * values already at or over the width pass through unchanged.
     */
    public Row getRow(ClearingHouseAccountDO creditor, PersonDO person, PaymentAgreementDO agreement) {

        Row row = new Row();
        row.set(DESTINATION_SORT_CODE, StringUtils.leftPad(agreement.getBankAccount().getRegistrationNumber(), 6, "0"));
        row.set(DESTINATION_ACCOUNT_NO, StringUtils.leftPad(agreement.getBankAccount().getAccountNumber(), 8, "0"));
        row.set(DESTINATION_ACCOUNT_TYPE, "0");
        row.set(TRANSACTION_CODE, getTransactionCode(agreement).getCode());
        row.set(ORIGINATING_SORT_CODE, StringUtils.leftPad(creditor.getCreditorFields().getValue(BacsConfiguration.ORIGINATOR_BANK_SOURCE_CODE), 6, "0"));
        row.set(ORIGINATING_ACCOUNT_NO, StringUtils.leftPad(creditor.getCreditorFields().getValue(BacsConfiguration.ORIGINATOR_BANK_ACCOUNT_NO), 8, "0"));
        row.set(FREE_FORMAT, "0000");
        // An instruction moves no money, so the amount is a fixed zero here whatever the agreement
        // holds.
        row.set(AMOUNT, 0);
        row.set(SERVICE_USER_NAME, BacsUtil.getFormattedAccountName(creditor.getCreditorFields().getValue(BacsConfiguration.ORIGINATOR_SERVICE_USER_NAME)));
        // rightPad only lengthens, so an identifier over 18 characters is kept whole and the field
        // grows past 18.
        row.set(CLUBLEAD_REFERENCE, StringUtils.rightPad(agreement.getClubleadIdentifier(),18, " "));
        row.set(DESTINATION_ACCOUNT_NAME, BacsUtil.getFormattedAccountName(agreement.getBankAccount().getAccountHolder()));
        return row;
    }

    /**
     * Upper-cases the name, cuts it to 18 characters and pads it with spaces to exactly 18. "Jane
     * Sample" becomes "JANE SAMPLE" plus seven spaces. The 22-character "Example Originator Ltd"
     * becomes "EXAMPLE ORIGINA...", because abbreviate keeps 15 characters and appends three dots.
     * A null name stays null through all three calls.
     */
    public String getNameFormatted(String name) {
        return StringUtils.rightPad(StringUtils.abbreviate(StringUtils.upperCase(name), 18), 18, " ");
    }

    /**
     * Only the cancelled state yields a cancel instruction; every other state, including the newly
     * created agreement used in main, is sent as a new instruction.
     */
    private TransactionCode getTransactionCode(PaymentAgreementDO agreement) {
        if (agreement.getState() == PaymentAgreementState.CS_AGR_CANCEL) {
            return TransactionCode.DDI_CANCEL_INSTRUCTION;
        } else {
            return TransactionCode.DDI_NEW_INSTRUCTION;
        }
    }

    /**
     * Holds the shared object made by getInstance; it stays null until the first call.
     */
    static private DirectDebitInstructionRecord INSTANCE;

    protected DirectDebitInstructionRecord() {
    }

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static DirectDebitInstructionRecord getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DirectDebitInstructionRecord();
        }
        return INSTANCE;
    }

    /**
     * Prints one sample instruction row to standard output, built for a made-up creditor and
     * agreement, encoded as ISO-8859-1 with CRLF line ends.
     */
    public static void main(String[] args) {
        RowStreamWriter outWriter = new RowStreamWriter(System.out, Charset.forName("ISO-8859-1"), "\r\n");
        DirectDebitInstructionRecord volumeHeaderWriter = new DirectDebitInstructionRecord();
        ClearingHouseDO cdo = ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId("009271");

        Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();
        fieldValues.put(BacsConfiguration.ORIGINATOR_BANK_SOURCE_CODE, "505050");
        fieldValues.put(BacsConfiguration.ORIGINATOR_BANK_ACCOUNT_NO, "12345678");
        fieldValues.put(BacsConfiguration.ORIGINATOR_SERVICE_USER_NAME, "EXAMPLE ORIGINATOR");

        ClearingHouseAccountDO cao = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(cdo, null, new ClearingHouseCreditorFields(fieldValues),"DIRECT_DEBIT_ID", "DIRECT_DEBIT", null);
        PaymentAgreementDO agreement = new PaymentAgreementDO(new FederatedIntegerSubKey(100, 20, 1), "CR1320302", new BankAccount("MS JANE SAMPLE", "070116", null, null, "46938074", null, null,null, null, null), PaymentAgreementState.CS_AGR_CREATED, null, null, 3, SimpleDateTime.getNow(TimeZone.getDefault()), null, null, false);
        Row writeRecord = volumeHeaderWriter.getRow(cao,
                new PersonDO(null, null, null, false, null, false, new AddressRecordDTO("test road", null, null, "871293", "test city", null, null, "GB", null), null, null, null, null, null, null, null, null, null)
                , agreement);

        // The writer is closed right after its single row, and an I/O failure is only printed, not
        // rethrown.
        try {
            outWriter.write(writeRecord);
            outWriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
