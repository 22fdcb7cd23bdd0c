package com.dorviren.clublead.server.product;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.Timestamp;

/**
 * Scoper interface to dictate which product rollout tasks should queue.
 */
public interface ProductRolloutScoper {

	/**
	 * Interface field, so it is implicitly public static final. It is a job name of the kind the
	 * two-argument overload takes.
	 */
	String MASTER_PRODUCT_REGISTER_APPLY_JOB = "MasterProductRegisterApplyJob";

	Optional<Timestamp> getChangedAfterTimestamp(Scope scope);

	/**
	 * Overload that also takes a job name, such as MASTER_PRODUCT_REGISTER_APPLY_JOB.
	 */
	Optional<Timestamp> getChangedAfterTimestamp(Scope scope, String jobName);
}
