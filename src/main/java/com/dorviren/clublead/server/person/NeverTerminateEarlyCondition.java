package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.jobs.TerminateEarlyCondition;

/**
 * Implementation of {@link TerminateEarlyCondition} that always returns false,
 * meaning the worker will not be terminated early, but complete the task.
 *
 */
public final class NeverTerminateEarlyCondition implements TerminateEarlyCondition {

	/**
	 * Stateless, so one shared instance serves every worker. The private constructor keeps it the
	 * only one.
	 */
	private static final NeverTerminateEarlyCondition INSTANCE = new NeverTerminateEarlyCondition();

	private NeverTerminateEarlyCondition() {
	}

	@Override
	public boolean shouldTerminateEarly() {
		return false;
	}

	public static NeverTerminateEarlyCondition getInstance() {
		return INSTANCE;
	}
}
