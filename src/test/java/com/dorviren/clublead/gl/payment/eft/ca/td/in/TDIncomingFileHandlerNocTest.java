/*
 * Checks that TDIncomingFileHandler reads a notification-of-change file of 208-character rows and
 * turns its one detail into a bank details update. The test checks the holder name, agreement
 * reference, new account and the file's generated date, with a header, detail and trailer joined
 * by CRLF in the clearing house charset.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.in;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.gl.payment.eft.ca.td.TDClearingHouseConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementMessageType;
import dk.talnotia.eclub.localization.BankAccount;

import org.junit.jupiter.api.Test;

class TDIncomingFileHandlerNocTest {

    /** Pads a row to the fixed 208 characters. */
    private static String row(String s) {
        // Left-justifies with trailing spaces; a longer string would not be cut.
        return String.format("%-208s", s);
    }

    @Test
    void nocDetailBecomesBankDetailsUpdate() throws Exception {
        String header = row("1" + "ORIGIN0001" + "0007" + "026348");
        // The 8-digit field 00112345 is split into registration 001 and branch 12345, and the
        // space-padded 5550001 is read back trimmed as the account number.
        String detail = row("2" + String.format("%-30s", "JANE DOE") + "0012000003450060007"
                + String.format("%-20s", "00298765123456") + "00112345" + String.format("%-12s", "5550001")
                + "0000000000000000000042");
        String trailer = row("9" + "00000001");
        byte[] file = (header + "\r\n" + detail + "\r\n" + trailer + "\r\n").getBytes(TDClearingHouseConfiguration.CHARSET);

        ParsedIncomingFileDO parsed = new TDIncomingFileHandler().handleIncomingFile(file);

        // An empty error string means every row parsed without complaint.
        assertEquals("", parsed.getErrors());
        assertEquals(1, parsed.getTotalRecords());
        assertEquals("2026-12-14", parsed.getGeneratedDate().toString());
        AgreementMessageDO update = (AgreementMessageDO) parsed.getRecords().get(0);
        assertEquals(AgreementMessageType.BANK_DETAILS_UPDATE, update.getType());
        assertEquals("JANE DOE", update.getAccountHolderName());
        // Only the first 15 characters of 0012000003450060007 form the agreement reference, so its
        // last four digits do not reach it.
        assertEquals("001200000345006", update.getFullPaymentReference().getAgreementRef());
        BankAccount account = update.getBankAccount();
        assertEquals("001", account.getRegistrationNumber());
        assertEquals("12345", account.getBranchNumber());
        assertEquals("5550001", account.getAccountNumber());
    }
}
