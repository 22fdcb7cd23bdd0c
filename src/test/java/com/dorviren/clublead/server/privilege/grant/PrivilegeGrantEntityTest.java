/*
 * Checks how stopping sets a grant's end, and that a usage deduction stored without a duration
 * reads back with a null duration.
 */
package com.dorviren.clublead.server.privilege.grant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.time.ServerTimeSource;

import org.junit.jupiter.api.Test;

/**
 * Stopping a grant ends it now, a grant not started yet at its start, and leaves an earlier end as it is.
 */
class PrivilegeGrantEntityTest {

	private static PrivilegeGrantEntity grant(long validFrom, Long validTo) {
		PrivilegeGrantEntity grant = new PrivilegeGrantEntity();
		grant.setCmpValidFrom(validFrom);
		grant.setCmpValidTo(validTo);
		return grant;
	}

	@Test
	void stoppingEndsARunningGrantNowAFutureOneAtItsStartAndKeepsAnEarlierEnd() {
		// The time is read before stopping, so a running grant's new end can only be equal to it
		// or later.
		long now = ServerTimeSource.getMillis();
		PrivilegeGrantEntity running = grant(now - 10_000, null);
		PrivilegeGrantEntity future = grant(now + 3_600_000, null);
		PrivilegeGrantEntity ended = grant(now - 10_000, now - 5_000);

		assertFalse(running.isStopped());
		// The running grant ends at the current server time, which may have moved past the earlier
		// reading, hence the comparison rather than equality.
		assertTrue(running.stop() >= now);
		assertTrue(running.isStopped());
		// The future grant ends at its own start, one hour ahead, so it never becomes valid.
		assertEquals(now + 3_600_000, future.stop());
		// The grant that already ended five seconds ago keeps that end instead of having it moved
		// to now.
		assertEquals(now - 5_000, ended.stop());
	}

	@Test
	void aUsageDeductionWithoutDurationReadsBackWithoutOne() {
		PrivilegeGrantEntity grant = new PrivilegeGrantEntity();
		// Only the quantity and product are set, so no duration columns are filled in.
		grant.setCmpUsageQuantity(2);
		grant.setCmpUsageProduct("CLIP10");

		PrivilegeGrantUsageDeduction deduction = grant.getUsageDeduction();

		assertEquals(2, deduction.getQuantity());
		assertNull(deduction.getDuration());
	}
}
