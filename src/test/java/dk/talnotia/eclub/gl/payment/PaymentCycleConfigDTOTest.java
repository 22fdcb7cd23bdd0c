/*
 * Checks that a payment cycle configuration keeps its collect-future-days value and its
 * skip-extra-collection flag after being written to XML and read back.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.clublead.common.payment.PaymentCollectionPolicyType;
import com.dorviren.clublead.common.payment.PaymentCycleType;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.common.payment.RefundsEnablementMode;

import dk.talnotia.eclub.base.TimeUnit;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

class PaymentCycleConfigDTOTest {

	@Test
	void collectFutureDaysAndSkipExtraCollectionSurviveTheXmlRoundTrip() throws Exception {
		// Most positional arguments take neutral values. The 5 near the end and the final true are
		// the values the assertions expect back, so keep them at these positions if the
		// constructor changes.
		PaymentCycleConfigDTO config = new PaymentCycleConfigDTO(3, "Relative", null, false, PaymentCycleType.RELATIVE, TimeUnit.MONTH, 1, 1, 0, 1,
				0, 0, 0, 0, null, PaymentCollectionPolicyType.BALANCE_POLICY_1, EFTRenewalPolicyType.PRE, false,
				PaymentRequestNotificationMode.values()[0], RefundsEnablementMode.values()[0], false, 5, false, new ArrayList<>(), true);

		// toXml followed by fromXml is the whole round trip. A field dropped in either direction
		// would come back as null or false.
		PaymentCycleConfigDTO read = PaymentCycleConfigDTO.fromXml(config.toXml());

		assertEquals(Integer.valueOf(5), read.getCollectFutureDays());
		assertTrue(read.isSkipExtraCollection());
	}
}
