/*
 * Immutable, serializable snapshot of one batch execution and its batch log: ids, job name, scope,
 * timing, state, error counts, entity and node. Every value is passed to the single constructor,
 * which accepts nulls. Getters for values that may be missing wrap them in Guava Optional. Job
 * name, scope, start date and state are returned as given, so they may be null.
 */
package dk.talnotia.eclub.jobs;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class BatchExecutionLogDTO implements Serializable {
    private static final long serialVersionUID = 2265488004340303932L;

    /**
     * Boxed types let a missing value stay null until a getter turns it into Optional.absent.
     */
    private final Integer executionId;
    private final Integer batchlogId;
    private final String jobName;
    private final Scope scope;
    private final Long startTime;
    private final SimpleDate startDate;
    private final BatchExecutionState state;
    private final Long completionTime;
    private final Integer errors;
    private final Integer fatalErrors;
    private final String entity;
    private final String node;

    public BatchExecutionLogDTO(Integer executionId, Integer batchlogId, String jobName, Scope scope,
                                Long startTime, SimpleDate startDate, BatchExecutionState state,
                                Long completionTime, Integer errors, Integer fatalErrors, String entity,
                                String node) {
        this.executionId = executionId;
        this.batchlogId = batchlogId;
        this.jobName = jobName;
        this.scope = scope;
        this.startTime = startTime;
        this.startDate = startDate;
        this.state = state;
        this.completionTime = completionTime;
        this.errors = errors;
        this.fatalErrors = fatalErrors;
        this.entity = entity;
        this.node = node;
    }

    // Getters

    public Optional<Integer> getExecutionId() {
        // Optional.fromNullable maps null to absent, whereas Optional.of would throw on null.
        return Optional.fromNullable(executionId);
    }

    public Optional<Integer> getBatchlogId() {
        return Optional.fromNullable(batchlogId);
    }

    /**
     * Returned without wrapping, so callers must handle a null job name themselves.
     */
    public String getJobName() {
        return jobName;
    }

    public Scope getScope() {
        return scope;
    }

    public Optional<Long> getStartTime() {
        return Optional.fromNullable(startTime);
    }

    public SimpleDate getStartDate() {
        return startDate;
    }

    /**
     * State is returned as given, with no Optional, so a null passed to the constructor reaches
     * callers unchanged.
     */
    public BatchExecutionState getState() {
        return state;
    }

    public Optional<Long> getCompletionTime() {
        return Optional.fromNullable(completionTime);
    }

    /**
     * Error counts stay absent rather than zero when none were supplied; for example, null errors
     * give Optional.absent(), not Optional.of(0).
     */
    public Optional<Integer> getErrors() {
        return Optional.fromNullable(errors);
    }

    public Optional<Integer> getFatalErrors() {
        return Optional.fromNullable(fatalErrors);
    }

    public Optional<String> getEntity() {
        return Optional.fromNullable(entity);
    }

    public Optional<String> getNode() {
        return Optional.fromNullable(node);
    }
}
