/*
 * Builds head records from 100 new factories in a row for one creditor and request. The loop is
 * enough to pass the highest order number, so reaching that limit must not throw.
 */
package dk.talnotia.eclub.gl.payment.eft.ch;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFields;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentRequestDO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class CHPostFinanceDDRecordFactoryTest {

	@Test
	void aHundredFilesOnOneDayAllGetAHeadRecord() throws Exception {
		ClearingHouseAccountDO creditor = new ClearingHouseAccountDO(null, null,
				new ClearingHouseCreditorFields(Collections.singletonMap(CHPostFinanceDDConfiguration.CUSTOMER_NO, "012347")), "1", "Club", null);
		PaymentRequestDO request = new PaymentRequestDO(100, 1, 1, new SimpleDate(2030, 3, 15), BigDecimal.TEN, null, "000001", null, null,
				false, null, null, null, null, null, null, null);

		// The order number is shared by every factory made on the same day, so any 100 in a row
		// pass the highest number once.
		for (int i = 0; i < 100; i++) {
			// There is no assertion. The test passes when none of the 100 calls throws, including
			// the ones made after the highest number is reached.
			new CHPostFinanceDDRecordFactory().getHeadRecord(creditor, request);
		}
	}
}
