/*
 * Builds the outgoing opening record by filling its byte fields in order, from the write date at
 * offset 2 to the closing blanks at 78. The super call receives transaction code 1.
 */
package dk.talnotia.eclub.gl.payment.eft.autogiro.privat.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.autogiro.privat.AutoGiroPlugin;

import java.util.Date;

/**
 * Outgoing opening record with transaction code 01: starts a section of a file to Bankgirot.
 * Write date (CCYYMMDD) at offset 2, the text "AUTOGIRO" at 10, blanks up to 62, the payee's
 * customer number (6 digits) at 62, the payee's bankgiro number (10 digits) at 68, blanks at 78.
 */
public class TC01 extends AutoGiroBaseOutgoingRecord {

    /**
     * @param writeDate the date the file is written
     * @param customerNo the payee's Autogiro customer number (data supplier id), at most 6 digits
     * @param payeeBankgiroNo the payee's bankgiro number, at most 10 digits
     */
    public TC01(Date writeDate, String customerNo, String payeeBankgiroNo) {
        super(1);
        // The date is formatted as eight characters and copied as bytes of the Autogiro encoding
        // into offsets 2 to 9. A formatted string shorter than eight bytes would make arraycopy
        // throw.
        System.arraycopy(CCYYMMDDFormat.format(writeDate).getBytes(AutoGiroPlugin.ENCODING), 0, record, 2, 8);
        fillString(10, 8, "AUTOGIRO");
        fillSpaces(18, 44);
        fillNumericString(62, 6, customerNo);
        fillNumericString(68, 10, payeeBankgiroNo);
        fillSpaces(78, 2);
    }
}
