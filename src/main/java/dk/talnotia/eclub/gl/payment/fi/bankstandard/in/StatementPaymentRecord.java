package dk.talnotia.eclub.gl.payment.fi.bankstandard.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.RecordEntryDataType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * Bank statement payment record.
 * <p/>
 * Length: 90 characters
 */
public class StatementPaymentRecord extends InRecord {
    private static String name = "StatementPaymentRecord";
    /**
     * matches() needs the whole line to match, so this accepts any line whose first character is
     * '3'. An empty line never matches, and a line holding a line break does not either, because
     * '.' does not match line terminators.
     */
    private final static Pattern pattern = Pattern.compile("3.*");

    /**
     * Create a bank statement payment record from a line.
     *
     * @param line the line containing the data for this record.
     * @param lineNumber the line number of the record in the feedback file.
     *
     * @throws IllegalStateException    thrown if line length is different than record line length
     *                                  or if the line is missing data of a mandatory field.
     * @throws IllegalFormatException   thrown if one of the fields have wrong data format, eg 10a.
     */
    public StatementPaymentRecord(String line, int lineNumber) throws IllegalStateException, IllegalFormatException {
        // 90 is the full record length. The layout's fields are 1-based and follow each other
        // without gaps, ending with position 90 of length 1.
        super(90, getLayout(), line, lineNumber);
    }

    /**
     * Check whether the supplied line is compatible with this record, i.e. starts with '3'.
     *
     * @param line a line that should be checked.
     * @return true if matches otherwise false.
     */
    public static boolean matches(String line) {
        return pattern.matcher(line).matches();
    }

    /**
     * Get the layout for an bank statement payment record.
     *
     * @return an array of input record type entry data objects.
     */
    public static InRecordEntry[] getLayout() {
        // Each start is the previous start plus its length, for example 16 + 6 = 22 and 78 + 10 =
        // 88. The getters read entries by index, so inserting or reordering an entry shifts every
        // getter after it.
        InRecordEntry[] layout = new InRecordEntry[13];
        layout[0] = new InRecordEntry(name, "Identifier", 1, 1, RecordEntryDataType.NUMERIC_DATA, false);
        layout[1] = new InRecordEntry(name, "Clients bank account identification", 2, 14, RecordEntryDataType.NUMERIC_DATA, false);
        layout[2] = new InRecordEntry(name, "Registration date (yymmdd)", 16, 6, RecordEntryDataType.DATE_YYMMDD, false);
        layout[3] = new InRecordEntry(name, "Payment date", 22, 6, RecordEntryDataType.DATE_YYMMDD, false);
        layout[4] = new InRecordEntry(name, "Archive file number", 28, 16, RecordEntryDataType.ALPHANUMERIC, false);
        layout[5] = new InRecordEntry(name, "Reference number", 44, 20, RecordEntryDataType.NUMERIC_DATA, false);
        layout[6] = new InRecordEntry(name, "Debtors name", 64, 12, RecordEntryDataType.ALPHANUMERIC, false);
        layout[7] = new InRecordEntry(name, "Currency unit code", 76, 1, RecordEntryDataType.ALPHANUMERIC, false);
        layout[8] = new InRecordEntry(name, "Source of the debtors name", 77, 1, RecordEntryDataType.ALPHANUMERIC, false);
        layout[9] = new InRecordEntry(name, "Monetary amount paid", 78, 10, RecordEntryDataType.NUMERIC_DATA_DECIMAL_2, false);
        layout[10] = new InRecordEntry(name, "Correction indicator", 88, 1, RecordEntryDataType.NUMERIC_DATA, false);
        layout[11] = new InRecordEntry(name, "Source of transaction", 89, 1, RecordEntryDataType.ALPHANUMERIC, false);
        layout[12] = new InRecordEntry(name, "Feedback code", 90, 1, RecordEntryDataType.ALPHANUMERIC, false);

        return layout;
    }

    /**
     * Get the record code. This should always be 3.
     *
     * @return the record code.
     */
    @Override
    public Long getRecordCode() {
        // The cast holds only while index 0 reads as a Long. Changing the entry's data type makes
        // this throw a ClassCastException.
        return (Long) getInRecordEntry(0).read();
    }

    /**
     * Get the clients bank account identification.
     *
     * @return the clients account identification.
     */
    public Long getClientsBankAccountId() {
        return (Long) getInRecordEntry(1).read();
    }

    /**
     * Get the registration date.
     *
     * @return the registration date.
     */
    public SimpleDate getRegistrationDate() {
        return (SimpleDate) getInRecordEntry(2).read();
    }

    /**
     * Get the payment date.
     *
     * @return the payment date.
     */
    public SimpleDate getPaymentDate() {
        return (SimpleDate) getInRecordEntry(3).read();
    }

    /**
     * Get the archive file number.
     *
     * @return the archive file number.
     */
    public String getArchiveNumber() {
        return (String) getInRecordEntry(4).read();
    }

    /**
     * Get the reference number.
     *
     * @return the reference number.
     */
    public Long getReferenceNumber() {
        return (Long) getInRecordEntry(5).read();
    }

    /**
     * Get the debtor name.
     *
     * @return the debtor name.
     */
    public String getDebtorsName() {
        return (String) getInRecordEntry(6).read();
    }

    /**
     * Get the currency unit code.
     *
     * @return the currency unit code.
     */
    public String currencyUnitCode() {
        return (String) getInRecordEntry(7).read();
    }

    /**
     * Get the source of the debtors name.
     *
     * @return the source of the debtors name.
     */
    public String sourceOfDebtorsName() {
        return (String) getInRecordEntry(8).read();
    }

    /**
     * Get the actual paid monetary amount.
     *
     * @return the paid monetary amount.
     */
    public BigDecimal getMonetaryAmount() {
        return (BigDecimal) getInRecordEntry(9).read();
    }

    /**
     * Is this a normal payment or is it a correction/deletion transaction.
     * Only a correction indicator of 0 without a failed feedback code is a normal payment.
     *
     * @return true if 0 and not failed, otherwise false.
     */
    public boolean isNormalTransaction() {
        // Unboxing throws a NullPointerException if the entry reads as null. Any value other than
        // 0, for example 1, counts as a correction.
        int value = ((Long) getInRecordEntry(10).read()).intValue();
        boolean isNormalTransaction = (value == 0);
        // A failed feedback code overrides a correction indicator of 0.
        return isNormalTransaction && !isFailedTransaction();
    }

    /**
     * Get the source of the transaction.
     *
     * @return the source of the transaction.
     */
    public String getSourceOfTransaction() {
        return (String) getInRecordEntry(11).read();
    }

    /**
     * Get the feedback code.
     *
     * @return the feedback code.
     */
    public String getFeedBackCode() {
        return (String) getInRecordEntry(12).read();
    }

    /**
     * Is this a failed transaction with a non-successful feedback.
     *
     * @return true if this feedback line indicates that the transaction was a failure, otherwise false,
     */
    public boolean isFailedTransaction() {
        // Null, "" and "0" all count as success, and any other code, such as "1" or "A", counts as
        // failure. Each call to getFeedBackCode reads the entry again.
        return (getFeedBackCode() != null && !getFeedBackCode().equalsIgnoreCase("") && !getFeedBackCode().equalsIgnoreCase("0"));
    }

    /**
     * Get all data in the line in a single string.
     *
     * @return the line as a single string.
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        // Joins the raw field data in layout order without separators, so the result has the
        // record's layout length.
        for (int i = 0; i < layout.length; i++) {
            buf.append(getInRecordEntry(i).getData());
        }
        return buf.toString();
    }
}
