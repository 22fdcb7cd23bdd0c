/*
 * Writes an AvtaleGiro file with one payment section and one reversal section for the same
 * creditor, agreement and person. It checks that the payment request total counts only the
 * payment, not the reversal.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class AvtaleGiroOutFileTest {

	private static PaymentRequestDO request(String amount, String reference) {
		return new PaymentRequestDO(100, 1, 1, new SimpleDate(2030, 3, 15), new BigDecimal(amount), null, reference, null, null, false, null,
				null, null, null, null, null, null);
	}

	@Test
	void reversalsAreNotCountedInThePaymentRequestTotal() throws Exception {
		// The creditor's only field is the giro account number that the file writer reads.
		ClearingHouseAccountDO creditor = new ClearingHouseAccountDO(null, null,
				new ClearingHouseCreditorFields(Collections.singletonMap(AvtaleGiroConfiguration.GIRO_ACCOUNT_NUMBER, "12345678903")), "1", "Club", null);
		PaymentAgreementDO agreement = new PaymentAgreementDO(null, "10000000000001", null, null, null, null, 0, null, null, null, false);
		PersonDO person = new PersonDO("1p1", null, new PersonName("Kari", null, "Nordmann"), false, null, false, null, null, null, null, null,
				null, null, null, null, null);

		// The calls below follow the order the file expects: start file, then each section opened,
		// filled and closed, then end file.
		AvtaleGiroOutFile file = new AvtaleGiroOutFile("00012345", "1", 1);
		file.startFile(null);
		file.startPaymentSection(creditor, null);
		file.addPaymentRequest(agreement, request("100.00", "000001"), person);
		file.endPaymentSection();
		// The reversal section reuses the creditor, and its 40.00 must stay out of the payment
		// total.
		file.startPaymentReversalSection(creditor);
		file.addPaymentRequestReversal(agreement, request("40.00", "000002"), person);
		file.endPaymentReversalSection();
		file.endFile(null);

		// setScale(2) makes the comparison independent of the scale the file keeps, since
		// BigDecimal.equals compares scale as well as value.
		assertEquals(new BigDecimal("100.00"), file.getTotalPaymentRequestAmount().setScale(2));
	}
}
