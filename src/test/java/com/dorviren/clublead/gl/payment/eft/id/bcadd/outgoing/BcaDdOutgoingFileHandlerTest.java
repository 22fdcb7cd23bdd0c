package com.dorviren.clublead.gl.payment.eft.id.bcadd.outgoing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;
import com.dorviren.clublead.gl.payment.eft.id.bcadd.BcaDdConfiguration;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseFactory;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Checks that BcaDdOutgoingFileHandler writes one header per payment section whose date, total and
 * row count cover only that section's own payment rows. The test drives the handler through
 * startFile, then startPaymentSection, addPaymentRequest and endPaymentSection for each section,
 * then endFile, and only afterwards reads the file from getBytes.
 */
class BcaDdOutgoingFileHandlerTest {

    private static PaymentRequestDO request(String amount) {
        // Only the amount and the reference, REF followed by the amount, vary between requests;
        // everything else is left null or false.
        return new PaymentRequestDO(1, 1, 1, null, new BigDecimal(amount), null, null, "REF" + amount, null, false, null, null, null, null,
                null, null, null);
    }

    @Test
    void eachSectionHeaderCoversOnlyTheRowsBelowIt() throws Exception {
        // The creditor carries the company bank account and company code as creditor fields, the
        // values the section headers draw on.
        ClearingHouseAccountDO creditor = ClearingHouseAccountFactory.getInstance().getClearingHouseAccount(
                ClearingHouseFactory.getInstance().getClearingHouseWithoutId(), null, new ClearingHouseCreditorFields(Map.of(
                        BcaDdConfiguration.COMPANY_BANK_ACCOUNT, "1112223334", BcaDdConfiguration.COMPANY_CODE, "CODE0001")),
                null, "Club", null);
        PaymentAgreementDO agreement = new PaymentAgreementDO(null, null,
                new BankAccount("Jane Doe", null, null, null, "1234567890", null, null, null, null, null), null, null, null, 0, null, null,
                null, false);
        PersonDO person = new PersonDO(null, "P1", null, false, null, false, null, null, null, null, null, null, null, null, null, null);

        // Each section holds one payment of a different amount on a different date, so a total
        // leaking from the first section would show in the second header.
        BcaDdOutgoingFileHandler handler = new BcaDdOutgoingFileHandler(7);
        handler.startFile(null);
        handler.startPaymentSection(creditor, new SimpleDate(2026, 1, 5));
        handler.addPaymentRequest(agreement, request("100"), person);
        handler.endPaymentSection();
        handler.startPaymentSection(creditor, new SimpleDate(2026, 1, 6));
        handler.addPaymentRequest(agreement, request("200"), person);
        handler.endPaymentSection();
        handler.endFile(null);

        // String.split drops the trailing empty string after the last CRLF, so four rows means two
        // headers and two payment rows, with no separate file header or trailer.
        String[] rows = new String(handler.getBytes(), StandardCharsets.UTF_8).split("\r\n");
        assertEquals(4, rows.length);
        // The second header starts with a fixed prefix followed by the second section's date, not
        // the first's.
        assertEquals("0CO20260106", rows[2].substring(0, 11));
        // The second header's total and count are those of its one payment row.
        assertEquals(rows[3].substring(35, 55), rows[2].substring(45, 65));
        // The count is written as five zero-padded digits.
        assertEquals("00001", rows[2].substring(65, 70));
    }
}
