/*
 * Calls the static BatchLogServiceBean.toState on BatchLogTO values from run(), which sets a fixed
 * id and name plus the given status and error and fatal counts.
 */
package dk.talnotia.eclub.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A logged run that has not ended has started; an ended run failed with fatal errors, succeeded
 * partly with errors, else completed.
 */
class BatchLogServiceBeanTest {

	private static BatchLogTO run(BatchJobStatus status, int errors, int fatals) {
		return new BatchLogTO(1, "Job", null, null, null, 0L, null, status, null, errors, fatals, null);
	}

	@Test
	void stateOfALoggedRun() {
		// INITED with 3 fatal errors is still STARTED, so the status decides before the counts do.
		assertEquals(BatchExecutionState.STARTED, BatchLogServiceBean.toState(run(BatchJobStatus.INITED, 0, 3)));
		// A single fatal error outweighs two plain errors.
		assertEquals(BatchExecutionState.FAILED, BatchLogServiceBean.toState(run(BatchJobStatus.ENDED, 2, 1)));
		assertEquals(BatchExecutionState.PARTIAL_SUCCESS, BatchLogServiceBean.toState(run(BatchJobStatus.ENDED, 2, 0)));
		assertEquals(BatchExecutionState.COMPLETED, BatchLogServiceBean.toState(run(BatchJobStatus.ENDED, 0, 0)));
	}
}
