/*
 * Checks that the default test instance of a reminder step uses the cash collection reminder event
 * type as its message type.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import dk.talnotia.eclub.templates.EventType;

public class CashCollectionStepReminderDTOTest {

	@Test
	public void defaultTestInstanceIsAReminderStep() {
		assertEquals(EventType.CASH_COLLECTION_REMINDER, CashCollectionStepReminderDTO.getDefaultTestInstance().getMessageType());
	}
}
