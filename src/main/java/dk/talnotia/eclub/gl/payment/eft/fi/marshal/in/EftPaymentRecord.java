/*
 * Parses a 90-character incoming payment line into thirteen typed layout entries and offers
 * getters that read them by index in getLayout(). A line is taken as this record when it starts
 * with "5" or "3", and the record code then tells the two apart: isEFT is true only for code 5.
 * isNormalTransaction combines the correction indicator with the feedback code, which it reads
 * through isCorrection. toString rebuilds the fixed-width line from the raw data of every entry,
 * in layout order.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.RecordEntryDataType;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecordEntry;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * EFT payments have a separate layout compared to the normal payment files
 * usually found with eg. invoice and monthly fee payments.
 *
 * Each paymentline is "like any other" normal payment. That means all payments
 * must always be part of group of bulk records bound by an starting and ending
 * section record or line.
 */
public class EftPaymentRecord extends InRecord {

    public EftPaymentRecord(String line, int lineNumber) throws IllegalStateException, IllegalFormatException {
        super(90, getLayout(), line, lineNumber);
    }

    /**
     * The pattern must match the whole line, so only the first character decides: "5..." and
     * "3..." match, while "45..." does not.
     */
    private static final Pattern PATTERN = Pattern.compile("5.*|3.*");

    public static boolean matches(String line) {
        return PATTERN.matcher(line).matches();
    }

    public static InRecordEntry[] getLayout() {
        String name = "Incoming EFT or invoice payment record";
        return new InRecordEntry[]{
            new InRecordEntry(name, "Record code", 1, 1, RecordEntryDataType.NUMERIC_DATA, false),
            new InRecordEntry(name, "Invoicer's bank account number", 2, 14, RecordEntryDataType.ALPHANUMERIC, false),
            new InRecordEntry(name, "Registration date (yymmdd)", 16, 6, RecordEntryDataType.DATE_YYMMDD, false),
            new InRecordEntry(name, "Payment date", 22, 6, RecordEntryDataType.DATE_YYMMDD, false),
            new InRecordEntry(name, "Archive file number", 28, 16, RecordEntryDataType.ALPHANUMERIC, false),
            new InRecordEntry(name, "Reference number", 44, 20, RecordEntryDataType.ALPHANUMERIC, false),
            new InRecordEntry(name, "Debtors name", 64, 12, RecordEntryDataType.ALPHANUMERIC, false),
            new InRecordEntry(name, "Currency unit code", 76, 1, RecordEntryDataType.ALPHANUMERIC, false),
            new InRecordEntry(name, "Source of the debtors name", 77, 1, RecordEntryDataType.ALPHANUMERIC, false),
            new InRecordEntry(name, "Monetary amount paid", 78, 10, RecordEntryDataType.NUMERIC_DATA_DECIMAL_2, false),
            new InRecordEntry(name, "Correction indicator", 88, 1, RecordEntryDataType.NUMERIC_DATA, false),
            new InRecordEntry(name, "Source of transaction", 89, 1, RecordEntryDataType.ALPHANUMERIC, false),
            new InRecordEntry(name, "Feedback code", 90, 1, RecordEntryDataType.ALPHANUMERIC, false)};
    }

    public Long getRecordCode() {
        // Entry 0 is the one-digit record code, declared numeric and returned as a Long.
        return (Long) getInRecordEntry(0).read();
    }

    public String getInvoicersBankAccountNumber() {
        return (String) getInRecordEntry(1).read();
    }

    public SimpleDate getRegistrationDate() {
        return (SimpleDate) getInRecordEntry(2).read();
    }

    public SimpleDate getPaymentDate() {
        return (SimpleDate) getInRecordEntry(3).read();
    }

    public String getArchiveNumber() {
        return (String) getInRecordEntry(4).read();
    }

    public String getReferenceNumber() {
        return (String) getInRecordEntry(5).read();
    }

    public String getDebtorsName() {
        return (String) getInRecordEntry(6).read();
    }

    public String currencyUnitCode() {
        return (String) getInRecordEntry(7).read();
    }

    public String sourceOfDebtorsName() {
        return (String) getInRecordEntry(8).read();
    }

    public BigDecimal getMonetaryAmount() {
        // Index 9 is the ten-character amount field at position 78, typed NUMERIC_DATA_DECIMAL_2
        // in the layout and returned as a BigDecimal.
        return (BigDecimal) getInRecordEntry(9).read();
    }

    public boolean isNormalTransaction() {
        // Both conditions must hold: the correction indicator must be 0 and the feedback code must
        // not count as a correction. So indicator 0 with feedback "0" is normal, while indicator
        // 1, or feedback "A", is not.
        int value = ((Long) getInRecordEntry(10).read()).intValue();
        boolean isNormalTransaction = value == 0;
        return isNormalTransaction && !isCorrection();
    }

    public String getSourceOfTransaction() {
        return (String) getInRecordEntry(11).read();
    }

    public String getFeedBackCode() {
        return (String) getInRecordEntry(12).read();
    }

    public boolean isCorrection() {
        // A feedback code counts as a correction unless it is null, empty or "0". The
        // case-insensitive comparison makes no difference for these two literal values.
        return getFeedBackCode() != null &&
                !getFeedBackCode().equalsIgnoreCase("") &&
                !getFeedBackCode().equalsIgnoreCase("0");
    }
    
    @Override
    public String toString() {
        // Appends each entry's raw data rather than its parsed value, giving back the fixed-width
        // text of the line.
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < layout.length; i++) {
            buf.append(getInRecordEntry(i).getData());
        }
        return buf.toString();
    }
    private static final Long EFT_PREFIX = 5L;

    public boolean isEFT() {
        // Compares the two values as Long, so a record code of 5 gives true and a record code of 3
        // gives false.
        return getRecordCode().compareTo(EFT_PREFIX) == 0;
    }
}
