/*
 * Holds one section of an incoming delivery: its opening record, its content records in arrival
 * order, and its end (totals) record. The caller builds it from an opening record, adds the
 * content records, sets the end record and then calls validate. validate checks that the opening
 * and end codes suit the layout and that their write dates agree. It also checks that each content
 * code is allowed for the layout and that recomputed counts and sums match the end record. The
 * accessors read customer, bankgiro, date and debit totals from whichever concrete type opened or
 * ended the section.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.in;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroPlugin;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An AutoGiro section is defined as all the records that represent the interchange of debits/credits
 * and the totals of all this interchange. The section always starts with one transaction codes 01 or 51,
 * to denote opening of a new section, and ends with one transaction codes 09 or 59,
 * to denote the end of a section.
 */
public class AutoGiroSection {
    private static final Logger log = LoggerFactory.getLogger(AutoGiroSection.class);

    /**
     * Layout letter copied from the opening record; it selects every rule applied in validate.
     */
    private byte layout;

    /**
     * Set once in the constructor and never null, since a null record would fail on its
     * getTransactionCode call.
     */
    private AutoGiroBaseIncomingRecord openingRecord;
    /**
     * Null until setEndRecord is called; validate and the totals accessors depend on it.
     */
    private AutoGiroBaseIncomingRecord totalsRecord;
    /**
     * Content records only, excluding the opening and end records.
     */
    private ArrayList<AutoGiroBaseIncomingRecord> recordList;

    /**
     * Create a new AutoGiro section, based on an opening record.
     *
     * @param record
     */
    public AutoGiroSection(AutoGiroBaseIncomingRecord record) throws IllegalFormatException {
        recordList = new ArrayList<AutoGiroBaseIncomingRecord>();
        // Only codes 01 and 51 are accepted here; whether the code suits the layout is left to
        // validate.
        if (record.getTransactionCode() != 1 && record.getTransactionCode() != 51) {
            throw new IllegalFormatException("First record in list is not transaction code 01 or 51. Transaction code was: " + record.getTransactionCode());
        }
        openingRecord = record;
        this.layout = record.getLayout();
    }

    /**
     * No code check happens here; the rules for content records are applied only in validate.
     */
    public void addContentRecord(AutoGiroBaseIncomingRecord record) {
        recordList.add(record);
    }

    /**
     * Set the record that ends a section.
     * @param record
     */
    public void setEndRecord(AutoGiroBaseIncomingRecord record) throws IllegalFormatException {
        // Only codes 09 and 59 are accepted; whether the code matches the opening code and layout
        // is left to validate.
        if (record.getTransactionCode() != 9 && record.getTransactionCode() != 59) {
            throw new IllegalFormatException("Last record in list is not transaction code 09 or 59.");
        }
        totalsRecord = record;
    }

    public AutoGiroBaseIncomingRecord getOpeningRecord() {
        return openingRecord;
    }

    public AutoGiroBaseIncomingRecord getTotalsRecord() {
        return totalsRecord;
    }

