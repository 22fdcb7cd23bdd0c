/*
 * Drives the abstract EFT out-file through a minimal subclass whose records are 6 characters long.
 * The subclass writes only a section-start record ("S" plus the section type) and one record per
 * request reference. The tests check three things: every record is padded to the record length and
 * ended by CR LF, a request outside a payment section is refused, and a record longer than the
 * record length is refused. A refused request is also not counted.
 */
package dk.talnotia.eclub.gl.payment.eft;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentExportPaymentAgreementData;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class EFTOutFileTest {

    /** A format of 6-character records that writes one record per section start and per request. */
    private static final class SixCharacterFile extends EFTOutFile {

        /**
         * The constructor arguments are passed straight to the base class. None of the tests below
         * depend on them.
         */
        SixCharacterFile() {
            super("SUP", "CH", 1);
        }

        /**
         * Every record written through writeLine is padded to this length. Six characters keep the
         * expected bytes short enough to spell out in full.
         */
        @Override protected int getRecordLength() { return 6; }
        @Override protected void doBeginFile(ClearingHouseDO clearingHouse) { }
        @Override protected void doEndFile(ClearingHouseDO clearingHouse) { }
        @Override protected void doBeginClearingHouseAccount(ClearingHouseAccountDO creditor) { }
        @Override protected void doEndClearingHouseAccount(ClearingHouseAccountDO creditor) { }
        /**
         * startPaymentSection reaches this hook with section type 1, which is why the expected
         * output starts with "S1".
         */
        @Override protected void doBeginSection(int sectionType, ClearingHouseAccountDO creditor) throws IllegalFormatException {
            writeLine(("S" + sectionType).getBytes(StandardCharsets.ISO_8859_1));
        }
        @Override protected void doEndSection(int sectionType) { }
        @Override protected void doPaymentRequest(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person)
                throws IllegalFormatException {
            // The request reference is written as the whole record, so its length decides whether
            // the record fits in 6 characters.
            writeLine(request.getPaymentRequestReference().getBytes(StandardCharsets.ISO_8859_1));
        }
        @Override protected void doPaymentRequestReversal(PaymentExportPaymentAgreementData agreement, PaymentRequestDO request, PersonDO person) { }
        @Override protected void doSignUp(PaymentAgreementDO agreement, PersonDO person) { }
        @Override protected void doSignOff(PaymentAgreementDO agreement, PersonDO person) { }
        @Override public String getFileReference() { return "1"; }
        @Override public BigDecimal getTotalPaymentRequestAmount() { return BigDecimal.ZERO; }
        @Override public BigDecimal getTotalPaymentRequestReversalAmount() { return BigDecimal.ZERO; }
    }

    /**
     * Only the amount, BigDecimal.TEN, and the reference are filled in. The subclass reads nothing
     * else from the request.
     */
    private static PaymentRequestDO request(String reference) {
        return new PaymentRequestDO(100, 1, 1, null, BigDecimal.TEN, null, reference, null, null, false, null, null, null, null, null,
                null, null);
    }

    @Test
    void recordsArePaddedToTheRecordLengthAndEndedByCrLf() throws Exception {
        final SixCharacterFile file = new SixCharacterFile();
        // A payment section must be open before addPaymentRequest; the second test shows that
        // without one the call throws IllegalStateException.
        file.startPaymentSection(null, null);
        file.addPaymentRequest(null, request("0001"), null);
        file.endPaymentSection();

        // "S1" and "0001" are each padded with spaces to 6 characters and followed by CR LF,
        // giving two 8-byte lines.
        assertArrayEquals("S1    \r\n0001  \r\n".getBytes(StandardCharsets.ISO_8859_1), file.getBytes());
        // The count covers requests only; the section-start record is not counted.
        assertEquals(1, file.getTotalPaymentRequests());
    }

    @Test
    void aRequestOutsideAPaymentSectionOrALongRecordIsRefused() throws Exception {
        final SixCharacterFile file = new SixCharacterFile();
        assertThrows(IllegalStateException.class, () -> file.addPaymentRequest(null, request("0001"), null));

        file.startPaymentSection(null, null);
        // "1234567" is 7 characters, one more than the record length, so writeLine rejects it with
        // IllegalFormatException.
        assertThrows(IllegalFormatException.class, () -> file.addPaymentRequest(null, request("1234567"), null));
        // The failed request leaves the counter at 0, so a request is counted only once its record
        // has been written.
        assertEquals(0, file.getTotalPaymentRequests());
    }
}
