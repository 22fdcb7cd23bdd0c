/*
 * Pairs a job class with the BatchExecutionScope it runs for, as an immutable, serializable value.
 * Equality and hash code cover both parts, so two plans for the same job and scope count as one in
 * sets and as map keys.
 */
package dk.talnotia.eclub.jobs;

import java.io.Serializable;
import java.util.Objects;

/**
 * One planned run of a batch job for an execution scope.
 */
public final class BatchExecution implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Class<? extends BatchJob<?>> job;
	private final BatchExecutionScope scope;

	public BatchExecution(final Class<? extends BatchJob<?>> job, final BatchExecutionScope scope) {
		this.job = Objects.requireNonNull(job, "job must not be null");
		this.scope = Objects.requireNonNull(scope, "scope must not be null");
	}

	public Class<? extends BatchJob<?>> getJob() {
		return job;
	}

	public BatchExecutionScope getScope() {
		return scope;
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof BatchExecution && job.equals(((BatchExecution) obj).job) && scope.equals(((BatchExecution) obj).scope);
	}

	@Override
	public int hashCode() {
		return Objects.hash(job, scope);
	}

	@Override
	public String toString() {
		// For a job class SomeJob run for entity 42 of a scope, this gives SomeJob@ followed by
		// the scope's full id and /42.
		return job.getSimpleName() + "@" + scope;
	}
}
