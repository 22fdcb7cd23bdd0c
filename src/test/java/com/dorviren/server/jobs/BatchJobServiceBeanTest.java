/*
 * Checks that a fresh BatchJobServiceBean knows no job by name and lists none in any schedule.
 */
package com.dorviren.server.jobs;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The tree holds no batch job: no name names one (the manual run refuses it) and every schedule is
 * empty.
 */
class BatchJobServiceBeanTest {

	@Test
	void unknownJobHasNoClassAndSchedulesAreEmpty() {
		BatchJobServiceBean service = new BatchJobServiceBean();
		assertNull(service.getJobFromName("NightlyCleanup"));
		assertTrue(service.getAllJobNames().isEmpty());
		assertTrue(service.getNightlyJobs().isEmpty());
		assertTrue(service.getDailyFrequentJobsNames().isEmpty());
		// A null name is not treated as unknown: the lookup throws NullPointerException instead of
		// returning null.
		assertThrows(NullPointerException.class, () -> service.getJobFromName(null));
	}
}