    /**
     * Must be called after setEndRecord, because with no end record the first check on it
     * dereferences null. Error positions are counted within the section. Content record i is
     * reported as i + 2 because the opening record is position 1, and the end record as size + 2.
     * For example, with 3 content records the end record is reported at position 5.
     */
    public void validate() throws IllegalFormatException {
        int i;
        SimpleDate writeDate;
        // Layout H must use the 51/59 pair and every other letter must use 01/09, including
        // unknown letters that fail later. The casts rely on create mapping code 51 to TC51, 59 to
        // TC59, 01 to TC01 and 09 to TC09.
        if (layout == 'H') {
            if (openingRecord.getTransactionCode() != 51) {
                throw new IllegalFormatException("First record in layout H is not transaction code 51.");
            }
            writeDate = ((TC51) openingRecord).getWriteDate();
            if (totalsRecord.getTransactionCode() != 59) {
                throw new IllegalFormatException("Last record in layout H is not transaction code 59.");
            }
            // The opening and end records must carry equal write dates; a mismatch is reported at
            // the end record's position.
            if (!writeDate.equals(((TC59) totalsRecord).getWriteDate())) {
                throw new IllegalFormatException("Last record does not have the same write date as the first record.", totalsRecord.getRecord(), AutoGiroPlugin.ENCODING, recordList.size() + 2);
            }
        } else {
            if (openingRecord.getTransactionCode() != 1) {
                throw new IllegalFormatException("First record in layout " + Byte.toString(layout) + " is not transaction code 01.");
            }
            writeDate = ((TC01) openingRecord).getWriteDate();
            if (totalsRecord.getTransactionCode() != 9) {
                throw new IllegalFormatException("Last record in layout " + Byte.toString(layout) + " is not transaction code 09.");
            }
            if (!writeDate.equals(((TC09) totalsRecord).getWriteDate())) {
                throw new IllegalFormatException("Last record does not have the same write date as the first record.", totalsRecord.getRecord(), AutoGiroPlugin.ENCODING, recordList.size() + 2);
            }
        }
        // Tallies rebuilt from the content records for comparison with the end record; the closing
        // log message treats the sums as öre.
        long totalDebitSum = 0L;
        long totalDebitCount = 0L;
        long totalCreditSum = 0L;
        long totalCreditCount = 0L;
        // Layouts E and H are checked against this item count alone.
        long totalItemCount = recordList.size();
        switch (layout) {
            // In layouts D and F each content record must be a credit (32) or a debit (82) and
            // adds its amount to the matching tally. Any other code fails, with its own message
            // when it is a second opening record.
            case 'D':
            case 'F':
                for (i = 0; i < recordList.size(); i++) {
                    AutoGiroBaseIncomingRecord record = recordList.get(i);
                    int transactionCode = record.getTransactionCode();
                    switch (transactionCode) {
                        case 32:
                            totalCreditSum += ((TC32) record).getAmount();
                            totalCreditCount++;
                            break;
                        case 82:
                            totalDebitSum += ((TC82) record).getAmount();
                            totalDebitCount++;
                            break;
                        default:
                            if (transactionCode == 1 || transactionCode == 51) {
                                throw new IllegalFormatException("Found more than one opening record, which means more then one section in the file. This is not supported.", record.getRecord(), AutoGiroPlugin.ENCODING, i + 2);
                            }
                            throw new IllegalFormatException("Layouts D and F should contain only transaction codes 32 and 82.", record.getRecord(), AutoGiroPlugin.ENCODING, i + 2);
                    }// End of switch(transactionCode)
                }
                break;
            // Layout E allows only code 73 and sums nothing.
            case 'E':
                for (i = 0; i < recordList.size(); i++) {
                    AutoGiroBaseIncomingRecord record = recordList.get(i);
                    int transactionCode = record.getTransactionCode();
                    if (transactionCode == 1 || transactionCode == 51) {
                        throw new IllegalFormatException("Found more than one opening record, which means more then one section in the file. This is not supported.", record.getRecord(), AutoGiroPlugin.ENCODING, i + 2);
                    }
                    if (transactionCode != 73) {
                        throw new IllegalFormatException("Layout E should contain only transaction code 73.", record.getRecord(), AutoGiroPlugin.ENCODING, i + 2);
                    }
                }
                break;
            // Layout G allows codes 03 and 23 to 29; the cast below expects each of their classes
            // to extend TC_23_24_25_03_26_27_28_29_Base.
            case 'G':
                for (i = 0; i < recordList.size(); i++) {
                    AutoGiroBaseIncomingRecord record = recordList.get(i);
                    int transactionCode = record.getTransactionCode();
                    if (transactionCode == 1 || transactionCode == 51) {
                        throw new IllegalFormatException("Found more than one opening record, which means more then one section in the file. This is not supported.", record.getRecord(), AutoGiroPlugin.ENCODING, i + 2);
                    }
                    if (transactionCode != 03 &&
                            transactionCode != 23 &&
                            transactionCode != 24 &&
                            transactionCode != 25 &&
                            transactionCode != 26 &&
                            transactionCode != 27 &&
                            transactionCode != 28 &&
                            transactionCode != 29) {
                        throw new IllegalFormatException("Layout G should contain only transaction codes 03, 23, 24, 25, 26, 27, 28 and 29.", record.getRecord(), AutoGiroPlugin.ENCODING, i + 2);
                    }
                    TC_23_24_25_03_26_27_28_29_Base rec = (TC_23_24_25_03_26_27_28_29_Base) record;
                    String commentCode = rec.getCommentCode();
                    // Only these comment codes are tallied, and other comment codes pass without
                    // being counted. A tallied record counts as a credit or a debit according to
                    // its changed code. A zero amount adds to neither sum nor count, and a changed
                    // code other than 32 or 82 fails.
                    if (commentCode.equalsIgnoreCase("12") ||
                            commentCode.equalsIgnoreCase("01") ||
                            commentCode.equalsIgnoreCase("18") ||
                            commentCode.equalsIgnoreCase("23") ||
                            commentCode.equalsIgnoreCase("24") ||
                            commentCode.equalsIgnoreCase("25")) {
                        if ("32".equals(rec.getChangedTransactionCode())) {
                            if (rec.getAmount() != 0L) {
                                totalCreditSum += rec.getAmount();
                                totalCreditCount++;
                            }
                        } else if ("82".equals(rec.getChangedTransactionCode())) {
                            if (rec.getAmount() != 0L) {
                                totalDebitSum += rec.getAmount();
                                totalDebitCount++;
                            }
                        } else {
                            throw new IllegalFormatException("Layout G should only change transaction codes 32 and 82.", record.getRecord(), AutoGiroPlugin.ENCODING, i + 2);
                        }
                    }
                }
                break;
            // Layout H allows only codes 52 to 56 and sums nothing.
            case 'H':
                for (i = 0; i < recordList.size(); i++) {
                    AutoGiroBaseIncomingRecord record = recordList.get(i);
                    int transactionCode = record.getTransactionCode();
                    if (transactionCode == 1 || transactionCode == 51) {
                        throw new IllegalFormatException("Found more than one opening record, which means more then one section in the file. This is not supported.", record.getRecord(), AutoGiroPlugin.ENCODING, i + 2);
                    }
                    if (transactionCode != 52 &&
                            transactionCode != 53 &&
                            transactionCode != 54 &&
                            transactionCode != 55 &&
                            transactionCode != 56) {
                        throw new IllegalFormatException("Layout H should contain only transaction codes 52, 53, 54, 55 and 56.", record.getRecord(), AutoGiroPlugin.ENCODING, i + 2);
                    }
                }
                break;
            // Reached for any letter outside D to H, after the code and date checks above passed
            // under the 01/09 rule.
            default:
                throw new IllegalFormatException("Unknown layout '" + Byte.toString(layout) + "'.");
        } // end of outer switch
        // E is compared with TC09's item count and H with TC59's record count; D, F and G compare
        // debit and credit counts and sums instead.
        if (layout == 'E') {
            if (totalItemCount != ((TC09) totalsRecord).getTotalItemCount()) {
                throw new IllegalFormatException("Total count of items is " + totalItemCount + ", but the end record says the total is " + ((TC09) totalsRecord).getTotalItemCount() + ".", totalsRecord.getRecord(), AutoGiroPlugin.ENCODING, recordList.size() + 2);
            }
        } else if (layout == 'H') {
            if (totalItemCount != ((TC59) totalsRecord).getTotalRecordCount()) {
                throw new IllegalFormatException("Total count of items is " + totalItemCount + ", but the end record says the total is " + ((TC59) totalsRecord).getTotalRecordCount() + ".", totalsRecord.getRecord(), AutoGiroPlugin.ENCODING, recordList.size() + 2);
            }
        } else {
            // Compare total counts
            TC09 totals = (TC09) totalsRecord;
            // Counts are compared before sums, so a count mismatch is reported even when the sums
            // also differ.
            if (totalDebitCount != totals.getTotalDebitCount()) {
                throw new IllegalFormatException("Total count of debits is " + totalDebitCount + ", but the end record says the total is " + totals.getTotalDebitCount() + ".", totals.getRecord(), AutoGiroPlugin.ENCODING, recordList.size() + 2);
            }
            if (totalCreditCount != totals.getTotalCreditCount()) {
                throw new IllegalFormatException("Total count of credits is " + totalCreditCount + ", but the end record says the total is " + totals.getTotalCreditCount() + ".", totals.getRecord(), AutoGiroPlugin.ENCODING, recordList.size() + 2);
            }
            // Compare total sums
            if (layout == 'G') {
                // Layout G compares magnitudes: an end-record debit sum of -1500 is matched
                // against a tally of 1500.
                long totDebit = totals.getTotalDebitSum();
                long totCredit = totals.getTotalCreditSum();
                if (totDebit < 0) totDebit *= -1L;
                if (totCredit < 0) totCredit *= -1L;
                if (totalDebitSum != totDebit) {
                    throw new IllegalFormatException("Total sum of debits is " + totalDebitSum + ", but the end record say the total is " + totDebit + ".", totals.getRecord(), AutoGiroPlugin.ENCODING, recordList.size() + 2);
                }
                if (totalCreditSum != totCredit) {
                    throw new IllegalFormatException("Total sum of credits is " + totalCreditSum + ", but the end record say the total is " + totCredit + ".", totals.getRecord(), AutoGiroPlugin.ENCODING, recordList.size() + 2);
                }
            } else {
                if (totalDebitSum != totals.getTotalDebitSum()) {
                    throw new IllegalFormatException("Total sum of debits is " + totalDebitSum + ", but the end record say the total is " + totals.getTotalDebitSum() + ".", totals.getRecord(), AutoGiroPlugin.ENCODING, recordList.size() + 2);
                }
                if (totalCreditSum != totals.getTotalCreditSum()) {
                    throw new IllegalFormatException("Total cum of credits is " + totalCreditSum + ", but the end record say the total is " + totals.getTotalCreditSum() + ".", totals.getRecord(), AutoGiroPlugin.ENCODING, recordList.size() + 2);
                }
            }
        }
        log.info("Parsed section containing delivery layout " + Byte.toString(layout) +
                " with date of writing " + writeDate +
                ", containing " + totalItemCount +
                " payload records, " + totalDebitCount +
                " debits totalling " + totalDebitSum +
                " swedish øre, " + totalCreditCount +
                " credits totalling " + totalCreditSum + " swedish øre, ");
    }

