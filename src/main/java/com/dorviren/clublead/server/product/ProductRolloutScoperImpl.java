package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.jobs.BatchLogService;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link ProductRolloutScoper}
 */
public final class ProductRolloutScoperImpl implements ProductRolloutScoper {

	private static final Logger log = LoggerFactory.getLogger(ProductRolloutScoperImpl.class);
	
	private final ISecurityChecker securityChecker;
	private final BatchLogService batchLogService;
	private final Clock clock;
	private final SystemPropertyProvider systemPropertyProvider; 
	
	
	public ProductRolloutScoperImpl(ISecurityChecker securityChecker, Clock clock,
			SystemPropertyProvider systemPropertyProvider, BatchLogService batchLogService) {
		this.securityChecker = Preconditions.checkNotNull(securityChecker);
		this.clock = Preconditions.checkNotNull(clock);
		this.systemPropertyProvider = Preconditions.checkNotNull(systemPropertyProvider);
		this.batchLogService = Preconditions.checkNotNull(batchLogService);

	}
	

	@Override
	public Optional<Timestamp> getChangedAfterTimestamp(Scope scope) {
		// Execution history is counted under this fixed job name when the caller gives none.
		return getChangedAfterTimestampForJob(scope, "MasterProductRegisterApplyJob");
	}
	
	@Override
	public Optional<Timestamp> getChangedAfterTimestamp(Scope scope, String jobName) {
		return getChangedAfterTimestampForJob(scope, jobName);
	}
	

	/**
	 * Calculates the timestamp after which changes are rolled out -
	 * if the batch job has previously run in the scope only a partial rollout is done,
	 * otherwise a complete rollout.
	 * @param scope Center to calculate timestamp for.
	 * @param jobName The name of the job.
	 * @return Two days before now for a partial rollout. Otherwise absent to indicate
	 * 			all products in the scope.
	 */
	private Optional<Timestamp> getChangedAfterTimestampForJob(Scope scope, String jobName) {
		Preconditions.checkNotNull(scope);
		Preconditions.checkNotNull(jobName);
		
		// Non-system callers always get absent, which means a full rollout, whatever the job
		// history or property says.
		if (!securityChecker.isSystem()) {
			log.debug("For center {} only check for timestamp if SYSTEM", scope.getFullId());
			return Optional.absent();
		}
		
		// The property is read for this scope's key. When set, it takes precedence over the job
		// history and forces a full rollout.
		boolean forceAllProductsRollout = systemPropertyProvider.getValue(
				SystemPropertyKey.FORCE_ROLLOUT_ALL_PRODUCTS, scope.getScopeKey());
		if (forceAllProductsRollout) {
			log.debug("All products rollout for {} as {} was set to yes.", scope.getFullId(),
					SystemPropertyKey.FORCE_ROLLOUT_ALL_PRODUCTS.getExternalName());
			return Optional.absent();
		}
		
		int numberOfExecutionsOfBatchJobInScope = batchLogService
				.numberOfExecutionsOfBatchJobInScope(jobName, scope);
		
		// Zero recorded executions of this job in the scope means nothing has been rolled out here
		// yet, so all products are included.
		if (numberOfExecutionsOfBatchJobInScope == 0) {
			log.debug("All products rollout for {} as no batch jobs has run for this center.", scope.getFullId());
			return Optional.absent();
		}
		
		log.debug("Only partial products rollout for {}.", scope.getFullId());	
		// two days in milliseconds
		long twoDaysAgo = clock.timeMillis() - 172800000L;
		return Timestamp.optional(twoDaysAgo);
	}
}
