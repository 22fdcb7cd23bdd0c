/*
 * Parses an incoming settlement file from raw bytes into one result object holding a payment
 * confirmation per valid row, an error per failed row, and the file's totals. handleIncomingFile
 * streams the rows through a callback. The callback validates each row, looks up the clearing
 * house by the row's data supplier id, gets the creditor through getClearingHouseCreditor and
 * builds the confirmation. The creditors cache is shared by every file this handler instance
 * parses.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.csv;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.dorviren.csv.in.UpdateDebtRow;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseIncomingFileHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageFactory;
import dk.talnotia.eclub.gl.payment.validation.Validation;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Objects;

public class DorvirenInFileHandler implements IClearingHouseIncomingFileHandler {
    /**
     * Creditor accounts keyed by account id. The cache lives as long as this handler and is
     * never cleared; an entry is rebuilt when a row names a different data supplier for the
     * same account id.
     */
    private final HashMap<String, ClearingHouseAccountDO> creditors = new HashMap<>();

    @Override
    public ParsedIncomingFileDO handleIncomingFile(final byte[] file) throws IllegalFormatException {
        final ParsedIncomingFileDO incomingFile = new ParsedIncomingFileDO();
        final RowStreamReader streamReader = new RowStreamReader(new ByteArrayInputStream(file), true, DorvirenFormatPlugin.ENCODING);
        streamReader.readAll(new RowCallbackAdapter() {
            // Zero-based index of the current row; it tags both errors and payment messages, and
            // after the last row it becomes the total record count.
            int rowCounter = 0;
            // Sum of settled amounts over valid rows only; rows that fail validation or parsing
            // add nothing.
            BigDecimal totalAmount = BigDecimal.ZERO;

            public boolean handleRow(final ReadableRow row) {
                try {
                    final UpdateDebtRow updateDebtRow = UpdateDebtRow.getUpdateDebt(row);
                    final Validation validation = new Validation();
                    updateDebtRow.validate(validation);
                    if (!validation.isValid()) {
                        incomingFile.addError(rowCounter, validation.toSimpleString());
                    } else {
                        final ClearingHouseDO clearingHouseDO = ClearingHouseFactory.getInstance().getClearingHouseWithDataSupplierId(updateDebtRow.getDataSupplierId());
                        final FullPaymentReference ref = FullPaymentReference.fromInvoiceRef(updateDebtRow.getInvoiceRef());
                        ref.setDetailText(updateDebtRow.getTransText());
                        // The confirmation carries the row index, settled date and amount, the
                        // invoice reference with the transaction text as detail, the cached
                        // creditor for the account id, and the person id converted to a person
                        // login name.
                        final PaymentMessageDO paymentMessage = PaymentMessageFactory.getInstance().getPaymentConfirmation(rowCounter, updateDebtRow
                                .getSettledDate(), updateDebtRow.getSettledAmount(), ref, getClearingHouseCreditor(clearingHouseDO, updateDebtRow.getAccountId()),
                                updateDebtRow.getPersonId().toLoginName(LoginNameType.PERSON), null);
                        paymentMessage.setPersonKey(updateDebtRow.getPersonId());
                        paymentMessage.setTotalDebt(updateDebtRow.getTotalDebt());
                        incomingFile.addPaymentRecord(paymentMessage);

                        // Keep running total of amount
                        totalAmount = totalAmount.add(updateDebtRow.getSettledAmount());
                    }
                } catch (PropertyParseException e) {
                    // Only PropertyParseException is caught here and turned into an error for this
                    // row; any other exception propagates out of the callback.
                    incomingFile.addError(rowCounter, e.getMessage());
                }
                // The counter advances on every path, so indexes follow file position: with three
                // rows where the second fails, payments get indexes 0 and 2, the error gets 1, and
                // the total record count is 3.
                rowCounter++;
                // Returns true for every row, whether it produced a payment or an error.
                return true;
            }

            @Override
            public void afterLastRow() {
                // Totals are set once, after the reader reports the last row; totalRecords
                // includes failed rows while totalAmount does not.
                incomingFile.setTotalAmount(totalAmount);
                incomingFile.setTotalRecords(rowCounter);
            }
        });
        return incomingFile;
    }

    /**
     * Returns the cached creditor for the account id, building a new one when the id is unseen or
     * the cached entry belongs to a different data supplier. Because the key is the account id
     * alone, rows that alternate suppliers for one id replace the entry each time. A new creditor
     * has only the account id field set, and the other factory arguments are null.
     */
    private ClearingHouseAccountDO getClearingHouseCreditor(final ClearingHouseDO clearingHouse, final String accountId) {
        // Creditors are created once per account id and data supplier and cached
        if (!creditors.containsKey(accountId) || !Objects.equals(creditors.get(accountId).getClearingHouseDO().getDataSupplierId(), clearingHouse.getDataSupplierId())) {
            final HashMap<ClearingHouseCreditorField, String> fieldValues = new HashMap<>();
            fieldValues.put(DorvirenFormatConfiguration.ACCOUNT_ID, accountId);
            creditors.put(accountId, ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(clearingHouse, null,
                    new ClearingHouseCreditorFields(fieldValues), null, null, null));
        }
        return creditors.get(accountId);
    }
}