    /**
     * Only an 01 opening record carries a customer number; a section opened by 51 gives null.
     */
    public String getCustomerNo() throws IllegalFormatException {
        String ret;
        if (openingRecord instanceof TC01) {
            ret = ((TC01) openingRecord).getCustomerNo();
        } else if (openingRecord instanceof TC51) {
            ret = null;
        } else {
            throw new IllegalFormatException("Opening record is not TC01 or TC51");
        }
        return ret;
    }

    /**
     * Both opening types carry a bankgiro number, read from whichever type opened the section.
     */
    public String getBankgiroNo() throws IllegalFormatException {
        String ret;
        if (openingRecord instanceof TC01) {
            ret = ((TC01) openingRecord).getBankgiroNo();
        } else if (openingRecord instanceof TC51) {
            ret = ((TC51) openingRecord).getBankgiroNo();
        } else {
            throw new IllegalFormatException("Opening record is not TC01 or TC51");
        }
        return ret;
    }

    /**
     * Gives the same date that validate compared with the end record.
     */
    public SimpleDate getWriteDate() throws IllegalFormatException {
        SimpleDate ret;
        if (openingRecord instanceof TC01) {
            ret = ((TC01) openingRecord).getWriteDate();
        } else if (openingRecord instanceof TC51) {
            ret = ((TC51) openingRecord).getWriteDate();
        } else {
            throw new IllegalFormatException("Opening record is not TC01 or TC51");
        }
        return ret;
    }

