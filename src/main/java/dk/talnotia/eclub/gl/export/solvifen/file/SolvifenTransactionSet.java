/*
 * Groups one verification's records under its header values. SolvifenOutputFile.write calls write,
 * which emits the V row first and then one T row per record, in the order they were added. Records
 * added after the file has been written do not appear in it.
 */
package dk.talnotia.eclub.gl.export.solvifen.file;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One verification of the export: its line (see {@link SolvifenOutputFile}) followed by the lines
 * of its transaction records.
 */
public class SolvifenTransactionSet {

    private final String verificationNumber;
    private final String text;
    /**
     * The records carry no date of their own, so this date applies to every T row of the set.
     */
    private final SimpleDate verificationDate;
    private final boolean preliminary;
    private final List<SolvifenTransactionRecord> records = new ArrayList<SolvifenTransactionRecord>();

    /**
     * @param verificationNumber the number of the verification, null to leave the numbering to the
     *            receiving system
     * @param text the text of the verification
     * @param verificationDate the book date of all its records
     * @param preliminary written as 1 or 0
     */
    public SolvifenTransactionSet(String verificationNumber, String text, SimpleDate verificationDate, boolean preliminary) {
        this.verificationNumber = verificationNumber;
        this.text = text;
        this.verificationDate = verificationDate;
        this.preliminary = preliminary;
    }

    public SimpleDate getVerificationDate() {
        return verificationDate;
    }

    public void addRecord(SolvifenTransactionRecord record) {
        // Records are kept and written as given, in add order; their amounts are not summed or
        // compared here.
        records.add(record);
    }

    void write(RowWriter writer) throws IOException {
        // For example, number "12", text "Sales" and preliminary true give "V;12;" followed by the
        // date's toString and then ";Sales;1". A null number leaves the second field empty.
        writer.write(new Row(SolvifenOutputFile.join("V", verificationNumber, verificationDate, text, preliminary ? "1" : "0"), null));
        // A set with no records still writes its V row.
        for (SolvifenTransactionRecord record : records) {
            writer.write(new Row(record.toLine(), null));
        }
    }
}
