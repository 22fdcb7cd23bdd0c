/*
 * Parses the start record of a rejection file, checking its record type and euro currency flag on
 * construction and exposing the file creation date.
 */
package dk.talnotia.eclub.gl.payment.eft.fr;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.time.SimpleDate;

public class PaymentRejectionStart extends PaymentRejection {
    public PaymentRejectionStart(String line) throws IllegalFormatException {
        super(line);
        if (!getRecordType(line).equals(PaymentRejection.RecordType.START_RECORD)) {
            throw new IllegalFormatException("This is not a start record.", line, -1);
        }
        // Character 17 must be exactly E, since matches requires the whole one-character zone to
        // equal the pattern.
        if (!readZone(17, 1).matches("E")) {
            throw new IllegalFormatException("Expected euro (E) format. Francs (F) and other currencies are not supported.");
        }
    }

    public SimpleDate getFileCreationDate() {
        return parseDate(readZone(11, 6));
    }

    public String getFileCreationDateAsInTheFile() {
        return readZone(11, 6);
    }
}
