package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.InRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.NoMatchingInRecordException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.StatementBeginningRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.StatementEndRecord;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.StatementPaymentRecord;

import org.apache.commons.lang.StringUtils;

/**
 * This class takes one line and converts it to an {@link InRecord} instance.
 * A single shared instance is available through {@link #getInstance()}.
 */
public class EftInRecordFactory {

    /**
     * Created on the first call to getInstance and reused afterwards.
     */
    private static EftInRecordFactory INSTANCE;

    public static EftInRecordFactory getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new EftInRecordFactory();
        }
        return INSTANCE;
    }

    /**
     * Parses a line of input eft records.
     *
     * @param lineNumber is the actual line number for which it can be traced to
     * display the line as it is in the original feed file
     */
    public InRecord getRecordFromLine(String line, int lineNumber) throws NoMatchingInRecordException, IllegalFormatException {
        // The checks run in this order and the first match wins. EftPaymentRecord accepts any line
        // starting with 3 or 5, so only the statement beginning check is tried before it.
        if (StatementBeginningRecord.matches(line)) {
            return new StatementBeginningRecord(line, lineNumber);
        }
        if (EftPaymentRecord.matches(line)) {
            return new EftPaymentRecord(line, lineNumber);
        }
        if (StatementPaymentRecord.matches(line)) {
            return new StatementPaymentRecord(line, lineNumber);
        }
        if (StatementEndRecord.matches(line)) {
            return new StatementEndRecord(line, lineNumber);
        }
        if (AuthorizationRecord.matches(line)) {
            // Agreement lines are right-padded with spaces to 160 characters, so a line whose
            // trailing blanks were cut still has the length the record constructor expects.
            return new AuthorizationRecord(StringUtils.rightPad(line, 160), lineNumber);
        }
        if (AuthorizationHeaderRecord.matches(line)) {
            return new AuthorizationHeaderRecord(StringUtils.rightPad(line, 160), lineNumber);
        }
        if (AuthorizationEndRecord.matches(line)) {
            return new AuthorizationEndRecord(StringUtils.rightPad(line, 160), lineNumber);
        }
        if (line.trim().equals("")) {
            // blank lines are skipped
            return null;
        }
        throw new NoMatchingInRecordException(line);
    }
}