    /**
     * A 59 end record gives 0 here. A TC09 count above Integer.MAX_VALUE fails rather than
     * wrapping. A missing end record also reaches the final throw, because instanceof is false for
     * null.
     */
    public int getTotalDebitCount() throws IllegalFormatException {
        if (totalsRecord instanceof TC59) {
            return 0;
        } else if (totalsRecord instanceof TC09) {
            long ret = ((TC09) totalsRecord).getTotalDebitCount();
            if (ret <= Integer.MAX_VALUE) {
                return (int) ret;
            } else {
                throw new IllegalFormatException("Total debit count too large for an int");
            }
        }
        throw new IllegalFormatException("Totals record is not TC09 or TC59");
    }

    /**
     * Turns the TC09 debit sum into a two-decimal BigDecimal: it left-pads the digits to three,
     * then inserts a point before the last two. For example 12345 gives 123.45, and 5 becomes 005
     * and then 0.05.
     */
    public BigDecimal getTotalDebitSum() throws IllegalFormatException {
        if (totalsRecord instanceof TC59) {
            return Prices.ZERO;
        } else if (totalsRecord instanceof TC09) {
            long ret = ((TC09) totalsRecord).getTotalDebitSum();
            String s = Long.toString(ret);
            while (s.length() < 3) {
                s = "0" + s;
            }
            s = s.substring(0, s.length() - 2) + "." + s.substring(s.length() - 2);
            return new BigDecimal(s);
        } else {
            throw new IllegalFormatException("Totals record is not TC09 or TC59");
        }
    }

    /**
     * Iterates the live content list, so removing through the iterator changes the section.
     */
    public Iterator<AutoGiroBaseIncomingRecord> getRecordListIterator() {
        return recordList.iterator();
    }

    /**
     * Counts content records only; the opening and end records are not included.
     */
    public int getTotalRecordCount() {
        return recordList.size();
    }

    public byte getLayout() {
        return layout;
    }
}
