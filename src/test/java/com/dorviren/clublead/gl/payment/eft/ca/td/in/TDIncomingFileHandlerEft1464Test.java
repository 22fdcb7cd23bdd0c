/*
 * Checks that TDIncomingFileHandler reads a file of 1464-character rows (a header, one debit
 * detail and a trailer) and turns the rejected debit into a failed signup message. The rows are
 * built from fixed-width fields, padded by row and joined with CRLF before encoding in the
 * clearing house charset.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.in;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;

import org.junit.jupiter.api.Test;

class TDIncomingFileHandlerEft1464Test {

    /** Pads a row to the fixed 1464 characters. */
    private static String row(String s) {
        // Left-justifies with trailing spaces; a longer string would not be cut.
        return String.format("%-1464s", s);
    }

    @Test
    void rejectedDebitBecomesFailedSignup() throws Exception {
        String header = row("A" + "000000001" + "ORIG0000010001" + "026348" + "00000");
        String detail = row("D" + "000000002" + "ORIG0000010001" + "430" + "0000000100" + "026348" + "000112345"
                + String.format("%-12s", "5550001") + "0".repeat(25) + String.format("%-15s", "SHORT")
                + String.format("%-30s", "JANE DOE") + String.format("%-30s", "LONG NAME") + "ORIG000001"
                + "0012000003450060000" + "000298765" + String.format("%-12s", "7770001"));
        String trailer = row("Z" + "000000003" + "ORIG0000010001" + "00000000000100" + "00000001");
        // A CRLF follows the trailer as well, so every row is terminated the same way.
        byte[] file = (header + "\r\n" + detail + "\r\n" + trailer + "\r\n").getBytes(TDClearingHouseConfiguration.CHARSET);

        ParsedIncomingFileDO parsed = new TDIncomingFileHandler().handleIncomingFile(file);

        // An empty error string means every row parsed without complaint.
        assertEquals("", parsed.getErrors());
        assertEquals(1, parsed.getTotalRecords());
        AgreementMessageDO failed = (AgreementMessageDO) parsed.getRecords().get(0);
        assertEquals(AgreementMessageType.SIGNUP_FAILED, failed.getType());
        // The agreement reference is the first 15 characters of the 19-digit field
        // 0012000003450060000.
        assertEquals("001200000345006", failed.getFullPaymentReference().getAgreementRef());
    }
}
