/*
 * Checks how a usage moves from PLANNED to USED to CANCELLED, with the use time and cancel time
 * set on each step, and that use is refused once the usage is cancelled.
 */
package com.dorviren.clublead.server.privilege.usage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.util.ClientException;

import org.junit.jupiter.api.Test;

/**
 * A planned usage is used or cancelled with the time it happened; a cancelled usage cannot be used.
 */
class PrivilegeUsageEntityTest {

	@Test
	void aPlannedUsageIsUsedOrCancelledButACancelledOneIsNotUsed() throws ClientException {
		PrivilegeUsageEntity usage = new PrivilegeUsageEntity();
		// The state is set as the enum name, the form the entity stores.
		usage.setCmpState(PrivilegeUsageState.PLANNED.name());
		assertNull(usage.getUseTime());

		// Using a planned usage sets its state to USED and fills in the use time.
		usage.use();
		assertEquals(PrivilegeUsageState.USED, usage.getState());
		assertNotNull(usage.getUseTime());

		// A used usage can still be cancelled, which sets the cancel time.
		usage.cancel();
		assertEquals(PrivilegeUsageState.CANCELLED, usage.getState());
		assertNotNull(usage.getCancelTime());
		// Once a usage is cancelled, use throws ClientException.
		assertThrows(ClientException.class, usage::use);
	}
}
