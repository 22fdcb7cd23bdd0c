/*
 * Checks that getBatchjobLogsByDate returns no logs when the job name asked for passes neither the
 * job-type filter nor the sensitive filter. The bean is built without a container, and both of its
 * services are dynamic proxies that answer by method name. The log-service proxy returns one log
 * for each name in the set it receives as its third argument. So an empty result means the bean
 * passed it no name, or did not call it.
 */
package com.dorviren.clublead.server.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.server.jobs.BatchJobService;

import dk.talnotia.eclub.jobs.BatchExecutionLogDTO;
import dk.talnotia.eclub.jobs.BatchJob;
import dk.talnotia.eclub.jobs.BatchJobType;
import dk.talnotia.eclub.jobs.BatchLogService;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class BatchJobFacadeBeanTest {

	@Test
	void jobNameOutsideTheTypeAndSensitiveFiltersGivesNoLogs() {
		// The service fields are set directly on a plain instance below, so no injection takes
		// place.
		BatchJobFacadeBean bean = new BatchJobFacadeBean();
		// Nightly jobs are {A}, sensitive jobs {B}: no job is both.
		bean.batchJobService = (BatchJobService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { BatchJobService.class }, (proxy, method, args) -> {
					// Answers depend on the method name only, and the arguments are ignored, so
					// every job asked about is named A.
					switch (method.getName()) {
					case "getNightlyJobs":
						// The single element is a Class object rather than a job; it only has to
						// be handed back to getNameFromJob, which answers A whatever it gets.
						return Collections.singletonList(BatchJob.class);
					case "getNameFromJob":
						return "A";
					case "getSensitiveJobsNames":
						return Collections.singleton("B");
					default:
						return Collections.emptyList();
					}
				});
		// The log service has one log of each job asked for.
		bean.batchLogService = (BatchLogService) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { BatchLogService.class }, (proxy, method, args) -> {
					List<BatchExecutionLogDTO> logs = new ArrayList<>();
					// args[2] is cast to the set of job names to fetch; anything else in that
					// position fails here with ClassCastException.
					for (Object name : (Set<?>) args[2]) {
						logs.add(new BatchExecutionLogDTO(null, 1, (String) name, null, 0L, null, null, null, 0, 0, null, null));
					}
					return logs;
				});
		// Asks for nightly logs of the given day, filtered to B: B is sensitive but not nightly,
		// and A is nightly but not B, so the expected count is 0.
		assertEquals(0, bean.getBatchjobLogsByDate(null, new SimpleDate(2024, 1, 10), true, BatchJobType.NIGHTLY, "B").size());
	}
}
