/*
 * Writes a 601 file with two payment sections under different creditors. Each section holds a
 * payment and a representation. The test checks that the request total includes all four amounts,
 * and that the last section-start record belongs to the second creditor.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.CenterDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PBSOutFile601Test {

    /**
     * One clearing house is shared by both creditors and by the start and end of the file.
     */
    private static final ClearingHouseDO CLEARING_HOUSE = new ClearingHouseDO(1, "PBS", "12345678", null, null, null, 0);

    /**
     * The bank account number is also used as the account's fourth constructor argument, so the
     * two creditors differ only in that value.
     */
    private static ClearingHouseAccountDO creditor(String bankAccount) {
        return new ClearingHouseAccountDO(CLEARING_HOUSE, null, new ClearingHouseCreditorFields(Map.of(
                PBSTotalConfiguration.BANK_REGISTRATION_NUMBER, "1234", PBSTotalConfiguration.BANK_ACCOUNT_NUMBER, bankAccount,
                PBSTotalConfiguration.CREDITOR_NUMBER, "12345", PBSTotalConfiguration.DEBITOR_GROUP_NUMBER, "00001",
                PBSTotalConfiguration.ENABLE_EBOKS, "false")), bankAccount, "Club", null);
    }

    /**
     * Only the amount and the request type change between requests. The date and the reference "1"
     * are the same for all of them.
     */
    private static PaymentRequestDO request(String amount, PaymentRequestType type) {
        return new PaymentRequestDO(1, 1, 1, new SimpleDate(2026, 1, 5), new BigDecimal(amount), null, "1", null, null, false, type, null,
                null, null, null, null, null);
    }

    @Test
    void eachRepresentationIsChargedOnceUnderItsOwnCreditor() throws Exception {
        // One agreement and one person are used for every request. The person has a test address
        // and a center, which the writer needs.
        PaymentAgreementDO agreement = new PaymentAgreementDO(null, "1001", null, PaymentAgreementState.CS_AGREEMENT, "42", null, 0, null,
                null, null, false);
        PersonDO person = new PersonDO(null, "P1", new PersonName("Jane", null, "Doe"), false, null, false,
                AddressRecordDTO.getTestInstance(), new CenterDO(new CenterInfo(1, "Club", null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null)), null, null, null, null, null, null, null, null);

        PBSOutFile601 file = new PBSOutFile601(CLEARING_HOUSE, 1);
        file.startFile(CLEARING_HOUSE);
        file.startPaymentSection(creditor("0000000001"), null);
        file.addPaymentRequest(agreement, request("100", PaymentRequestType.PAYMENT), person);
        // A representation is added in the same section as the payment, right after it.
        file.addPaymentRequest(agreement, request("50", PaymentRequestType.REPRESENTATION), person);
        file.endPaymentSection();
        file.startPaymentSection(creditor("0000000002"), null);
        file.addPaymentRequest(agreement, request("200", PaymentRequestType.PAYMENT), person);
        file.addPaymentRequest(agreement, request("30", PaymentRequestType.REPRESENTATION), person);
        file.endPaymentSection();
        file.endFile(CLEARING_HOUSE);

        // The total is 100 + 50 + 200 + 30 = 380, so representations count as well. compareTo
        // ignores scale, where equals would not.
        assertEquals(0, new BigDecimal("380").compareTo(file.getTotalPaymentRequestAmount()));
        String[] lines = new String(file.getBytes(), StandardCharsets.ISO_8859_1).split("\r\n");
        String lastSectionStart = "";
        // Only the last line starting with BS012 is kept, so the assert looks at the final section
        // start in the file.
        for (String line : lines) {
            if (line.startsWith("BS012")) {
                lastSectionStart = line;
            }
        }
        // The final section start must contain 0117 and the second creditor's account
        // "0000000002", so it cannot have been written under the first creditor. The line is
        // passed as the message to show what was found.
        assertTrue(lastSectionStart.contains("0117") && lastSectionStart.contains("0000000002"), lastSectionStart);
    }
}
